package com.ixvoro.languagelearning.views.fragments;

import d.a0.s;

import app.ui.listeners.PhrasesNavigateUpAction;

import kotlin.Unit;
import i.s.a.a;
import kotlin.jvm.internal.Lambda;

/**
 * Forgets the shown interstitial ad, then navigates up.
 */
public final class ClearAdThenNavigate extends Lambda implements a {
    public final PhrasesFragment phrasesFragment;

    public ClearAdThenNavigate(PhrasesFragment phrasesFragment) {
        super(0);
        this.phrasesFragment = phrasesFragment;
    }

    @Override
    public Object b() {
        PhrasesFragment fragment = phrasesFragment;
        // Cleared before navigating so a later back press cannot show the same interstitial again.
        fragment.interstitialAd = null;
        s.b0(fragment, new PhrasesNavigateUpAction(fragment));
        return Unit.INSTANCE;
    }

}
