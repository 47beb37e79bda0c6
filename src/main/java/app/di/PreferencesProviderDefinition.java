package app.di;

import app.support.PhraseLibrary;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Despite its name, builds a PhraseLibrary; no other definition in AppModule asks for it.
 */
public final class PreferencesProviderDefinition extends Lambda implements Function2 {
    public static final PreferencesProviderDefinition INSTANCE = new PreferencesProviderDefinition();

    public PreferencesProviderDefinition() {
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
