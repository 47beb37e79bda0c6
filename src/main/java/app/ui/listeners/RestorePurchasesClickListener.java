/*
 * Click handler in settings that asks the billing client from the settings view model for the
 * user's subscription purchases and passes the results to a RestorePurchasesListener built around
 * the same wrapper.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import com.ixvoro.languagelearning.views.fragments.SettingFragment;

import app.billing.BillingClientWrapper;
import app.billing.RestorePurchasesListener;
import kotlin.jvm.internal.Intrinsics;
import util.extensions.ExtensionsKt;

/**
 * Starts a query for existing subscription purchases. If the isNetworkAvailable check fails, it shows an
 * internet-connection toast instead.
 */
public final class RestorePurchasesClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public RestorePurchasesClickListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingFragment settingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingFragment, "this$0");
        Context context = settingFragment.getContext();
        // A missing context makes the whole condition false, so it is treated the same as no
        // network and takes the toast branch.
        if ((context != null && ExtensionsKt.isNetworkAvailable(context)) == true) {
            BillingClientWrapper billingWrapper = settingFragment.getSettingsViewModel().billingClientWrapper;
            BillingClient client = billingWrapper.billingClient;
            // When the wrapper has no billing client yet, the click does nothing and shows no
            // message.
            if (client != null) {
                QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
                // "subs" is the Play Billing product type for subscriptions; one-time in-app
                // purchases are not part of this query.
                builder.setProductType("subs");
                QueryPurchasesParams queryParams = builder.build();
                client.queryPurchasesAsync(queryParams, new RestorePurchasesListener(billingWrapper));
            }
        } else {
            Toast.makeText(settingFragment.getContext(), "Check you internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
