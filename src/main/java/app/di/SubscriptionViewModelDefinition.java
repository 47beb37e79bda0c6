/*
 * Koin definition lambda: every call resolves AppRepository from the scope it runs in and wraps it
 * in a new SubscriptionViewModel. The definition parameters are checked for null but otherwise
 * unused.
 */
package app.di;

import app.repository.AppRepository;
import app.viewmodels.SubscriptionViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds SubscriptionViewModel, whose only argument is the AppRepository bean.
 */
public final class SubscriptionViewModelDefinition extends Lambda implements Function2 {
    /**
     * One shared instance is enough because invoke keeps no state between calls.
     */
    public static final SubscriptionViewModelDefinition INSTANCE = new SubscriptionViewModelDefinition();

    public SubscriptionViewModelDefinition() {
        // Arity 2 matches Function2: the receiving scope and the definition parameters.
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$viewModel = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier and no parameters, so it returns whatever AppRepository the
        // scope resolves by type alone.
        return new SubscriptionViewModel((AppRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
    }
}
