/*
 * No-argument callback run when the splash interstitial is dismissed: it clears the activity's
 * interstitialAd and, unless the activity is finishing, calls navigateToHome.
 */
package app.peldero;

import com.ixvoro.languagelearning.views.activities.SplashActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashAdDismissCallback extends Lambda implements Function0 {
    public final SplashActivity activity;

    public SplashAdDismissCallback(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // The reference is cleared before the finishing check, so it is released even when
        // navigation is skipped.
        activity.interstitialAd = null;
        if (!activity.isFinishing()) {
            activity.navigateToHome();
        }
        return Unit.INSTANCE;
    }
}
