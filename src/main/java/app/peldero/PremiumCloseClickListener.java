/*
 * Close-button handler for the premium screen that picks one of three exits, based on where the
 * screen was opened from and whether the billing view model holds an interstitial ad.
 */
package app.peldero;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixvoro.languagelearning.R;
import app.support.FeatureFlags;
import com.ixvoro.languagelearning.views.activities.HomeActivity;
import com.ixvoro.languagelearning.views.activities.PremiumActivity;
import kotlin.text.StringsKt;
import util.extensions.AdsKt;

public final class PremiumCloseClickListener implements View.OnClickListener {
    public final PremiumActivity activity;

    @Override
    public final void onClick(View view) {
        PremiumActivity activity = this.activity;
        // Case-sensitive comparison that accepts a null navigation value and then yields false;
        // coming from "homeScreen" the activity only finishes and starts no HomeActivity.
        if (StringsKt.equals(activity.navigation, "homeScreen", false)) {
            activity.finish();
        } else if (activity.getBillingViewModel().billingRepository != null) {
            // Clears the shared app-open-ad flag before the interstitial is requested; nothing in
            // this class sets it back. NavigateHomeAction is passed as the callback that clears
            // the ad field and navigates home.
            FeatureFlags.canShowAppOpenAd = false;
            InterstitialAd interstitialAd = activity.getBillingViewModel().billingRepository;
            AdsKt.showInterstitialAd(activity, interstitialAd, 1, new NavigateHomeAction(activity));
        } else {
            // No stored ad: go home at once, using the same slide animation as NavigateHomeAction.
            activity.startActivity(new Intent(activity, HomeActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            activity.finish();
        }
    }

    public PremiumCloseClickListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }
}
