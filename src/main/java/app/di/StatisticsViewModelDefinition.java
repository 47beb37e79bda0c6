package app.di;

import app.billing.BillingClientWrapper;
import app.repository.AppRepository;
import app.viewmodels.BillingViewModel;

import i.s.a.p;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Despite its name, builds BillingViewModel; its order is BillingClientWrapper first, then
 * AppRepository, the reverse of HomeViewModel.
 */
public final class StatisticsViewModelDefinition extends Lambda implements p {
    public static final StatisticsViewModelDefinition INSTANCE = new StatisticsViewModelDefinition();

    public StatisticsViewModelDefinition() {
        super(2);
    }

    @Override // i.s.a.p
    public final Object h(Object scope, Object parameters) {
        m.a.c.n.a $this$viewModel = (m.a.c.n.a) scope;
        m.a.c.k.a it = (m.a.c.k.a) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BillingViewModel((BillingClientWrapper) $this$viewModel.a(Reflection.getOrCreateKotlinClass(BillingClientWrapper.class), null, null), (AppRepository) $this$viewModel.a(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
    }
}
