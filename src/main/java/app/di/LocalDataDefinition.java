package app.di;

import app.network.NetworkApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a LocalDataSource with no dependencies; AppRepository takes it as its fourth argument.
 */
public final class LocalDataDefinition extends Lambda implements Function2 {
    public static final LocalDataDefinition INSTANCE = new LocalDataDefinition();

    public LocalDataDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object parameters) {
        m.a.c.n.a $this$single = (m.a.c.n.a) scope;
        m.a.c.k.a it = (m.a.c.k.a) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NetworkApi();
    }
}
