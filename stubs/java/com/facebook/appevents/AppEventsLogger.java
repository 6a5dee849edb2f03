// Stand-in for the Facebook SDK: app-event logging, which would report to an outside host, does nothing here.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {
    public static void activateApp(Application application) {
    }
}
