package pl.galnera.engmatters.application;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import app.base.ActivityCountingApplication;

import c.e.c.e_2;
import c.f.a.q;

import com.android.billingclient.api.g_2;
import com.crashlytics.android.Crashlytics;
import com.facebook.m_2;
import com.google.android.gms.analytics.f_2;
import com.google.firebase.iid.FirebaseInstanceId;

import io.realm.t;
import io.realm.w;

import app.storage.StorageManager;

import java.util.List;
import java.util.Locale;

import login.di.ApplicationComponent;
import login.core.app.di.component.DaggerApplicationComponent;
import login.di.module.ApplicationModule;

import network.api.ApiClient;
import network.api.ApiService;

import pl.galnera.engmatters.activities.main.connection.ConnectionBroadcast;
import pl.galnera.engmatters.controllers.articles.details.billing.SubscriptionId;
import pl.galnera.engmatters.utils.UserPreferences;
import pl.galnera.engmatters.utils.UserSession;
import pl.galnera.italia.R;

public class ThisApplication extends ActivityCountingApplication implements g_2 {
    private static UserPreferences preferences;
    private com.android.billingclient.api.b_2 billingClient;
    /**
     * Object to get Google Analytics tracker
     */
    private f_2 tracker;

    private static ThisApplication instance;

    public static void applyLocale(Context context) {
        UserPreferences appPrefs = getPreferences();
        Locale locale = new Locale(appPrefs.getLanguageSettings().getLanguage());
        Locale.setDefault(locale);

        Configuration configuration = new Configuration();
        configuration.locale = locale;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            context.createConfigurationContext(configuration);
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

    private ApplicationComponent component;

    /**
     * Method to build application module and then build Application Component
     */
    private void initComponent() {
        DaggerApplicationComponent.Builder builder = DaggerApplicationComponent.builder();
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
    public synchronized f_2 getTracker() {
        f_2 t;

        pl.galnera.engmatters.start_section.data.settings.model.AppInfo appInfo = getPreferences().getAppInfo();
        if (this.tracker == null) {
            if(appInfo.getTrackingId() != null) {
                this.tracker = com.google.android.gms.analytics.b_2.a(this)
                        .b(appInfo.getTrackingId());
                tracker.g((appInfo.getAppName()));
            }
        }
        t = tracker;
        return t;
    }

    public void refreshSubscriptions() {
        Runnable queryToExecute = () -> {
            com.android.billingclient.api.f_2.a_2 purchasesResult = billingClient.a("subs");
            if (billingClient != null && purchasesResult.b() == 0) {
                a(0, purchasesResult.a());
            }
        };
        queryToExecute.run();
    }

    @Override
    public void setUp() {
        instance = this;
        e.a.a.a.c_2.a(this, new Crashlytics());
        g.a.a.a.a_2.a(this);
        preferences = new UserPreferences(getApplicationContext());

        // by default user isn't subscribed
        UserSession.getInstance(this.getApplicationContext()).setSubscribed(false, this.getApplicationContext());

        com.android.billingclient.api.b_2.b_3 builder = com.android.billingclient.api.b_2.a(this.getApplicationContext());
        builder.a(this);
        billingClient = builder.a();
        billingClient.a(new com.android.billingclient.api.d_2() {
            @Override
            public void a(int responseCode) {
                if (responseCode == 0) {
                    ThisApplication.this.refreshSubscriptions();
                }
            }

            @Override
            public void a() {
            }
        });

        q.a(this);
        StorageManager storageManager = StorageManager.init(getApplicationContext());
        if (!storageManager.isFirstInitialized()) {
            storageManager.markFirstInitialized();
        }

        t.b(this);

        w dconf = new w.a_2()
                .a("DATA_pl.galnera.italia")
                .a(1L)
                .b()
                .a();
        t.b(dconf);

        m_2.a(getString(R.string.facebook_app_id));
        m_2.c(getApplicationContext());
        com.facebook.e0.g_2.a(this);

        c.e.b.c_2.a(getApplicationContext());
        com.google.firebase.messaging.a_2.a().a("all");

        FirebaseInstanceId.j().c().a((c.e.a.b.i.c_2<com.google.firebase.iid.a_2>) task -> {
            if (!task.e()) {
                Log.w("ThisApplication", "getInstanceId failed", task.a());
                return;
            }
            ApiService service = ApiClient.createService(ApiService.class);
            c.e.c.m_2 object = new c.e.c.m_2();
            object.a("uuid", new e_2().b(UserSession.getInstance(getApplicationContext()).getUserToken(getApplicationContext())));
            object.a("firebase_token", new e_2().b(task.b().a()));
            object.a("type", new e_2().b(1));
            service.getFirebaseNotification(object).a(new FirebaseTokenCallback(this));
        });

        this.initComponent();
    }

    @Override
    public void onAllActivitiesClosed() {
    }

    // Received notification about user payments. Set isSubscribed accordingly
    @Override
    public void a(int responseCode, List<com.android.billingclient.api.f_2> purchases) {

        if (purchases == null) return;
        for (com.android.billingclient.api.f_2 purchase : purchases) {
            String subscriptionId = new SubscriptionId(getApplicationContext()).getSubscriptionId();
            if (purchase.e().equals(subscriptionId)) {

                UserSession.getInstance(getApplicationContext()).setSubscribed(true, getApplicationContext());
                UserSession.getInstance(getApplicationContext()).setSubscriptionTime(purchase.b(), getApplicationContext());

            }
        }
    }

    public void setConnectionListener(ConnectionBroadcast.ConnectionListener listener) {
        ConnectionBroadcast.listener = listener;
    }

}
