/*
 * Koin definition lambda for PhraseLibrary. It casts and null-checks its two arguments and then
 * creates a PhraseLibrary without using either, so every invocation gives a distinct object; reuse
 * depends only on the definition kind it is registered under.
 */
package app.di;

import app.support.PhraseLibrary;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a PhraseLibrary; no other definition in AppModule asks for it.
 */
public final class PhraseLibraryDefinition extends Lambda implements Function2 {
    public static final PhraseLibraryDefinition INSTANCE = new PhraseLibraryDefinition();

    public PhraseLibraryDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PhraseLibrary();
    }
}
