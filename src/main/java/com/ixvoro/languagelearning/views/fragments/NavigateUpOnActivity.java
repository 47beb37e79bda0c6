/*
 * One-argument callback, handed to AppUtils.runWithActivity by PhrasesFragment, that pops one
 * destination off the fragment's NavController back stack.
 */
package com.ixvoro.languagelearning.views.fragments;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateUpOnActivity extends Lambda implements Function1 {
    public final PhrasesFragment phrasesFragment;

    public NavigateUpOnActivity(PhrasesFragment phrasesFragment) {
        super(1);
        this.phrasesFragment = phrasesFragment;
    }

    @Override
    public Object invoke(Object activity) {
        NavHostFragment.findNavController(phrasesFragment).navigateUp();
        return Unit.INSTANCE;
    }

}
