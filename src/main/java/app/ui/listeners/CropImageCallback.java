/*
 * Receives the CameraX callback once a capture has been written to a file, and moves
 * CameraTranslateFragment from live preview to cropping. On success it turns the file into a Uri,
 * stores its string form through saveImageUri, loads it asynchronously into the cached crop view,
 * hides the preview container and sets both the fragment's flag and the class-wide flag that mark
 * an image as present. Errors are ignored, so the fragment stays as it was.
 */
package app.ui.listeners;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.ixvoro.languagelearning.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class CropImageCallback implements ImageCapture.OnImageSavedCallback {
    public final CameraTranslateFragment fragment;
    public final File file;

    public CropImageCallback(final CameraTranslateFragment cameraTranslateFragment, final File file) {
        this.fragment = cameraTranslateFragment;
        this.file = file;
    }

    @Override
    public void onImageSaved(final ImageCapture.OutputFileResults output) {
        final CameraTranslateFragment fragment = this.fragment;
        fragment.updateViewVisibility();
        final Uri fromFile = Uri.fromFile(file);
        final CameraTranslateFragment fragment2 = this.fragment;
        final String string = fromFile.toString();
        fragment2.saveImageUri(string);
        final int cropedImageID = R.id.cropedImageID;
        final CropImageView cropImageView = (CropImageView) fragment.findCachedView(cropedImageID);
        if (cropImageView != null) {
            cropImageView.setImageUriAsync(fromFile);
        }
        final FrameLayout previewView = this.fragment.previewView;
        // previewView must be non-null here; otherwise checkNotNull throws and the two flags below
        // are never set.
        Intrinsics.checkNotNull(previewView);
        previewView.setVisibility(View.GONE);
        final CropImageView cropImageView2 = (CropImageView) this.fragment.findCachedView(cropedImageID);
        if (cropImageView2 != null) {
            cropImageView2.setAutoZoomEnabled(true);
        }
        this.fragment.hasCroppedImage = true;
        CameraTranslateFragment.imageLoaded = true;
    }

    @Override
    public void onError(final ImageCaptureException exc) {
    }
}
