package i.q.j.a;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.annotation.ElementType;

/**
 * Join: kotlin.coroutines.jvm.internal.DebugMetadata under the name the files use (c = className, f = sourceFile,
 * l = lineNumbers, m = methodName). It only records where a coroutine body came from.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e_2 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
