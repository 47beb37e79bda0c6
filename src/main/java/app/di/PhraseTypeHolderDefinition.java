/*
 * Koin definition lambda for PhraseTypeHolder. Both arguments are checked for null and then
 * ignored, and a fresh PhraseTypeHolder is returned on every call. Whether callers share one
 * holder is decided by the registration kind, not by this lambda.
 */
package app.di;

import app.support.PhraseTypeHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a PhraseTypeHolder, which needs no other bean.
 */
public final class PhraseTypeHolderDefinition extends Lambda implements Function2 {
    public static final PhraseTypeHolderDefinition INSTANCE = new PhraseTypeHolderDefinition();

    public PhraseTypeHolderDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PhraseTypeHolder();
    }
}
