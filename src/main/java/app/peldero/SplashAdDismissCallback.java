package app.peldero;

import com.ixvoro.languagelearning.views.activities.SplashActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SplashAdDismissCallback extends Lambda implements i.s.a.a {
    public final SplashActivity activity;

    public SplashAdDismissCallback(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object b() {
        // The ad reference is cleared even when the activity is finishing; only the navigation is
        // skipped then.
        activity.interstitialAd = null;
        if (!activity.isFinishing()) {
            activity.navigateToHome();
        }
        return Unit.INSTANCE;
    }
}
