/*
 * No-argument lambda that Koin's view-model lookup calls to get the owner. It wraps the hosting
 * activity's ViewModelStore together with that activity, so the lookup in
 * GallerySheetViewModelProvider resolves HomeViewModel at activity scope.
 */
package app.ui.listeners;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;

public final class GallerySheetOwnerProvider extends Lambda implements Function0 {
    /**
     * Kept so that the activity is fetched at lookup time rather than at construction.
     */
    public final androidx.fragment.app.Fragment fragment;

    public GallerySheetOwnerProvider(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The store comes from the activity, not the sheet. The HomeViewModel therefore outlives
        // the sheet and is shared with whatever else uses that store.
        ComponentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must run only while attached.
        androidx.fragment.app.FragmentActivity storeActivity = fragment.requireActivity();
        Intrinsics.checkNotNullParameter(activity, "storeOwner");
        androidx.lifecycle.ViewModelStore store = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "storeOwner.viewModelStore");
        // The same activity serves as both the store and the state owner.
        return new ViewModelOwner(store, storeActivity);
    }
}
