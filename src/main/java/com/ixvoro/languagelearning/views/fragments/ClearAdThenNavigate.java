package com.ixvoro.languagelearning.views.fragments;


import app.ui.listeners.PhrasesNavigateUpAction;

import app.utils.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Forgets the shown interstitial ad, then navigates up.
 */
public final class ClearAdThenNavigate extends Lambda implements Function0 {
    public final PhrasesFragment phrasesFragment;

    public ClearAdThenNavigate(PhrasesFragment phrasesFragment) {
        super(0);
        this.phrasesFragment = phrasesFragment;
    }

    @Override
    public Object invoke() {
        PhrasesFragment fragment = phrasesFragment;
        // Cleared before navigating so Function0 later back press cannot show the same interstitial again.
        fragment.interstitialAd = null;
        AppUtils.runWithActivity(fragment, new PhrasesNavigateUpAction(fragment));
        return Unit.INSTANCE;
    }

}
