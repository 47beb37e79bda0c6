/*
 * Runs with the remote configuration. When its phrasesBackIntAd entry is enabled, it logs and
 * toasts a debug message, then requests an interstitial ad using the unit id from the
 * phrases_interstitial_ad_id string resource. Success and failure callbacks bound to the phrases
 * fragment are passed along. With the flag off, nothing happens.
 */
package app.ui.listeners;

import android.content.Context;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.remoteconfig.RemoteConfigModel;
import com.ixvoro.languagelearning.views.fragments.PhrasesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.extensions.AdsKt;
import util.extensions.ExtensionsKt;

public final class PhrasesInterstitialAdHandler extends Lambda<Unit> implements Function1<RemoteConfigModel, Unit> {
    public final PhrasesFragment fragment;

    public PhrasesInterstitialAdHandler(PhrasesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override 
    public Unit invoke(RemoteConfigModel remoteConfigModel) {
        RemoteConfigModel it = remoteConfigModel;
        // A null configuration throws here before any ad work starts.
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.getPhrasesBackIntAd().getAdShow()) {
            ExtensionsKt.logMessage("phrase_interstitial_ad", "Call for AD");
            Context context = this.fragment.getContext();
            if (context != null) {
                ExtensionsKt.showDebugToast(context, "phrase_interstitial_ad-> Call for AD");
            }
            Context adContext = this.fragment.getContext();
            // The context is read again. If the fragment is detached it is null and no ad is
            // requested, so getResources(), which needs an attached fragment, is reached only when
            // a context is present.
            if (adContext != null) {
                String string = this.fragment.getResources().getString(R.string.phrases_interstitial_ad_id);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026rases_interstitial_ad_id)");
                AdsKt.loadInterstitialAd(adContext, string, new PhrasesAdLoadedFunction(this.fragment), new PhrasesAdErrorFunction(this.fragment));
            }
        }
        return Unit.INSTANCE;
    }
}
