package m.a.c;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Join: org.koin.core.KoinApplication$modules$duration$1 under its obfuscated name: the block that
 * KoinApplication.modules(..) times, loading the modules into the application's Koin.
 */
public final class c_2 implements Function0<Unit> {
    public final b application;
    public final List<?> modules;

    public c_2(b application, List<?> modules) {
        this.application = application;
        this.modules = modules;
    }

    @Override
    public Unit invoke() {
        a.b(application.a_4, modules, false, 2);
        return Unit.INSTANCE;
    }
}
