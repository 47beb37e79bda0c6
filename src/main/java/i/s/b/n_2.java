package i.s.b;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Join: kotlin.jvm.internal.Reflection under the name the files use. */
public final class n_2 {
    private n_2() {
    }

    /** Reflection.getOrCreateKotlinClass */
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
