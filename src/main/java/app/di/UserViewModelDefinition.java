package app.di;

import app.repository.AppRepository;
import app.viewmodels.SubscriptionViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Despite its name, builds SubscriptionViewModel, whose only argument is the AppRepository bean.
 */
public final class UserViewModelDefinition extends Lambda implements Function2 {
    public static final UserViewModelDefinition INSTANCE = new UserViewModelDefinition();

    public UserViewModelDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object parameters) {
        m.a.c.n.a $this$viewModel = (m.a.c.n.a) scope;
        m.a.c.k.a it = (m.a.c.k.a) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SubscriptionViewModel((AppRepository) $this$viewModel.a(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
    }
}
