// Stand-in for the store's purchase update listener.
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseUpdateListener {

    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
