/*
 * Kotlin no-argument callback that PremiumCloseClickListener hands to AdsKt.showInterstitialAd;
 * when invoked it drops the view model's stored interstitial, opens HomeActivity with a slide
 * animation and finishes the premium activity.
 */
package app.peldero;

import android.content.Intent;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.views.activities.HomeActivity;
import com.ixvoro.languagelearning.views.activities.PremiumActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateHomeAction extends Lambda implements Function0 {
    public final PremiumActivity activity;

    @Override
    public Object invoke() {
        // With billingRepository cleared, a later close tap on this view model skips the
        // interstitial branch and navigates home directly.
        this.activity.getBillingViewModel().billingRepository = null;
        this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
        this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public NavigateHomeAction(PremiumActivity premiumActivity) {
        super(0);
        this.activity = premiumActivity;
    }
}
