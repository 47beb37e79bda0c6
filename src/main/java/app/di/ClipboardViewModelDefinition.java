/*
 * Koin viewModel lambda that builds a ClipboardViewModel around the scope's AppRepository, looked
 * up by class with no qualifier and no parameters. Its DefinitionParameters are null-checked but
 * never read, so values passed at injection time have no effect.
 */
package app.di;

import app.repository.AppRepository;
import app.viewmodels.ClipboardViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds ClipboardViewModel, whose only argument is the AppRepository bean.
 */
public final class ClipboardViewModelDefinition extends Lambda implements Function2 {
    /**
     * One stateless instance serves every registration that refers to it.
     */
    public static final ClipboardViewModelDefinition INSTANCE = new ClipboardViewModelDefinition();

    public ClipboardViewModelDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$viewModel = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ClipboardViewModel((AppRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
    }
}
