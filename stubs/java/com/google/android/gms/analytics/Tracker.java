// Stand-in for Google Analytics: a tracker for one tracking id, holding the app name it reports.
package com.google.android.gms.analytics;

public class Tracker {
    private final String trackingId;
    private String appName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
