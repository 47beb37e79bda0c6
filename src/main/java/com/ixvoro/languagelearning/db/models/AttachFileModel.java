/*
 * Holds one attached-file Uri. The constructor rejects a null Uri, and the stored value never
 * changes afterward.
 */
package com.ixvoro.languagelearning.db.models;

import android.net.Uri;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public class AttachFileModel {

    private final Uri uri;

    public AttachFileModel(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    public final Uri getUri() {
        return uri;
    }
}
