package d.w;

import androidx.room.CoroutinesRoom;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Join: androidx.room.CoroutinesRoom under its obfuscated name; a = execute.
 */
public final class d_2 {
    private d_2() {
    }

    @SuppressWarnings("unchecked")
    public static <R> Object a(m_2 database, boolean inTransaction, Callable<R> callable, Continuation<?> continuation) {
        return CoroutinesRoom.execute(database, inTransaction, callable, (Continuation<? super R>) continuation);
    }
}
