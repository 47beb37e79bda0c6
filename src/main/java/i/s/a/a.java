package i.s.a;

import kotlin.jvm.functions.Function0;

/** Join: kotlin.jvm.functions.Function0 under the name the files use; b = invoke. */
public interface a<R> extends Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
