/*
 * Suspend lambda that walks a MediaStore image cursor once and shares each FileItem among three
 * static collections of GalleryCache, then destroys the loader and signals completion. create and
 * invoke both copy the four captured values into a fresh instance, so every start runs its own
 * invokeSuspend. The loop only moves forward from the cursor's current position, so rows that were
 * consumed earlier are not read.
 */
package app.support;

import android.database.Cursor;
import android.provider.MediaStore;

import com.ixvoro.languagelearning.db.models.FileItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body started by CursorLoaderCallbacks: reads the MediaStore image rows
 * (bucket name, path, id; in the loader's order) into GalleryCache: every image into cachedFiles
 * and recentFiles, and each into the list of its folder in galleryMap. It then destroys the loader
 * and calls onLoaded.
 */
public final class CursorLoadedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Runs last, after the caches are filled and the loader is destroyed.
     */
    public final Function0<Unit> onLoaded;
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final int loaderId;
    public final Cursor cursor;

    public CursorLoadedTask(Function0<Unit> onLoaded, androidx.appcompat.app.AppCompatActivity activity, int loaderId,
            Cursor cursor, Continuation<? super CursorLoadedTask> completion) {
        super(2, (Continuation) completion);
        this.onLoaded = onLoaded;
        this.activity = activity;
        this.loaderId = loaderId;
        this.cursor = cursor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Copies the captured state into a new instance bound to the given completion; the
        // receiver argument is ignored.
        return (Continuation<Unit>) (Continuation) new CursorLoadedTask(this.onLoaded, this.activity, this.loaderId, this.cursor, (Continuation) completion);
    }

    @Override // Function2
    public Object invoke(Object obj, Object completion) {
        // Runs the body directly with a Unit result on a fresh copy, leaving this instance
        // unchanged.
        return new CursorLoadedTask(this.onLoaded, this.activity, this.loaderId, this.cursor, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows at once if the coroutine was resumed with a failure, before any row is read.
        ResultKt.throwOnFailure(obj);
        // A null cursor skips reading but still destroys the loader and calls onLoaded.
        if (cursor != null) {
            // getColumnIndexOrThrow throws IllegalArgumentException when the projection lacks a
            // column, so the body stops before any row is added.
            int bucketColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataColumn);
                // Rows without a file path are skipped, so they appear in none of the three
                // collections.
                if (path == null) {
                    continue;
                }
                FileItem item = new FileItem(cursor.getString(idColumn), path);
                // The same item object goes into every collection, so a change to it shows in all
                // of them.
                GalleryCache.cachedFiles.add(item);
                GalleryCache.recentFiles.add(item);
                String bucket = cursor.getString(bucketColumn);
                // Groups by folder name: the first image of a bucket creates its list and later
                // ones append, so a bucket seen in rows 1 and 7 gets one list of two items in
                // cursor order.
                List<FileItem> folder = GalleryCache.galleryMap.get(bucket);
                if (folder == null) {
                    folder = new ArrayList<>();
                    GalleryCache.galleryMap.put(bucket, folder);
                }
                folder.add(item);
            }
        }
        // Nothing here clears GalleryCache, so each run adds its rows on top of whatever the
        // collections already hold.
        androidx.loader.app.LoaderManager.getInstance(activity).destroyLoader(loaderId);
        onLoaded.invoke();
        return Unit.INSTANCE;
    }
}
