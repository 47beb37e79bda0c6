package app.ui.listeners;

import app.viewmodels.HomeViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class GalleryBottomSheetFragment$$special$$inlined$viewModel$2 extends Lambda implements i.s.a.a {
    public final androidx.fragment.app.Fragment fragment;
    public final i.s.a.a ownerProvider;

    /**
     * qualifier, stateProvider and parametersProvider are accepted but not kept. Only fragment and
     * ownerProvider affect the lookup.
     */
    public GalleryBottomSheetFragment$$special$$inlined$viewModel$2(androidx.fragment.app.Fragment fragment, m.a.c.l.a qualifier, i.s.a.a stateProvider, i.s.a.a ownerProvider, i.s.a.a parametersProvider) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public Object b() {
        return k.g0.g.f_2.e(fragment, null, null, ownerProvider, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null);
    }
}
