package i.q.j.a;

import i.q.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * Join: kotlin.coroutines.jvm.internal.SuspendLambda under the name the files use; a = create,
 * m = invokeSuspend. The project's coroutine bodies extend it. It extends SuspendLambda's base
 * ContinuationImpl: the bodies also implement the raw Function2 join Function2, which javac does not
 * allow beside SuspendLambda's Function<Object>; launch and create need only the continuation base.
 */
public abstract class h_2 extends ContinuationImpl implements d_2<Unit> {
    public h_2(int arity, d_2<Object> completion) {
        super(completion);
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
