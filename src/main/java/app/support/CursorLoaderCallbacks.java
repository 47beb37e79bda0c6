/*
 * Supplies a LoaderManager with a CursorLoader built from the stored uri, projection and
 * selection. When the cursor arrives, it launches a main-dispatcher coroutine that passes the
 * cursor, activity, loader id and onLoaded callback to CursorLoadedTask. LoaderInitTask passes an
 * instance to initLoader, which calls onCreateLoader only when no loader exists for that id.
 */
package app.support;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;


import androidx.loader.app.LoaderManager;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import timber.log.Timber;

public final class CursorLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final Uri uri;
    public final String[] projection;
    public final String selection;
    public final String selectionArgs;
    public final Function0<Unit> onLoaded;
    public final int id;

    @Override
    public void onLoadFinished(androidx.loader.content.Loader cursorLoader, Object data) {
        Cursor cursor = (Cursor) data;
        Intrinsics.checkNotNullParameter(cursorLoader, "loader");
        Timber.tag("123");
        Timber.e("onLoadFinished: Cursor is NULL");

        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        kotlin.coroutines.CoroutineContext mainDispatcher = Dispatchers.getMain();

        // GlobalScope ties the coroutine to no lifecycle, so it still runs after the activity is
        // destroyed. The GalleryCache handler added to the context catches any exception thrown in
        // CursorLoadedTask and only prints its stack trace.
        BuildersKt.launch(scope, mainDispatcher.plus(GalleryCache.exceptionHandler), CoroutineStart.DEFAULT, new CursorLoadedTask(this.onLoaded, this.activity, this.id, cursor, null));
    }

    public CursorLoaderCallbacks(androidx.appcompat.app.AppCompatActivity activity, Uri uri, String[] projection, String selection, String selectionArgs, Function0 onLoaded, int id) {
        this.activity = activity;
        this.uri = uri;
        this.projection = projection;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.onLoaded = onLoaded;
        this.id = id;
    }

    @Override
    public void onLoaderReset(androidx.loader.content.Loader cursorLoader) {
        Intrinsics.checkNotNullParameter(cursorLoader, "loader");
    }

    /**
     * The selectionArgs field fills CursorLoader's sort-order argument and the selection arguments
     * are passed as null, so selection must contain no ? placeholders.
     */
    public androidx.loader.content.Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        return new androidx.loader.content.CursorLoader(this.activity, this.uri, this.projection, this.selection, null, this.selectionArgs);
    }
}
