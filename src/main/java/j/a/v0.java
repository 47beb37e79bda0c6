package j.a;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** Join: kotlinx.coroutines.GlobalScope under the name the files use; n = the scope, GlobalScope's context. */
public final class v0 implements CoroutineScope {
    public static final v0 n = new v0();

    private v0() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
