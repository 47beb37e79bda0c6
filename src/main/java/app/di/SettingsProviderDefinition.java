package app.di;

import app.support.PhraseTypeHolder;

import i.s.a.p;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Despite its name, builds a PhraseTypeHolder, which needs no other bean.
 */
public final class SettingsProviderDefinition extends Lambda implements p {
    public static final SettingsProviderDefinition INSTANCE = new SettingsProviderDefinition();

    public SettingsProviderDefinition() {
        super(2);
    }

    @Override // i.s.a.p
    public final Object h(Object scope, Object parameters) {
        m.a.c.n.a $this$single = (m.a.c.n.a) scope;
        m.a.c.k.a it = (m.a.c.k.a) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PhraseTypeHolder();
    }
}
