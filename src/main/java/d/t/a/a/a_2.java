package d.t.a.a;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

/**
 * Join: androidx.loader.app.LoaderManager.LoaderCallbacks under its obfuscated name. Implementations override
 * c (onCreateLoader), a (onLoadFinished) and b (onLoaderReset); the real methods call them.
 */
public interface a_2 extends LoaderManager.LoaderCallbacks<Object> {
    Loader<?> c(int id, Bundle args);

    void a(Loader loader, Object data);

    void b(Loader loader);

    @Override
    @SuppressWarnings("unchecked")
    default Loader<Object> onCreateLoader(int id, Bundle args) {
        return (Loader<Object>) c(id, args);
    }

    @Override
    default void onLoadFinished(Loader<Object> loader, Object data) {
        a(loader, data);
    }

    @Override
    default void onLoaderReset(Loader<Object> loader) {
        b(loader);
    }
}
