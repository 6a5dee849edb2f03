// Stand-in for the Facebook SDK: its setup, and the one account the stand-in sign-in service knows.
package com.facebook;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * No outside host is reached. The sign-in service knows one account (this device's Facebook user,
 * which a test may replace with setTestUser, or remove); LoginManager signs that user in and
 * GraphRequest answers with its profile.
 */
public final class FacebookSdk {
    private static JSONObject testUser;

    static {
        setTestUser("100004567", "marek.zielinski@example.pl", "Marek", "Zieliński");
    }

    private FacebookSdk() {
    }

    /**
     * The ID is dropped, while the Facebook SDK keeps it for its requests.
     */
    public static void setApplicationId(String id) {
    }

    /**
     * Does nothing, unlike the Facebook SDK, which sets itself up for use here.
     */
    public static void sdkInitialize(Context context) {
    }

    /**
     * For tests only: the account that signs in (null: nobody, so a login is cancelled).
     */
    public static synchronized void setTestUser(String id, String email, String firstName, String lastName) {
        if (id == null) {
            testUser = null;
            return;
        }
        try {
            testUser = new JSONObject().put("id", id).put("email", email).put("first_name", firstName)
                    .put("last_name", lastName).put("name", firstName + " " + lastName);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static synchronized JSONObject getTestUser() {
        return testUser;
    }
}
