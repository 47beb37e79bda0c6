/*
 * Fed pairs like those EntryToPairMapper yields (a folder key and its first file), it builds a
 * GalleryModels whose cover is that file's image path.
 */
package app.support;

import com.ixvoro.languagelearning.db.models.FileItem;
import com.ixvoro.languagelearning.db.models.GalleryModels;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Turns a pair of folder name (pair.getFirst()) and FileItem (pair.getSecond()) into GalleryModels, taking the count
 * from galleryMap.
 */
public final class GalleryModelMapper extends Lambda implements Function1 {
    public static final GalleryModelMapper INSTANCE = new GalleryModelMapper();

    public GalleryModelMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        kotlin.Pair pair = (kotlin.Pair) item;
        Intrinsics.checkNotNullParameter(pair, "it");
        // The count is read from galleryMap at call time, so a folder mapped to three files gives
        // 3. A folder missing from the map gives 0 instead of failing.
        List<FileItem> list = GalleryCache.galleryMap.get(pair.getFirst());
        Integer count = list == null ? null : Integer.valueOf(list.size());
        Object folderName = pair.getFirst();
        Intrinsics.checkNotNullExpressionValue(folderName, "it.first");
        return new GalleryModels((String) folderName, ((FileItem) pair.getSecond()).getImagePath(), count == null ? 0 : count.intValue(), false, 8, null);
    }
}
