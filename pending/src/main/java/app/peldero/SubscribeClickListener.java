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

public final class SubscribeClickListener implements View.OnClickListener {
    public final PremiumActivity activity;

    // Builds the billing flow for the first subscription offer and launches the purchase.
    @Override
    public final void onClick(View view) {
        PremiumActivity activity = this.activity;
        // If this check fails, only a toast is shown and no billing call is made.
        if (d.a0.s.l0(activity)) {
            BillingViewModel billingViewModel = activity.getBillingViewModel();
            BillingClientWrapper wrapper = billingViewModel.billingClientWrapper;
            ProductDetails productDetails = wrapper.productDetails;
            List offerDetailsList;
            ProductDetails.SubscriptionOfferDetails offerDetails;
            String offerToken;
            // Only the first offer is used, and the offer list must hold at least one element.
            // With no product details or no first offer, the click does nothing.
            if (productDetails != null && (offerDetailsList = productDetails.g) != null
                    && (offerDetails = (ProductDetails.SubscriptionOfferDetails) offerDetailsList.get(0)) != null) {
                offerToken = offerDetails.a;
            } else {
                offerToken = null;
            }
            if (offerToken != null) {
                BillingFlowParams.Builder flowBuilder = new BillingFlowParams.Builder(null);
                ProductDetails selectedDetails = wrapper.productDetails;
                BillingFlowParams.ProductDetailsParams productParams;
                if (selectedDetails == null) {
                    productParams = null;
                } else {
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder(null);
                    paramsBuilder.a = selectedDetails;
                    if (selectedDetails.a() != null) {
                        paramsBuilder.b = selectedDetails.a().a;
                    }
                    paramsBuilder.b = offerToken;
                    // Neither check can fail on this path. selectedDetails is non-null and
                    // offerToken was checked above.
                    Objects.requireNonNull(paramsBuilder.a,
                            "ProductDetails is required for constructing ProductDetailsParams.");
                    Objects.requireNonNull(paramsBuilder.b, "offerToken is required for constructing ProductDetailsParams.");
                    productParams = new BillingFlowParams.ProductDetailsParams(paramsBuilder);
                }
                // productParams is null only if wrapper.productDetails was cleared after the token
                // was read. This loop then throws NullPointerException reporting index 0.
                Object[] paramsArray = {productParams};
                for (int index = 0; index < 1; index++) {
                    if (paramsArray[index] == null) {
                        throw new NullPointerException(e.b.a.a.a.g("at index ", index));
                    }
                }
                java.util.List immutableParams = java.util.Collections.unmodifiableList(java.util.Arrays.asList(paramsArray));
                ArrayList paramsList = new ArrayList<>(immutableParams);
                flowBuilder.a = paramsList;
                // Always true here, because the list holds exactly one element.
                boolean hasProducts = !paramsList.isEmpty();
                if (!hasProducts) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                BillingFlowParams.ProductDetailsParams firstParams = (BillingFlowParams.ProductDetailsParams) flowBuilder.a.get(0);
                // Entry 0 is never compared. Later entries must share its product type unless they
                // are "play_pass_subs", so with one entry nothing can throw.
                for (int index = 0; index < flowBuilder.a.size(); index++) {
                    BillingFlowParams.ProductDetailsParams currentParams = (BillingFlowParams.ProductDetailsParams) flowBuilder.a.get(index);
                    if (currentParams == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                    if (index != 0 && !currentParams.a.d.equals(firstParams.a.d) && !currentParams.a.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
                String packageName = firstParams.a.b();
                // Each entry's b() value must equal the first entry's unless either entry is
                // "play_pass_subs".
                for (BillingFlowParams.ProductDetailsParams currentParams : (List<BillingFlowParams.ProductDetailsParams>) flowBuilder.a) {
                    if (!firstParams.a.d.equals("play_pass_subs") && !currentParams.a.d.equals("play_pass_subs")
                            && !packageName.equals(currentParams.a.b())) {
                        throw new IllegalArgumentException("All products must have the same package name.");
                    }
                }
                BillingFlowParams flowParams = new BillingFlowParams(null);
                // True only when the first product's b() value is non-empty.
                flowParams.a = hasProducts && !((BillingFlowParams.ProductDetailsParams) flowBuilder.a.get(0)).a.b().isEmpty();
                flowParams.b = null;
                flowParams.c = null;
                BillingFlowParams.SubscriptionUpdateParams.Builder updateBuilder = flowBuilder.b;
                int oldPurchaseProvided;
                // TextUtils.isEmpty(null) returns true, so oldPurchaseProvided is always 0 and the
                // first exception below cannot occur.
                if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {
                    oldPurchaseProvided = 0;
                } else {
                    oldPurchaseProvided = 1;
                }
                boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                if (oldPurchaseProvided != 0 && hasExternalTransactionId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                // With no old purchase or external ID, this throws unless updateBuilder.a is true.
                // flowBuilder.b must also be non-null.
                if (!updateBuilder.a && oldPurchaseProvided == 0 && !hasExternalTransactionId) {
                    throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                }
                BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams(null);
                updateParams.a = null;
                updateParams.b = 0;
                flowParams.d = updateParams;
                flowParams.f = new ArrayList<>();
                flowParams.g = false;
                List productParamsList = flowBuilder.a;
                e.g.b.b.j.p.t productParamsCopy;
                // flowBuilder.a was assigned above, so this branch is always the one taken.
                if (productParamsList != null) {
                    productParamsCopy = e.g.b.b.j.p.t.p(productParamsList);
                } else {
                    productParamsCopy = e.g.b.b.j.p.b.p;
                }
                flowParams.e = productParamsCopy;
                BillingClient billingClient = wrapper.billingClient;
                // With no billing client, the click ends silently.
                if (billingClient != null) {
                    billingClient.c(activity, flowParams);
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
