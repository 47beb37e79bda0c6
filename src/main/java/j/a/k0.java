package j.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Join: kotlinx.coroutines.Dispatchers under the name the files use; a = Default, b_3 = IO. */
public final class k0 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b_3 = Dispatchers.getIO();

    private k0() {
    }
}
