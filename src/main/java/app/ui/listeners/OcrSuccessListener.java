/*
 * Receives the recognised text from a Firebase ML Vision text task and removes every "%" character
 * from it. It then posts a NavigateRunnable carrying the cleaned text to the
 * CameraTranslateFragment's view.
 */
package app.ui.listeners;

import android.view.View;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.ml.vision.text.FirebaseVisionText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OcrSuccessListener implements OnSuccessListener {
    public final CameraTranslateFragment owner;

    public OcrSuccessListener(CameraTranslateFragment cameraTranslateFragment) {
        owner = cameraTranslateFragment;
    }

    @Override
    public final void onSuccess(Object result) {
        CameraTranslateFragment cameraTranslateFragment = this.owner;
        FirebaseVisionText visionText = (FirebaseVisionText) result;
        Intrinsics.checkNotNullParameter(cameraTranslateFragment, "this$0");
        String text = visionText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "firebaseVisionText.text");
        // The match is case-sensitive and removes all occurrences, for example "50% off" becomes
        // "50 off".
        String cleanedText = StringsKt.replace(text, "%", "", false);
        View view = cameraTranslateFragment.getView();
        // When the fragment no longer has a view, the recognised text is dropped and nothing is
        // posted.
        if (view != null) {
            view.post(new NavigateRunnable(cameraTranslateFragment, cleanedText));
        }
    }
}
