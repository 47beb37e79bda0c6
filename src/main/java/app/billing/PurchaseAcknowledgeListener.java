/*
 * Handles the result of acknowledging one purchase: a successful acknowledgement of a purchased
 * item stores the subscriber_user flag, logs, and sets the wrapper's subscribedState to true.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import util.extensions.ExtensionsKt;


public final class PurchaseAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final BillingClientWrapper wrapper;
    public final Purchase purchase;

    public PurchaseAcknowledgeListener(Purchase purchase, BillingClientWrapper wrapper) {
        this.purchase = purchase;
        this.wrapper = wrapper;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // 1 == purchased (not pending)
        if (billingResult.getResponseCode() == 0 && purchase.getPurchaseState() == 1) {
            // A pending purchase acknowledged with code 0 changes nothing here, and a failed
            // acknowledgement neither retries nor clears the flag.
            wrapper.getPrefs().putBoolean("subscriber_user", true);
            ExtensionsKt.logMessage("Billing", "completePurchase: complete");
            wrapper.subscribedState.setValue(Boolean.TRUE);
        }
    }
}
