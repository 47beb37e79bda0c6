package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;

/**
 * Stand-in for com.google.firebase.ml.vision.common.FirebaseVisionImage (firebase-ml-vision, not
 * served): the bitmap handed to the text recognizer stand-in.
 */
public final class FirebaseVisionImage {
    private final Bitmap bitmap;

    private FirebaseVisionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Only fromBitmap exists; the library also has fromMediaImage and fromFilePath.
     */
    public static FirebaseVisionImage fromBitmap(Bitmap bitmap) {
        return new FirebaseVisionImage(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
