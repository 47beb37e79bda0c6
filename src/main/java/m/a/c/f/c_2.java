package m.a.c.f;

import org.koin.core.definition.Options;

/**
 * Join: org.koin.core.definition.Options under its obfuscated name, holding the options that
 * Module.makeOptions made.
 */
public final class c_2 {
    public final Options options;

    public c_2(Options options) {
        this.options = options;
    }
}
