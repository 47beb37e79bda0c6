package e.g.d.y.b.f;

/**
 * Stand-in for com.google.firebase.ml.vision.text.FirebaseVisionText (firebase-ml-vision, not
 * served), under the obfuscated name the files use: c = getText(), the whole text recognized
 * ("" when none).
 */
public final class b {
    public final String c;

    public b(String text) {
        this.c = text;
    }
}
