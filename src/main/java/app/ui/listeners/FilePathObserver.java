/*
 * Starts cropping each new image path that the camera view model publishes, saves it, and resets
 * the path so that it is handled once.
 */
package app.ui.listeners;

import android.net.Uri;

import androidx.lifecycle.Observer;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class FilePathObserver implements Observer {
    public final CameraTranslateFragment owner;

    public FilePathObserver(CameraTranslateFragment cameraTranslateFragment) {
        this.owner = cameraTranslateFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        CameraTranslateFragment cameraTranslateFragment = owner;
        Intrinsics.checkNotNullParameter(cameraTranslateFragment, "this$0");
        if (str != null) {
            Uri fromFile = Uri.fromFile(new File(str));
            cameraTranslateFragment.startCrop(fromFile);
            cameraTranslateFragment.saveImageUri(str);
            cameraTranslateFragment.hasCroppedImage = true;
            // Setting null fires this observer again with null, which the check above ignores.
            // Without the reset, a later subscription would receive the same path again.
            cameraTranslateFragment.getCameraViewModel().filePath.setValue(null);
        }
    }
}
