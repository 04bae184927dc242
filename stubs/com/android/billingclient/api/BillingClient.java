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

import billing.AcknowledgeParams;
import billing.ConnectionListener;
import billing.PurchaseUpdateListener;

public class BillingClient {

    private static final Map<String, Purchase> owned = new HashMap<>();
    private static boolean pays;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchaseUpdateListener listener;

    private BillingClient(PurchaseUpdateListener listener) {
        this.listener = listener;
    }

    /** For tests only: from now on the store pays or not, and nothing is owned yet. */
    public static void testStore(boolean paying) {
        pays = paying;
        owned.clear();
    }

    public static Builder c(Context context) {
        return new Builder();
    }

    public static class Builder {

        private PurchaseUpdateListener listener;

        public Builder c(PurchaseUpdateListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder b() {
            return this;
        }

        public BillingClient a() {
            return new BillingClient(listener);
        }
    }

    public void e(ConnectionListener connectionListener) {
        handler.post(() -> connectionListener.onSetupFinished(new BillingResult(0, "OK")));
    }

    public void endConnection() {
        handler.removeCallbacksAndMessages(null);
    }

    public void d(QueryProductDetailsParams params, BiConsumer<BillingResult, List<ProductDetails>> detailsListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            details.add(new ProductDetails(product.id));
        }
        handler.post(() -> detailsListener.accept(new BillingResult(0, "OK"), details));
    }

    public void b(Activity activity, BillingFlowParams params) {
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

    public void a(AcknowledgeParams params, Consumer<BillingResult> acknowledgeListener) {
        for (Purchase purchase : owned.values()) {
            if (purchase.c().equals(params.getPurchaseToken())) {
                purchase.acknowledged = true;
            }
        }
        handler.post(() -> acknowledgeListener.accept(new BillingResult(0, "OK")));
    }
}
