package app.di;

import app.support.PhraseLibrary;

import i.s.a.p;
import i.s.b.i_2;
import i.s.b.j_2;

/**
 * Despite its name, builds a PhraseLibrary; no other definition in AppModule asks for it.
 */
public final class PreferencesProviderDefinition extends j_2 implements p {
    public static final PreferencesProviderDefinition INSTANCE = new PreferencesProviderDefinition();

    public PreferencesProviderDefinition() {
        super(2);
    }

    @Override // i.s.a.p
    public final Object h(Object scope, Object parameters) {
        m.a.c.n.a $this$single = (m.a.c.n.a) scope;
        m.a.c.k.a it = (m.a.c.k.a) parameters;
        i_2.g($this$single, "$this$single");
        i_2.g(it, "it");
        return new PhraseLibrary();
    }
}
