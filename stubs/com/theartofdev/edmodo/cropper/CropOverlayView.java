package com.theartofdev.edmodo.cropper;

import android.graphics.Rect;

/**
 * Stand-in for com.theartofdev.edmodo.cropper.CropOverlayView (Android-Image-Cropper, not served),
 * the crop window of a CropImageView (its field p). Here it is no View of its own: it only sets
 * the window, setInitialCropWindowRect(null) = the whole image.
 */
public final class CropOverlayView {
    private final CropImageView owner;

    CropOverlayView(CropImageView owner) {
        this.owner = owner;
    }

    public void setInitialCropWindowRect(Rect rect) {
        owner.setCropRect(rect);
    }
}
