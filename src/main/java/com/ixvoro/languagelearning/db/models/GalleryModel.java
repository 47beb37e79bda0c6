/*
 * Holds one gallery entry: a path, a bucket name, a fixed selection flag and an album size. Only
 * the album size can change after construction, through its setter. Both strings are checked for
 * null on entry.
 */
package com.ixvoro.languagelearning.db.models;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class GalleryModel {
    private final String path;
    private final String bucketName;
    private final boolean isSelected;
    private int albumSize;

    public GalleryModel(String path, String bucketName, boolean isSelected, int albumSize) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(bucketName, "bucketName");
        this.path = path;
        this.bucketName = bucketName;
        this.isSelected = isSelected;
        this.albumSize = albumSize;
    }

    /**
     * Bits of i choose defaults. Bit 4 replaces isSelected with false, and bit 8 replaces
     * albumSize with 0. For example, i = 12 yields (path, bucketName, false, 0) whatever values
     * were passed for those two arguments.
     */
    public /* synthetic */ GalleryModel(String path, String bucketName, boolean isSelected, int albumSize, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(path, bucketName, (i & 4) != 0 ? false : isSelected, (i & 8) != 0 ? 0 : albumSize);
    }

    public final int getAlbumSize() {
        return albumSize;
    }

    public final String getBucketName() {
        return bucketName;
    }

    public final String getPath() {
        return path;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setAlbumSize(int i) {
        albumSize = i;
    }
}
