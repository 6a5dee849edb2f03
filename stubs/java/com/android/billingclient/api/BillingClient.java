// Stand-in for Play Billing 1.x: the store is a host service that cannot be had here, so the client answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Setup always succeeds. No purchase exists and every billing flow ends cancelled by the user,
 * unless a test has set purchases through setTestPurchases; then queryPurchases returns those and
 * a billing flow for a SKU among them delivers that purchase. Callbacks arrive on the main looper.
 */
public class BillingClient {
    private static List<Purchase> testPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * For tests only: the purchases the store holds for this user (empty or null: none).
     */
    public static synchronized void setTestPurchases(List<Purchase> purchases) {
        testPurchases = purchases == null ? new ArrayList<>() : new ArrayList<>(purchases);
    }

    private static synchronized List<Purchase> purchases() {
        return new ArrayList<>(testPurchases);
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored, unlike Play Billing, whose builder keeps it to bind the store
        // service.
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        new Handler(Looper.getMainLooper()).post(() -> stateListener.onBillingSetupFinished(BillingResponse.OK));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        // The type is ignored, so every test purchase comes back, unlike Play Billing, which
        // returns only purchases of that type.
        return new Purchase.PurchasesResult(BillingResponse.OK, purchases());
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> purchases = new ArrayList<>();
        for (Purchase purchase : purchases())
            if (purchase.getSku().equals(params.sku))
                purchases.add(purchase);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (purchases.isEmpty())
                listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
            else
                listener.onPurchasesUpdated(BillingResponse.OK, purchases);
        });
        return BillingResponse.OK;
    }

    public @interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface SkuType {
        String SUBS = "subs";
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            // The listener is not checked, unlike Play Billing, whose build throws when none was
            // set.
            return new BillingClient(listener);
        }
    }
}
