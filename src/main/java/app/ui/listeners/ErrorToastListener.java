/*
 * Handles a failed task for the camera fragment by showing a short error toast from resources and
 * clearing isCropInProgress.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.ixvoro.languagelearning.R;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorToastListener implements OnFailureListener {
    public final CameraTranslateFragment owner;

    public ErrorToastListener(CameraTranslateFragment cameraTranslateFragment) {
        this.owner = cameraTranslateFragment;
    }

    @Override
    public final void onFailure(Exception exc) {
        CameraTranslateFragment fragment = owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The exception is only null-checked; its message is neither logged nor shown.
        // getResources() throws IllegalStateException if the fragment is no longer attached.
        Intrinsics.checkNotNullParameter(exc, "e");
        // Duration 0 is Toast.LENGTH_SHORT. The translate button takes taps again.
        Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.something_went_to_wrong), Toast.LENGTH_SHORT).show();
        fragment.isCropInProgress = false;
    }
}
