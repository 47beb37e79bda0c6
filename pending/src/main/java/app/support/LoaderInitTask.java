package app.support;

import android.os.Looper;

import java.lang.reflect.Modifier;

/**
 * Runs a loader init for one id. The loader is built through callbacks.c only if none is stored
 * for loaderId; otherwise the stored one is reused.
 */
public final class LoaderInitTask implements Runnable {
    public final d.b.a.j_2 activity;
    public final int loaderId;
    public final CursorLoaderCallbacks callbacks;

    @Override
    public final void run() {
        d.b.a.j_2 activity = this.activity;
        int loaderId = this.loaderId;
        CursorLoaderCallbacks callbacks = this.callbacks;
        i.s.b.i_2.g(activity, "$activity");
        i.s.b.i_2.g(callbacks, "$loaderCallbacks");
        d.t.a.b manager = (d.t.a.b) d.t.a.a.b(activity);
        // This flag is true only while callbacks.c runs below, so starting another init from
        // inside that call is rejected.
        if (manager.b_3.e) {
            throw new IllegalStateException("Called while creating a loader");
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("initLoader must be called on the main thread");
        }
        d.t.a.b.a existing = manager.b_3.d.f(loaderId, null);
        if (existing == null) {
            d.t.a.b.a loader;
            try {
                manager.b_3.e = true;
                d.t.b.c_2 newLoader = callbacks.c(loaderId, null);
                // A non-static inner class keeps a reference to its enclosing instance, and the
                // stored entry would hold onto it.
                if (newLoader.getClass().isMemberClass() && !Modifier.isStatic(newLoader.getClass().getModifiers())) {
                    throw new IllegalArgumentException("Object returned from onCreateLoader must not be a non-static inner member class: " + newLoader);
                }
                loader = new d.t.a.b.a<>(loaderId, null, newLoader, null);
                manager.b_3.d.h(loaderId, loader);
            } finally {
                manager.b_3.e = false;
            }
            // This call sits outside the try, so the flag is already false when o runs.
            loader.o(manager.a_4, callbacks);
        } else {
            // An existing entry keeps its loader and only rebinds callbacks, so a changed uri or
            // query in new callbacks has no effect.
            existing.o(manager.a_4, callbacks);
        }
    }

    public LoaderInitTask(d.b.a.j_2 activity, int loaderId, CursorLoaderCallbacks callbacks) {
        this.activity = activity;
        this.loaderId = loaderId;
        this.callbacks = callbacks;
    }
}
