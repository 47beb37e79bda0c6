/*
 * Starts a Google Play subscription purchase when the subscribe button is tapped, after checking
 * for a network connection. It reads the product details and billing client held by the view
 * model's BillingClientWrapper and uses the offer token of the first subscription offer. Without a
 * connection it only shows a short toast.
 */
package app.peldero;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import app.billing.BillingClientWrapper;
import app.viewmodels.BillingViewModel;
import com.ixvoro.languagelearning.views.activities.PremiumActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import util.extensions.ExtensionsKt;

public final class SubscribeClickListener implements View.OnClickListener {
    public final PremiumActivity activity;

    // Builds the billing flow for the first subscription offer and launches the purchase.
    @Override
    public final void onClick(View view) {
        PremiumActivity activity = this.activity;
        if (ExtensionsKt.isNetworkAvailable(activity)) {
            BillingViewModel billingViewModel = activity.getBillingViewModel();
            BillingClientWrapper wrapper = billingViewModel.billingClientWrapper;
            ProductDetails productDetails = wrapper.productDetails;
            List offerDetailsList;
            ProductDetails.SubscriptionOfferDetails offerDetails;
            String offerToken;
            // If any step is missing (no product details, no offer list, or a null first offer),
            // offerToken stays null and the tap then does nothing at all.
            if (productDetails != null && (offerDetailsList = productDetails.getSubscriptionOfferDetails()) != null
                    && (offerDetails = (ProductDetails.SubscriptionOfferDetails) offerDetailsList.get(0)) != null) {
                offerToken = offerDetails.getOfferToken();
            } else {
                offerToken = null;
            }
            if (offerToken != null) {
                // A single ProductDetailsParams pairs the product with that offer token, so the
                // purchase flow targets exactly the first offer.
                BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(java.util.Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(wrapper.productDetails).setOfferToken(offerToken).build())).build();
                BillingClient billingClient = wrapper.billingClient;
                // With no billing client nothing is launched and the user gets no message.
                if (billingClient != null) {
                    // The returned BillingResult is not checked; the purchase outcome reaches the
                    // billing client's purchases-updated listener, not this method.
                    billingClient.launchBillingFlow(activity, flowParams);
                }
            }
        } else {
            Toast.makeText(activity, "Check you internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    public SubscribeClickListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }
}
