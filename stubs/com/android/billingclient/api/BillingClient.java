// Stand-in for the store's billing client: no store here; it answers unpaid unless a test's own call makes it pay.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class BillingClient {

    private static final Map<String, Purchase> owned = new HashMap<>();
    private static boolean pays;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: from now on the store pays or not, and nothing is owned yet. */
    public static void testStore(boolean paying) {
        pays = paying;
        owned.clear();
    }

    /**
     * The context is ignored here, while the library's client uses it to reach the Play Store
     * service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {

        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /**
     * Always posts code 0 to the main looper and never reports a disconnect, while the library's
     * client can fail or lose its connection.
     */
    public void startConnection(BillingClientStateListener connectionListener) {
        handler.post(() -> connectionListener.onBillingSetupFinished(new BillingResult(0, "OK")));
    }

    public void endConnection() {
        handler.removeCallbacksAndMessages(null);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, BiConsumer<BillingResult, List<ProductDetails>> detailsListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            details.add(new ProductDetails(product.id));
        }
        handler.post(() -> detailsListener.accept(new BillingResult(0, "OK"), details));
    }

    /**
     * Shows no purchase screen and returns nothing, while the library returns a BillingResult;
     * here the outcome arrives only through the listener.
     */
    public void launchBillingFlow(Activity activity, BillingFlowParams params) {
        String productId = params.products.get(0).details.productId;
        if (owned.containsKey(productId)) {
            answer(new BillingResult(7, "Item already owned"), null);
        } else if (!pays) {
            answer(new BillingResult(1, "User canceled"), null);
        } else {
            Purchase purchase = new Purchase(1, UUID.randomUUID().toString());
            owned.put(productId, purchase);
            answer(new BillingResult(0, "OK"), Collections.singletonList(purchase));
        }
    }

    private void answer(BillingResult result, List<Purchase> purchases) {
        handler.post(() -> listener.onPurchasesUpdated(result, purchases));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, Consumer<BillingResult> acknowledgeListener) {
        for (Purchase purchase : owned.values()) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                purchase.acknowledged = true;
            }
        }
        handler.post(() -> acknowledgeListener.accept(new BillingResult(0, "OK")));
    }
}
