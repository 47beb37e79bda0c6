package i.s.a;

import kotlin.jvm.functions.Function1;

/** Join: kotlin.jvm.functions.Function1 under the name the files use; i = invoke. */
public interface l_2<P1, R> extends Function1<P1, R> {
    R i(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return i(p1);
    }
}
