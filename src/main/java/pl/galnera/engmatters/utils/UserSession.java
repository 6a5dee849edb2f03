/*
 * Holds per-process user state: a device id fixed at construction, in-memory article tag sets and
 * a coupon cache keyed by integer, shared through one lazily built instance. Persistent values
 * live in SharedPreferences. Most use the "user_token_all" file with synchronized getters and
 * setters, while "USER_PREFERENCES" holds the advertising id and campaign beacons. Static helpers
 * turn HTTP status codes into error toasts and copy all Realm objects of a class into a list. The
 * in-memory sets and cache start empty in each new process and are returned directly, so callers
 * change them in place.
 */
package pl.galnera.engmatters.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.widget.Toast;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import pl.galnera.engmatters.controllers.articles.list.state.TagShort;
import pl.galnera.engmatters.controllers.category_coupons.list.model.CouponCacheEntry;
import pl.galnera.italia.R;

public class UserSession {
    private static UserSession instance;
    private static final Integer cacheExpiryMinutes = 5; // lifetime of a cached coupon in minutes

    private String deviceId;
    private Set<TagShort> favoriteArticles;
    private Set<TagShort> readArticles;
    /**
     * Entries stay until clearExpiredCoupons runs; nothing removes them on read.
     */
    private Map<Integer, CouponCacheEntry> couponCache;

    /**
     * Only 401 and 418 count as failures, so any other status, even 500, returns true. A 401 also
     * calls onLogout on the shared instance. The toasts need a thread with a Looper, usually the
     * main one.
     */
    public static boolean isSuccessfulResponse(int responseStatus, Context context) {

        if (responseStatus == 401) {
            Toast.makeText(context, context.getString(R.string.api_authorization_error), Toast.LENGTH_LONG).show();
            getInstance(context).onLogout(context);

            return false;

        } else if (responseStatus == 418) {
            Toast.makeText(context, context.getString(R.string.api_teapot_response), Toast.LENGTH_LONG).show();

            return false;
        }

        return true;
    }

    /**
     * The first caller's context builds the instance; later contexts are ignored.
     */
    public static UserSession getInstance(Context context) {
        if (instance == null) {
            instance = new UserSession(context);
        }

        return instance;
    }

    public static UserSession getContainer(Context context) {
        return getInstance(context);
    }

    /**
     * Prefers the system ANDROID_ID. When that is null or empty, it uses a random UUID kept under
     * "PREF_UNIQUE_ID" in a prefs file of the same name, created and committed synchronously on
     * first need so later launches read the same id. That file is separate from the
     * "PREF_UNIQUE_ID" key in "user_token_all" that getStoredUniqueId and setUniqueId use.
     */
    public UserSession(Context context) {
        deviceId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (deviceId == null || deviceId.equals("")) {
            final SharedPreferences prefs = context.getSharedPreferences("PREF_UNIQUE_ID", Context.MODE_PRIVATE);
            deviceId = prefs.getString("PREF_UNIQUE_ID", null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("PREF_UNIQUE_ID", deviceId);
                editor.commit();
            }
        }

        favoriteArticles = new HashSet<>();
        readArticles = new HashSet<>();
        couponCache = new HashMap<>();
    }


    public void clearExpiredCoupons() {
        // Removal goes through the iterator, since removing from the map directly while iterating
        // it would throw ConcurrentModificationException.
        Iterator<Map.Entry<Integer, CouponCacheEntry>> it = couponCache.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, CouponCacheEntry> couponEntry = it.next();
            Calendar expiry = Calendar.getInstance();
            expiry.setTime(couponEntry.getValue().getTimestamp());
            Calendar now = Calendar.getInstance();

            long expiryDifference = (now.getTimeInMillis() - expiry.getTimeInMillis());
            // The limit is 5 * 60 * 1000 = 300000 ms, so an entry stamped 10:00:00 is removed from
            // 10:05:00 on and not earlier.
            if (expiryDifference >= cacheExpiryMinutes * 60 * 1000) {
                it.remove();
            }
        }
    }

    /**
     * Push defaults to on and subscription to off when nothing is stored.
     */
    public synchronized boolean isPushEnabled(Context context) {
        return context.getSharedPreferences("user_token_all", Context.MODE_PRIVATE).getBoolean("push_enable", true);
    }

    public synchronized boolean isSubscribed(Context context) {
        return context.getSharedPreferences("user_token_all", Context.MODE_PRIVATE).getBoolean("user_subs", false);
    }

    public synchronized long getSubscriptionTime(Context context) {
        return context.getSharedPreferences("user_token_all", Context.MODE_PRIVATE).getLong("user_subs_time", 0L);
    }

    /**
     * Falls back to the device id until a token is stored.
     */
    public synchronized String getUserToken(Context context) {
        return context.getSharedPreferences("user_token_all", Context.MODE_PRIVATE).getString("user_token", getDeviceId());
    }

    /**
     * Returns "0" when setUniqueId has never run.
     */
    public synchronized String getStoredUniqueId(Context context) {
        return context.getSharedPreferences("user_token_all", Context.MODE_PRIVATE).getString("PREF_UNIQUE_ID", "0");
    }

    public static void setAdvertisingId(String advertisingId, Context context) {
        context.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE).edit().putString("ADVERTISING_ID", advertisingId).apply();
    }


    public Set<TagShort> getFavoriteArticles() {
        return favoriteArticles;
    }


    public Map<Integer, CouponCacheEntry> getCouponCache() {
        return couponCache;
    }

    /**
     * The flag persists in "user_token_all" and is read back by isSubscribed.
     */
    public synchronized void setSubscribed(boolean value, Context context) {
        SharedPreferences.Editor prefs = context.getSharedPreferences("user_token_all", Context.MODE_PRIVATE).edit();
        prefs.putBoolean("user_subs", value);
        prefs.apply();
        prefs.commit();
    }

    public Set<TagShort> getReadArticles() {
        return readArticles;
    }

    /**
     * The article list's filter tags: publish tags are the favourite set, normal tags the read set.
     */
    public Set<TagShort> getPublishTags() {
        return favoriteArticles;
    }

    public Set<TagShort> getNormalTags() {
        return readArticles;
    }

    /**
     * Reads every object of clazz from the default Realm inside a transaction and copies them into
     * a new ArrayList. The elements are still the Realm's objects, not detached copies. Realm must
     * be initialised before the first call.
     */
    public static <T extends RealmObject> List<T> queryAll(Class<T> clazz) {

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmResults<T> realmResults = realm.where(clazz).findAll();
        List<T> objects = new ArrayList<>(realmResults.subList(0, realmResults.size()));
        realm.commitTransaction();
        return objects;
    }

    /**
     * Defaults to the first page, 0.
     */
    public synchronized int getViewPagerPosition(Context context) {
        return context.getSharedPreferences("user_token_all", Context.MODE_PRIVATE).getInt("PREF_VIEW_PAGER_CURRENT", 0);
    }

    public synchronized void setUniqueId(String id, Context context) {
        SharedPreferences.Editor prefs = context.getSharedPreferences("user_token_all", Context.MODE_PRIVATE).edit();
        prefs.putString("PREF_UNIQUE_ID", id);
        prefs.apply();
        prefs.commit();
    }

    public synchronized void setUserToken(String token, Context context) {
        SharedPreferences.Editor prefs = context.getSharedPreferences("user_token_all", Context.MODE_PRIVATE).edit();
        prefs.putString("user_token", token);
        prefs.apply();
        prefs.commit();
    }

    public String getDeviceId() {
        return deviceId;
    }


    public synchronized void setSubscriptionTime(long value, Context context) {
        SharedPreferences.Editor prefs = context.getSharedPreferences("user_token_all", Context.MODE_PRIVATE).edit();
        prefs.putLong("user_subs_time", value);
        prefs.apply();
        prefs.commit();
    }

    public synchronized void setPushEnabled(boolean value, Context context) {
        SharedPreferences.Editor prefs = context.getSharedPreferences("user_token_all", Context.MODE_PRIVATE).edit();
        prefs.putBoolean("push_enable", value);
        prefs.apply();
        prefs.commit();
    }

    public synchronized void setViewPagerPosition(int viewPagerPosition, Context context) {
        SharedPreferences.Editor prefs = context.getSharedPreferences("user_token_all", Context.MODE_PRIVATE).edit();
        prefs.putInt("PREF_VIEW_PAGER_CURRENT", viewPagerPosition);
        prefs.apply();
        prefs.commit();
    }

    /**
     * Returns an empty string when setAdvertisingId has not stored a value.
     */
    public String getAdvertisingId(Context context) {
        return context.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE).getString("ADVERTISING_ID", "");
    }

    /**
     * The key embeds the id, e.g. campaign 12 gives "CAMPAIGN_BEACON12". The time is unboxed for
     * putLong, so a null time throws NullPointerException.
     */
    public static void setCampaignBeacon(Integer campaignId, Long time, Context context) {
        context.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE).edit().putLong("CAMPAIGN_BEACON" + campaignId, time).apply();
    }

    /**
     * Has no body, so a 401 from isSuccessfulResponse shows the toast but clears nothing.
     */
    public void onLogout(Context context) {
    }

}
