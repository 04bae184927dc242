// Stand-in for the store's billing connection listener.
package billing;

import com.android.billingclient.api.BillingResult;

public interface ConnectionListener {

    void onSetupFinished(BillingResult result);

    void onDisconnected();
}
