/*
 * Runnable that re-enables the camera-open button of a CameraTranslateFragment when it runs.
 */
package app.ui.listeners;

import android.widget.ImageView;

import com.ixvoro.languagelearning.R;
import kotlin.jvm.internal.Intrinsics;

public final class EnableCameraButtonRunnable implements Runnable {
    public final CameraTranslateFragment host;

    @Override
    public final void run() {
        CameraTranslateFragment cameraTranslateFragment = this.host;
        Intrinsics.checkNotNullParameter(cameraTranslateFragment, "this$0");
        // The cached lookup can come back null, and the check below then turns the run into a
        // no-op instead of a crash.
        ImageView imageView = (ImageView) cameraTranslateFragment._$_findCachedViewById(R.id.cameraOpenID);
        if (imageView != null) {
            imageView.setEnabled(true);
        }
    }

    public EnableCameraButtonRunnable(CameraTranslateFragment cameraTranslateFragment) {
        this.host = cameraTranslateFragment;
    }
}
