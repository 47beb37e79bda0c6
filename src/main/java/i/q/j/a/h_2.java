package i.q.j.a;

import i.q.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Join: kotlin.coroutines.jvm.internal.SuspendLambda under the name the files use; a = create,
 * m = invokeSuspend. The project's coroutine bodies extend it.
 */
public abstract class h_2 extends SuspendLambda implements d_2<Object> {
    public h_2(int arity, d_2<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation<?> a(Object value, d_2<?> completion);

    public abstract Object m(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) a(value, d_2.of(completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return m(result);
    }
}
