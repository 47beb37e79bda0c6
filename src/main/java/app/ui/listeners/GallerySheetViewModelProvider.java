/*
 * Lambda called lazily to fetch HomeViewModel for the gallery sheet through Koin, with no
 * qualifier, state or parameters. The owner comes from ownerProvider, so that provider decides
 * which ViewModelStore holds the view model.
 */
package app.ui.listeners;

import app.viewmodels.HomeViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.qualifier.Qualifier;

public final class GallerySheetViewModelProvider extends Lambda implements Function0 {
    public final androidx.fragment.app.Fragment fragment;
    /**
     * Called by Koin at lookup time to pick the ViewModelStore.
     */
    public final Function0 ownerProvider;

    /**
     * qualifier, stateProvider and parametersProvider are accepted but not kept. Only fragment and
     * ownerProvider affect the lookup.
     */
    public GallerySheetViewModelProvider(androidx.fragment.app.Fragment fragment, Qualifier qualifier, Function0 stateProvider, Function0 ownerProvider, Function0 parametersProvider) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public Object invoke() {
        // Each invoke repeats the lookup; with the same store it returns the HomeViewModel already
        // created there instead of a new one.
        return FragmentExtKt.getViewModel(fragment, null, null, ownerProvider, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null);
    }
}
