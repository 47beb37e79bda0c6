package m.a.c.f;

import org.koin.core.definition.Kind;

/**
 * Join: org.koin.core.definition.Kind under its obfuscated name.
 */
public final class b {
    public static final b Single = new b(Kind.Single);
    public static final b Factory = new b(Kind.Factory);

    public final Kind kind;

    private b(Kind kind) {
        this.kind = kind;
    }
}
