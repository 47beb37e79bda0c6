/*
 * One shared CropImageView.d_2 instance that adds no members.
 */
package app.ui.listeners;

import com.theartofdev.edmodo.cropper.CropImageView;

public final class NoOpCropListener implements CropImageView.d_2 {
    public static final NoOpCropListener INSTANCE = new NoOpCropListener();
}
