/*
 * Wraps one private SharedPreferences file. getAppInfo parses the stored JSON only while the
 * cached object is null. setAppInfo fills the cache before writing, so a read right after a save
 * sees the new object at once, even though apply writes to disk in the background. requestBody
 * combines UserSession's token with the stored language.
 */
package pl.galnera.engmatters.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Locale;

import pl.galnera.engmatters.start_section.data.config.app.AppInfo;

/**
 * App settings in the "USER_PREFERENCES" SharedPreferences file: the app configuration saved by
 * AppInfo.persist (kept in memory after the first read) and the language, "pl" by default.
 */
public class UserPreferences {
    private final SharedPreferences preferences;
    private AppInfo appInfo;

    public UserPreferences(Context context) {
        preferences = context.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE);
    }

    /**
     * Null until an AppInfo has been persisted.
     */
    public AppInfo getAppInfo() {
        if (appInfo == null)
            appInfo = new Gson().fromJson(preferences.getString("APP_INFO", null), AppInfo.class);
        return appInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
        preferences.edit().putString("APP_INFO", new Gson().toJson(appInfo)).apply();
    }

    public Locale getLanguageSetting() {
        return new Locale(preferences.getString("LANGUAGE", "pl"));
    }

    /**
     * The body of a request to the backend: the session's token and the language, as the app's
     * screens send them.
     */
    public JsonObject requestBody(Context context) {
        JsonObject body = new JsonObject();
        body.add("token", new Gson().toJsonTree(UserSession.getInstance(context).getUserToken(context)));
        // With no saved language this gives a body like {"token": ..., "lang": "pl"}.
        body.add("lang", new Gson().toJsonTree(getLanguageSetting().getLanguage()));
        return body;
    }
}
