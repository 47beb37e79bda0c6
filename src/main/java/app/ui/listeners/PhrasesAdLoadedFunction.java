/*
 * Stores a loaded interstitial ad on the phrases fragment, where PhrasesClickListener checks
 * interstitialAd to decide whether to show an ad.
 */
package app.ui.listeners;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixvoro.languagelearning.views.fragments.PhrasesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhrasesAdLoadedFunction extends Lambda implements Function1 {
    public final PhrasesFragment fragment;

    public PhrasesAdLoadedFunction(PhrasesFragment phrasesFragment) {
        super(1);
        this.fragment = phrasesFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        InterstitialAd it = (InterstitialAd) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Each successful load replaces any ad stored before; Unit is returned as Function1
        // requires.
        this.fragment.interstitialAd = it;
        return Unit.INSTANCE;
    }
}
