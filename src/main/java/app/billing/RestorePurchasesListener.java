/*
 * Handles a subscriptions query for restoring purchases: it posts a success or none-found message
 * through the wrapper's toastMessage and sets subscriber_user the same way PurchaseQueryListener
 * does. It stores no purchases and leaves subscribedState unchanged.
 */
package app.billing;

import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.ixvoro.languagelearning.R;

import java.util.List;

public final class RestorePurchasesListener implements PurchasesResponseListener {
    public final BillingClientWrapper wrapper;

    public RestorePurchasesListener(BillingClientWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List purchaseList) {
        // A result other than OK posts nothing, so observers get no message for a failed query.
        if (result.getResponseCode() == 0) {
            if (!purchaseList.isEmpty()) {
                Context context = wrapper.context;
                // With no context, null is posted, and observers receive null as the new value.
                String message = context != null ? context.getString(R.string.restored_successfully) : null;
                wrapper.toastMessage.postValue(message);
                wrapper.getPrefs().putBoolean("subscriber_user", true);
            } else {
                Context context = wrapper.context;
                String message = context != null ? context.getString(R.string.no_purchase_found) : null;
                wrapper.toastMessage.postValue(message);
                wrapper.getPrefs().putBoolean("subscriber_user", false);
            }
        }
    }
}
