package m.a.c;

import org.koin.core.KoinApplication;

/**
 * Join: org.koin.core.KoinApplication under its obfuscated name, holding the real application:
 * b() = init(), a_4 = koin, a() = createEagerInstances().
 */
public final class b {
    public final KoinApplication application;
    public final a a_4;

    public b(KoinApplication application) {
        this.application = application;
        this.a_4 = new a(application.getKoin());
    }

    public static b b() {
        return new b(KoinApplication.init());
    }

    public void a() {
        application.createEagerInstances();
    }
}
