package m.a.e;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.java.KoinJavaComponent;

/**
 * Join: org.koin.java.KoinJavaComponent under its obfuscated name; a = inject (the five-argument
 * form is inject$default, whose mask 14 leaves qualifier, mode and parameters at their defaults).
 */
public final class b {
    private b() {
    }

    public static <T> Lazy<T> a(Class<T> clazz) {
        return KoinJavaComponent.inject(clazz);
    }

    public static <T> Lazy<T> a(Class<T> clazz, m.a.c.l.a qualifier, LazyThreadSafetyMode mode, Function0<? extends DefinitionParameters> parameters, int defaultsMask) {
        return KoinJavaComponent.inject(clazz, m.a.c.l.a.unwrap(qualifier), mode != null ? mode : LazyThreadSafetyMode.SYNCHRONIZED, parameters);
    }
}
