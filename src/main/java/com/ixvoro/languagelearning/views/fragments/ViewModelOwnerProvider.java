/*
 * Builds a Koin ViewModelOwner from the host activity's ViewModelStore, so HomeViewModelProvider
 * resolves a view model scoped to the activity rather than to the fragment.
 */
package com.ixvoro.languagelearning.views.fragments;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // lazy view model must first be read while attached.
        ComponentActivity storeOwner = fragment.requireActivity();
        FragmentActivity owner = fragment.requireActivity();
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new ViewModelOwner(viewModelStore, owner);
    }

}
