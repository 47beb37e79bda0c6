package d.s;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Join: androidx.lifecycle.GeneratedAdapter under its obfuscated name. Implementations override a (callMethods).
 */
public interface f_2 extends GeneratedAdapter {
    void a(m_2 owner, g_2.a event, boolean onAny, t logger);

    @Override
    default void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        a(source::getLifecycle, g_2.a.of(event), onAny, logger == null ? null : new t());
    }
}
