/*
 * Receives the remote config and, when its home native-ad flag is set, logs the request, shows a
 * debug toast and asks AdsKt.loadNativeAd for the ad unit in the home_native_ad_id string, with
 * result handlers bound to the same fragment. It returns Unit either way, so the caller cannot
 * tell whether a request was made.
 */
package app.ui.listeners;

import android.content.Context;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.remoteconfig.RemoteConfigModel;
import com.ixvoro.languagelearning.views.fragments.MainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.extensions.AdsKt;
import util.extensions.ExtensionsKt;

/**
 * Called with the remote config. It requests the home native ad only when the config's home flag
 * is on; NativeAdLoadedLambda and AdErrorLambda take the result.
 */
public final class HomeAdLoadCallback extends Lambda<Unit> implements Function1<RemoteConfigModel, Unit> {
    public final MainFragment fragment;

    public HomeAdLoadCallback(MainFragment mainFragment) {
        super(1);
        fragment = mainFragment;
    }

    @Override
    public Unit invoke(RemoteConfigModel config) {
        // A config with the flag off returns without logging anything.
        if (config.getHomeNAd().getAdShow()) {
            ExtensionsKt.logMessage("home_conv_phrases_native_ad", "Call for Ad");
            Context context = fragment.getContext();
            // A detached fragment has no context, so the request stops after the log line, and
            // getResources below is reached only while attached.
            if (context != null) {
                ExtensionsKt.showDebugToast(context, "home_conv_phrases_native_ad-> Call for Ad");
                AdsKt.loadNativeAd(context, fragment.getResources().getString(R.string.home_native_ad_id), new NativeAdLoadedLambda(fragment), new AdErrorLambda(fragment));
            }
        }
        return Unit.INSTANCE;
    }
}
