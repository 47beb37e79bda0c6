/*
 * No-argument callback for the home screen. In this order, it clears the current translation
 * result by setting it to null, asks the fragment to maybe show an interstitial ad, and refreshes
 * the translation.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TranslationResetAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeFragment fragment;

    public TranslationResetAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.fragment.getHomeViewModel().translationResult.setValue(null);
        this.fragment.maybeShowInterstitialAd();
        this.fragment.refreshTranslation();
        return Unit.INSTANCE;
    }
}
