/*
 * Sets up the process once in setUp, which initialises crash reporting, preferences, billing,
 * downloads, storage, Realm, Facebook and Firebase, and finally builds the injector. The static
 * instance and preferences are filled there, so getInstance, getPreferences and applyLocale depend
 * on setUp having run. Billing connects asynchronously: when it is ready, refreshSubscriptions
 * passes the stored subscriptions to onPurchasesUpdated, which sets the UserSession subscribed
 * flag. Once Firebase returns an instance id, its token is posted to the server.
 */
package pl.galnera.engmatters.application;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import app.base.ActivityCountingApplication;

import com.google.gson.Gson;
import com.liulishuo.filedownloader.FileDownloader;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.iid.FirebaseInstanceId;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import app.storage.StorageManager;

import java.util.List;
import java.util.Locale;

import login.di.ApplicationComponent;
import login.di.ApplicationInjector;
import login.di.module.ApplicationModule;

import network.api.ApiClient;
import network.api.ApiService;

import pl.galnera.engmatters.activities.main.connection.ConnectionBroadcast;
import pl.galnera.engmatters.controllers.articles.details.billing.SubscriptionId;
import pl.galnera.engmatters.utils.UserPreferences;
import pl.galnera.engmatters.utils.UserSession;
import pl.galnera.italia.R;

public class ThisApplication extends ActivityCountingApplication implements PurchasesUpdatedListener {
    /**
     * Static so that static callers such as applyLocale can reach it; it is null until setUp runs.
     */
    private static UserPreferences preferences;
    private com.android.billingclient.api.BillingClient billingClient;
    /**
     * Object to get Google Analytics tracker
     */
    private Tracker tracker;

    /**
     * Set at the start of setUp, so getInstance returns null before that.
     */
    private static ThisApplication instance;

    /**
     * Builds a Locale from the stored language setting and makes it the JVM default. For example,
     * the language "it" gives Locale("it"), so later resource lookups resolve to that language.
     */
    public static void applyLocale(Context context) {
        UserPreferences appPrefs = getPreferences();
        Locale locale = new Locale(appPrefs.getLanguageSetting().getLanguage());
        Locale.setDefault(locale);

        Configuration configuration = new Configuration();
        configuration.locale = locale;

        // From API 24 the given context's resources are updated with its display metrics; older
        // versions update the application context's resources with null metrics.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        } else {
            context.getApplicationContext().getResources().updateConfiguration(configuration, null);
        }
    }

    public static ThisApplication getInstance() {
        return instance;
    }

    public static UserPreferences getPreferences() {
        return preferences;
    }

    public static UserPreferences getUserPreferences() {
        return preferences;
    }

    private ApplicationInjector component;

    /**
     * Method to build application module and then build Application Component
     */
    private void initComponent() {
        ApplicationComponent.Builder builder = ApplicationComponent.builder();
        builder.applicationModule(new ApplicationModule(this));
        component = builder.build();
        component.inject(this);
    }

    /**
     * - First initialize tracker if needed
     * - Return tracker
     *
     * @return -tracker
     */
    public synchronized Tracker getTracker() {
        // The tracker is created once, on the first call where the app info has a tracking id.
        // While the id is null, every call returns null and tries again next time.
        pl.galnera.engmatters.start_section.data.config.app.AppInfo appInfo = getPreferences().getAppInfo();
        if (this.tracker == null) {
            if(appInfo.getTrackingId() != null) {
                this.tracker = com.google.android.gms.analytics.GoogleAnalytics.getInstance(this)
                        .newTracker(appInfo.getTrackingId());
                tracker.setAppName((appInfo.getAppName()));
            }
        }
        return tracker;
    }

    public void refreshSubscriptions() {
        // Queries "subs" purchases through the billing client and, when the response code is 0,
        // passes them to onPurchasesUpdated on the calling thread.
        Runnable queryToExecute = () -> {
            com.android.billingclient.api.Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases("subs");
            if (billingClient != null && purchasesResult.getResponseCode() == 0) {
                onPurchasesUpdated(0, purchasesResult.getPurchasesList());
            }
        };
        queryToExecute.run();
    }

    @Override
    public void setUp() {
        instance = this;
        io.fabric.sdk.android.Fabric.with(this, new Crashlytics());
        preferences = new UserPreferences(getApplicationContext());

        // by default user isn't subscribed
        UserSession.getInstance(this.getApplicationContext()).setSubscribed(false, this.getApplicationContext());

        // This class is registered as the purchase listener. Because startConnection is
        // asynchronous, subscriptions are queried only after setup reports code 0, and until then
        // the flag stays false as reset above.
        com.android.billingclient.api.BillingClient.Builder builder = com.android.billingclient.api.BillingClient.newBuilder(this.getApplicationContext());
        builder.setListener(this);
        billingClient = builder.build();
        billingClient.startConnection(new com.android.billingclient.api.BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                if (responseCode == 0) {
                    ThisApplication.this.refreshSubscriptions();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

        FileDownloader.setup(this);
        StorageManager storageManager = StorageManager.init(getApplicationContext());
        if (!storageManager.isFirstInitialized()) {
            storageManager.markFirstInitialized();
        }

        Realm.init(this);

        // With schema version 1 and deleteRealmIfMigrationNeeded, a schema mismatch deletes and
        // recreates the local database, so its data is lost.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .name("DATA_pl.galnera.italia")
                .schemaVersion(1L)
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration(realmConfiguration);

        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
        FacebookSdk.sdkInitialize(getApplicationContext());
        com.facebook.appevents.AppEventsLogger.activateApp(this);

        com.google.firebase.FirebaseApp.initializeApp(getApplicationContext());
        com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("all");

        // The server registration runs only if the instance id task succeeds; a failure is logged
        // and nothing is sent.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.w("ThisApplication", "getInstanceId failed", task.getException());
                return;
            }
            ApiService service = ApiClient.createService(ApiService.class);
            // The body carries the UserSession uuid, the Firebase token and a fixed type of 1.
            com.google.gson.JsonObject object = new com.google.gson.JsonObject();
            object.add("uuid", new Gson().toJsonTree(UserSession.getInstance(getApplicationContext()).getUserToken(getApplicationContext())));
            object.add("firebase_token", new Gson().toJsonTree(task.getResult().getToken()));
            object.add("type", new Gson().toJsonTree(1));
            service.getFirebaseNotification(object).enqueue(new FirebaseTokenCallback(this));
        });

        this.initComponent();
    }

    @Override
    public void onAllActivitiesClosed() {
    }

    // Received notification about user payments. Set isSubscribed accordingly
    @Override
    public void onPurchasesUpdated(int responseCode, List<com.android.billingclient.api.Purchase> purchases) {

        // A null list ends the call; responseCode is not read, so only the purchase SKUs decide
        // the outcome.
        if (purchases == null) return;
        for (com.android.billingclient.api.Purchase purchase : purchases) {
            // Each purchase whose SKU matches the subscription id sets subscribed to true and
            // stores its time, so with several matches the last one wins.
            String subscriptionId = new SubscriptionId(getApplicationContext()).getSubscriptionId();
            if (purchase.getSku().equals(subscriptionId)) {

                UserSession.getInstance(getApplicationContext()).setSubscribed(true, getApplicationContext());
                UserSession.getInstance(getApplicationContext()).setSubscriptionTime(purchase.getPurchaseTime(), getApplicationContext());

            }
        }
    }

    /**
     * Stored in a static ConnectionBroadcast field, so each call replaces the previous listener
     * for the whole process.
     */
    public void setConnectionListener(ConnectionBroadcast.ConnectionListener listener) {
        ConnectionBroadcast.listener = listener;
    }

}
