package app.di;

import app.billing.BillingClientWrapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Despite its name, builds a BillingClientWrapper from the scope's Context; AppModule registers it
 * with the Factory kind.
 */
public final class ContextHelperDefinition extends Lambda implements Function2 {
    public static final ContextHelperDefinition INSTANCE = new ContextHelperDefinition();

    public ContextHelperDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object parameters) {
        m.a.c.n.a $this$factory = (m.a.c.n.a) scope;
        m.a.c.k.a it = (m.a.c.k.a) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BillingClientWrapper(k.g0.g.f_2.b($this$factory));
    }
}
