/*
 * One-argument callback run when the splash interstitial fails to load. It logs the failure and
 * shows a debug toast. Then, if the activity is not finishing, it cancels the pending splashJob
 * and calls routeAfterSplash, unless the activity is paused.
 */
package app.peldero;

import com.google.android.gms.ads.LoadAdError;
import com.ixvoro.languagelearning.views.activities.SplashActivity;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;
import util.extensions.ExtensionsKt;

public final class InterstitialFailedCallback extends Lambda implements Function1 {
    public final SplashActivity activity;

    public InterstitialFailedCallback(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        LoadAdError error = (LoadAdError) o;
        Intrinsics.checkNotNullParameter(error, "it");

        ExtensionsKt.logMessage("splash_Interstitial_Ad", "Ad Failed");
        ExtensionsKt.showDebugToast(activity, "splash_Interstitial_Ad-> Ad  Failed");

        if (!activity.isFinishing()) {
            Job splashJobVar = activity.splashJob;
            if (splashJobVar != null) {
                // splashJob may be null, and in that case nothing is cancelled.
                splashJobVar.cancel(null);
            }
            SplashActivity splashActivity = activity;
            // While the activity is paused, this callback does no routing.
            if (!splashActivity.paused) {
                splashActivity.routeAfterSplash();
            }
        }

        return Unit.INSTANCE;
    }
}
