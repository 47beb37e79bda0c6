package app.di;

import app.support.PhraseTypeHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Despite its name, builds a PhraseTypeHolder, which needs no other bean.
 */
public final class SettingsProviderDefinition extends Lambda implements Function2 {
    public static final SettingsProviderDefinition INSTANCE = new SettingsProviderDefinition();

    public SettingsProviderDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object parameters) {
        m.a.c.n.a $this$single = (m.a.c.n.a) scope;
        m.a.c.k.a it = (m.a.c.k.a) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PhraseTypeHolder();
    }
}
