package app.adapters;

import android.view.View;

import com.ixvoro.languagelearning.db.models.FileItem;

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
        i.s.b.i_2.g(galleryAdapter, "this$0");
        i.s.b.i_2.g(fileItem, "$fileItem");
        // The fileItem captured at bind time is passed on. If onItemClickListener is null, throw
        // null raises a NullPointerException.
        kotlin.jvm.functions.Function1 onClick = galleryAdapter.onItemClickListener;
        if (onClick != null) {
            onClick.invoke(fileItem);
        } else {
            i.s.b.i_2.m("onClick");
            throw null;
        }
    }
}
