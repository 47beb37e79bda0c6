/*
 * Mutable record of a named group of files: its name, first image, file count and a checked flag,
 * all settable after construction. Both string fields are kept non-null, because the constructor
 * and their setters reject null.
 */
package com.ixvoro.languagelearning.db.models;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class GalleryModels {
    private String fileName;
    private String firstImage;
    private int fileCount;
    private boolean checked;

    public GalleryModels(String fileName, String firstImage, int fileCount, boolean checked) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(firstImage, "firstImage");
        this.fileName = fileName;
        this.firstImage = firstImage;
        this.fileCount = fileCount;
        this.checked = checked;
    }

    /**
     * Bits of i choose defaults. Bit 4 resets fileCount to 0, and bit 8 resets checked to false.
     * For example, i = 4 with fileCount 7 gives a count of 0 but keeps the checked value that was
     * passed.
     */
    public /* synthetic */ GalleryModels(String fileName, String firstImage, int fileCount, boolean checked, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(fileName, firstImage, (i & 4) != 0 ? 0 : fileCount, (i & 8) != 0 ? false : checked);
    }

    public final boolean getChecked() {
        return checked;
    }

    public final int getFileCount() {
        return fileCount;
    }

    public final String getFileName() {
        return fileName;
    }

    public final String getFirstImage() {
        return firstImage;
    }

    public final void setChecked(boolean z) {
        checked = z;
    }

    public final void setFileCount(int i) {
        fileCount = i;
    }

    public final void setFileName(String str) {
        // Null is rejected here as in the constructor, so fileName stays non-null for every
        // reader.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        fileName = str;
    }

    public final void setFirstImage(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        firstImage = str;
    }
}
