package com.google.firebase.ml.vision;

import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;

/**
 * Stand-in for com.google.firebase.ml.vision.FirebaseVision (firebase-ml-vision, not served): the
 * entry point to the text recognizer stand-in (see FirebaseVisionTextRecognizer for what it reads).
 */
public final class FirebaseVision {
    private static final FirebaseVision INSTANCE = new FirebaseVision();

    /**
     * Works without an initialized FirebaseApp, which the library's getInstance requires.
     */
    public static FirebaseVision getInstance() {
        return INSTANCE;
    }

    public FirebaseVisionTextRecognizer getOnDeviceTextRecognizer() {
        return new FirebaseVisionTextRecognizer();
    }
}
