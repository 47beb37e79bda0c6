/*
 * Keeps a reference to a camera-translate fragment as a CropImageView.g_2 instance, with no
 * members beyond that field and its constructor.
 */
package app.ui.listeners;

import com.theartofdev.edmodo.cropper.CropImageView;

public final class CropListenerAdapter implements CropImageView.g_2 {
    public final CameraTranslateFragment fragment;

    public CropListenerAdapter(CameraTranslateFragment cameraTranslateFragment) {
        this.fragment = cameraTranslateFragment;
    }
}
