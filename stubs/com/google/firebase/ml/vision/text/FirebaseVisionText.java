/*
 * Has no getTextBlocks, unlike the library class.
 */
package com.google.firebase.ml.vision.text;

/**
 * Stand-in for com.google.firebase.ml.vision.text.FirebaseVisionText (firebase-ml-vision, not
 * served): the whole text recognized ("" when none).
 */
public final class FirebaseVisionText {
    private final String text;

    public FirebaseVisionText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
