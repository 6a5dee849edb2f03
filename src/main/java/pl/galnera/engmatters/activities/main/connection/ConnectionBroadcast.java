/*
 * Turns each connectivity broadcast into one callback on a shared static listener. The active
 * network is queried from ConnectivityManager on every broadcast, so the listener gets the current
 * state, not anything carried in the intent.
 */
package pl.galnera.engmatters.activities.main.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Receives CONNECTIVITY_CHANGE and tells the listener whether the no-connection overlay is shown,
 * which it is when there is no connected active network.
 */
public class ConnectionBroadcast extends BroadcastReceiver {
    /**
     * Static, so whichever listener was assigned last receives every broadcast, whichever receiver
     * instance handles it.
     */
    public static ConnectionListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        listener.onOverlayToggled(network == null || !network.isConnected());
    }

    public interface ConnectionListener {
        void onOverlayToggled(boolean overlayShown);
    }
}
