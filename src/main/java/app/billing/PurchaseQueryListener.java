/*
 * Receives the owned-subscriptions query sent after a successful connection and mirrors it into
 * the wrapper's purchasesState and the subscriber_user preference.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import kotlin.collections.EmptyList;

public final class PurchaseQueryListener implements PurchasesResponseListener {
    public final BillingClientWrapper wrapper;

    public PurchaseQueryListener(BillingClientWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List purchaseList) {
        if (result.getResponseCode() == 0) {
            // Any non-empty list counts as subscribed, whatever each purchase's state or
            // acknowledgement, and subscribedState is left alone. A failed query changes neither
            // the list nor the preference.
            if (!purchaseList.isEmpty()) {
                wrapper.purchasesState.setValue(purchaseList);
                wrapper.getPrefs().putBoolean("subscriber_user", true);
            } else {
                wrapper.purchasesState.setValue((List) EmptyList.INSTANCE);
                wrapper.getPrefs().putBoolean("subscriber_user", false);
            }
        }
    }
}
