package m.a.c.l;

import org.koin.core.qualifier.Qualifier;

/**
 * Join: org.koin.core.qualifier.Qualifier under its obfuscated name, holding the real qualifier
 * (the module's root scope qualifier, or null where the files pass none).
 */
public final class a {
    public final Qualifier qualifier;

    public a(Qualifier qualifier) {
        this.qualifier = qualifier;
    }

    /** The real qualifier of a possibly null join. */
    public static Qualifier unwrap(a qualifier) {
        return qualifier == null ? null : qualifier.qualifier;
    }
}
