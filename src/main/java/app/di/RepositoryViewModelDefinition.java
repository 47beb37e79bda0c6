package app.di;

import app.repository.AppRepository;
import app.viewmodels.ClipboardViewModel;

import i.s.a.p;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Despite its name, builds ClipboardViewModel, whose only argument is the AppRepository bean.
 */
public final class RepositoryViewModelDefinition extends Lambda implements p {
    public static final RepositoryViewModelDefinition INSTANCE = new RepositoryViewModelDefinition();

    public RepositoryViewModelDefinition() {
        super(2);
    }

    @Override // i.s.a.p
    public final Object h(Object scope, Object parameters) {
        m.a.c.n.a $this$viewModel = (m.a.c.n.a) scope;
        m.a.c.k.a it = (m.a.c.k.a) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ClipboardViewModel((AppRepository) $this$viewModel.a(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
    }
}
