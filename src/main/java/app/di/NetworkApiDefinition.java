/*
 * Koin definition lambda for NetworkApi. Apart from the null checks it ignores its Scope and
 * DefinitionParameters, and every call returns a newly constructed NetworkApi. Any sharing of one
 * instance comes from how the definition is registered, not from this code.
 */
package app.di;

import app.network.NetworkApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a NetworkApi with no dependencies; AppRepository takes it as its fourth argument.
 */
public final class NetworkApiDefinition extends Lambda implements Function2 {
    public static final NetworkApiDefinition INSTANCE = new NetworkApiDefinition();

    public NetworkApiDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NetworkApi();
    }
}
