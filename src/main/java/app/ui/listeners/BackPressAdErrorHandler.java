/*
 * Runs when an interstitial ad fails to load. It clears the home view model's recentResult, logs
 * an "Ad Error" message under the camera back-press ad tag, and shows a debug toast with the same
 * tag.
 */
package app.ui.listeners;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.ixvoro.languagelearning.views.fragments.MainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.extensions.ExtensionsKt;

public final class BackPressAdErrorHandler extends Lambda implements Function1 {
    public final MainFragment fragment;

    public BackPressAdErrorHandler(MainFragment mainFragment) {
        super(1);
        fragment = mainFragment;
    }

    @Override
    public Object invoke(Object adError) {
        Intrinsics.checkNotNullParameter((LoadAdError) adError, "it");
        fragment.getHomeViewModel().recentResult.setValue(null);
        ExtensionsKt.logMessage("camera_backPress_interstitial_ad", "Ad Error");
        // getContext returns null once the fragment is detached, so the toast is skipped then and
        // the handler still returns normally.
        Context context = fragment.getContext();
        if (context != null) {
            ExtensionsKt.showDebugToast(context, "camera_backPress_interstitial_ad-> Ad Error");
        }
        return Unit.INSTANCE;
    }
}
