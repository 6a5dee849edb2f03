// Stand-in for Play Billing 1.x: callbacks of BillingClient.startConnection.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);

    /**
     * This stub's startConnection never calls this.
     */
    void onBillingServiceDisconnected();
}
