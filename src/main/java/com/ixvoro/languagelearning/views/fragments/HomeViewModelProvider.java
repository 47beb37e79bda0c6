/*
 * Resolves HomeViewModel through Koin's fragment extension when invoked, using the owner that
 * ownerProvider yields; PhrasesFragment wraps it in a lazy so the lookup happens on first access.
 */
package com.ixvoro.languagelearning.views.fragments;

import androidx.fragment.app.Fragment;

import app.viewmodels.HomeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.qualifier.Qualifier;


// Inject ViewModel
public final class HomeViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProvider;

    /**
     * Only the fragment and owner provider are kept; qualifier, state and parameters are not
     * stored.
     */
    public HomeViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 state, Function0 ownerProvider, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public Object invoke() {
        // Qualifier, state and parameters go in as null whatever the constructor received.
        return FragmentExtKt.getViewModel(fragment, null, null, ownerProvider, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null);
    }

}
