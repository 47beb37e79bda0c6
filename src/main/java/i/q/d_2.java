package i.q;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Join: kotlin.coroutines.Continuation under the name the files use. The project's coroutine classes
 * (i.q.j.a.h_2) are one; a continuation the library hands in is passed on through {@link #of}.
 */
public interface d_2<T> extends Continuation<Object> {
    static <T> d_2<T> of(Continuation<? super T> continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2<T>) continuation;
        }
        return new d_2<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
