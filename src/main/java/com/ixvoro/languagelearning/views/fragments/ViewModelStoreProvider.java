/*
 * Gives Koin a ViewModelOwner built from the host activity's ViewModelStore, not the fragment's.
 * The HomeViewModel therefore lives as long as the activity, and anything else in that activity
 * that asks for it this way gets the same instance.
 */
package com.ixvoro.languagelearning.views.fragments;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        $this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // view model must first be read while the fragment is attached, as it is in onViewCreated.
        ComponentActivity activity = $this_viewModels.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        FragmentActivity fragmentActivity = $this_viewModels.requireActivity();

        ViewModelStore store = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "storeOwner.viewModelStore");
        return new ViewModelOwner(store, fragmentActivity);
    }
}
