/*
 * Reacts to the billing connection result for a BillingClientWrapper. On success it asks for owned
 * subscriptions, which PurchaseQueryListener handles, and for the details of each configured
 * product, which return to the wrapper's onProductDetailsResponse. On a disconnect it ends the
 * client and schedules InitBillingRunnable after the wrapper's retryDelay, then doubles that
 * delay, so reconnects back off to 1 s, 2 s, 4 s and beyond.
 */
package app.billing;

import android.os.Handler;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;

public final class ConnectionStateListener implements BillingClientStateListener {
    public final BillingClientWrapper wrapper;

    public ConnectionStateListener(BillingClientWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // A setup result other than OK does nothing and schedules no retry; only a disconnect
        // retries.
        if (billingResult.getResponseCode() == 0) {
            BillingClientWrapper owner = wrapper;
            BillingClient client = owner.billingClient;
            if (client != null) {
                QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
                // "subs" limits the query to subscriptions, the same product type used for the
                // details below.
                builder.setProductType("subs");
                QueryPurchasesParams queryPurchasesParams = builder.build();
                client.queryPurchasesAsync(queryPurchasesParams, new PurchaseQueryListener(owner));
            }
            BillingClientWrapper productOwner = wrapper;
            ArrayList list = new ArrayList();
            for (String productId : productOwner.productIds) {

                QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                productBuilder.setProductId(productId);
                productBuilder.setProductType("subs");

                QueryProductDetailsParams.Product product = productBuilder.build();
                list.add(product);

                // the details query is sent with the products collected so far
                QueryProductDetailsParams.Builder builder = productOwner.productParamsBuilder;
                // With n ids this sends n queries, the k-th holding the first k products, and each
                // reply replaces the wrapper's whole details map.
                builder.setProductList(list);

                BillingClient detailsClient = productOwner.billingClient;
                if (detailsClient != null) {
                    detailsClient.queryProductDetailsAsync(builder.build(), productOwner);
                }
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Handler handler;
        BillingClient client = wrapper.billingClient;
        if (client != null) {
            // The old client is ended before initBilling builds a replacement.
            client.endConnection();
        }
        // retry later, doubling the delay each time
        handler = new Handler();
        // Handler() binds to the calling thread's Looper, so initBilling later runs on that
        // thread.
        handler.postDelayed(new InitBillingRunnable(wrapper), wrapper.retryDelay);
        // Doubling after scheduling means the first retry waits the initial 1000 ms.
        wrapper.retryDelay *= 2;
    }
}
