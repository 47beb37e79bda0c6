/*
 * Supplies the fragment's HomeViewModel to a lazy delegate. Each invoke asks Koin for the view
 * model, using the stored owner function to pick the ViewModelStore. Only the fragment and owner
 * are kept; the qualifier, state and parameters arguments are dropped, and null is passed in their
 * place.
 */
package com.ixvoro.languagelearning.views.fragments;

import androidx.fragment.app.Fragment;

import app.viewmodels.HomeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.qualifier.Qualifier;


public final class RecentViewModelProvider extends Lambda implements Function0 {
    public final Function0 $owner;
    public final Fragment $this_viewModel;

    public RecentViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
        super(0);

        this.$this_viewModel = fragment;
        this.$owner = owner;
    }

    @Override
    public Object invoke() {
        // The store from $owner decides which instance comes back: an existing HomeViewModel in
        // that store is reused, otherwise one is created and stored.
        return FragmentExtKt.getViewModel(this.$this_viewModel, null, null, this.$owner, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null);
    }
}
