/*
 * Click listener tied to one gallery file item: a click hands that captured FileItem to the
 * GalleryAdapter's onItemClickListener function.
 */
package app.adapters;

import android.view.View;

import com.ixvoro.languagelearning.db.models.FileItem;
import kotlin.jvm.internal.Intrinsics;

public final class FileItemClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final FileItem fileItem;

    public FileItemClickListener(GalleryAdapter adapter, FileItem fileItem) {
        this.adapter = adapter;
        this.fileItem = fileItem;
    }

    @Override
    public final void onClick(View view) {
        GalleryAdapter galleryAdapter = this.adapter;
        FileItem fileItem = this.fileItem;
        Intrinsics.checkNotNullParameter(galleryAdapter, "this$0");
        Intrinsics.checkNotNullParameter(fileItem, "$fileItem");
        kotlin.jvm.functions.Function1 onClick = galleryAdapter.onItemClickListener;
        // If the adapter's onItemClickListener was never assigned, the Kotlin helper throws an
        // uninitialized-property exception naming onClick, and the click ends there.
        if (onClick != null) {
            onClick.invoke(fileItem);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onClick");
            throw null;
        }
    }
}
