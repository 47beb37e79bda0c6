/*
 * A zero-argument callback for PhrasesFragment. Because interstitialAd is nulled before the
 * handoff, code run through PhrasesNavigationHandler sees no held ad unless something sets one
 * again.
 */
package app.ui.listeners;

import app.utils.AppUtils;
import com.ixvoro.languagelearning.views.fragments.PhrasesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Clears the fragment's held interstitial ad, then hands a PhrasesNavigationHandler to AppUtils.runWithActivity.
 */
public final class PhrasesAdRetryHandler extends Lambda implements Function0 {
    public final PhrasesFragment fragment;

    public PhrasesAdRetryHandler(PhrasesFragment phrasesFragment) {
        super(0);
        fragment = phrasesFragment;
    }

    @Override
    public Object invoke() {
        fragment.interstitialAd = null;
        AppUtils.runWithActivity(fragment, new PhrasesNavigationHandler(fragment));
        return Unit.INSTANCE;
    }
}
