package app.di;

import app.support.PreferencesManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Despite its name, returns PreferencesManager.getInstance for the scope's Context instead of
 * constructing a new manager.
 */
public final class SubscriptionProviderDefinition extends Lambda implements Function2 {
    public static final SubscriptionProviderDefinition INSTANCE = new SubscriptionProviderDefinition();

    public SubscriptionProviderDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object parameters) {
        m.a.c.n.a $this$single = (m.a.c.n.a) scope;
        m.a.c.k.a it = (m.a.c.k.a) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return PreferencesManager.getInstance(k.g0.g.f_2.b($this$single));
    }
}
