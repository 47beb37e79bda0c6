package j.a;

import kotlinx.coroutines.CoroutineScope;

/**
 * Join: kotlinx.coroutines.CoroutineScope under the name the files use. e.g.b.b.j.a.vb0.a hands the real scope
 * over as this (same context, so launching in it is launching in the real scope).
 */
public interface a0 extends CoroutineScope {
    static a0 of(CoroutineScope scope) {
        return scope instanceof a0 ? (a0) scope : scope::getCoroutineContext;
    }
}
