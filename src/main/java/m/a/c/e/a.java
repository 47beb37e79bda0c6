package m.a.c.e;

import org.koin.core.context.GlobalContext;

/**
 * Join: org.koin.core.context.GlobalContext under its obfuscated name: a = INSTANCE,
 * a(..) = register(..).
 */
public final class a {
    public static final a a = new a();

    private a() {
    }

    public void a(m.a.c.b application) {
        GlobalContext.INSTANCE.register(application.application);
    }
}
