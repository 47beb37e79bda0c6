/*
 * Koin viewModel lambda for HomeViewModel. It casts the untyped invoke arguments to Scope and
 * DefinitionParameters and checks both for null. It then resolves AppRepository and
 * BillingClientWrapper from the scope by class, unqualified, and passes them in that order.
 */
package app.di;

import app.billing.BillingClientWrapper;
import app.repository.AppRepository;
import app.viewmodels.HomeViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds HomeViewModel; arguments go in constructor order, AppRepository first,
 * then BillingClientWrapper.
 */
public final class HomeViewModelDefinition extends Lambda implements Function2 {
    public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

    public HomeViewModelDefinition() {
        super(2);
    }

    /**
     * Both lookups run on every call, so each new HomeViewModel gets whatever the scope resolves
     * at that moment.
     */
    @Override // Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$viewModel = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new HomeViewModel((AppRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null), (BillingClientWrapper) $this$viewModel.get(Reflection.getOrCreateKotlinClass(BillingClientWrapper.class), null, null));
    }
}
