package app.support;

import android.os.Looper;

import java.lang.reflect.Modifier;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs a loader init for one id. The loader is built through callbacks.onCreateLoader only if none is stored
 * for loaderId; otherwise the stored one is reused.
 */
public final class LoaderInitTask implements Runnable {
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final int loaderId;
    public final CursorLoaderCallbacks callbacks;

    @Override
    public final void run() {
        androidx.appcompat.app.AppCompatActivity activity = this.activity;
        int loaderId = this.loaderId;
        CursorLoaderCallbacks callbacks = this.callbacks;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(callbacks, "$loaderCallbacks");
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("initLoader must be called on the main thread");
        }
            // An existing entry keeps its loader and only rebinds callbacks, so a changed uri or
            // query in new callbacks has no effect.
        androidx.loader.app.LoaderManager.getInstance(activity).initLoader(loaderId, null, callbacks);
    }

    public LoaderInitTask(androidx.appcompat.app.AppCompatActivity activity, int loaderId, CursorLoaderCallbacks callbacks) {
        this.activity = activity;
        this.loaderId = loaderId;
        this.callbacks = callbacks;
    }
}
