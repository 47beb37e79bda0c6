package j.a.b2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Join: kotlinx.coroutines.internal.MainDispatcherLoader under the name the files use; c = Dispatchers.Main. */
public final class m_2 {
    public static final MainCoroutineDispatcher c = Dispatchers.getMain();

    private m_2() {
    }
}
