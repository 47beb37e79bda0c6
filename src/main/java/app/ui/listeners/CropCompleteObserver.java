/*
 * Handles a Boolean from visibleFlag. On true, with an image loaded in the crop view, it hides the
 * draggable panel, resets the crop state, clears the static imageLoaded flag and posts false back
 * to visibleFlag.
 */
package app.ui.listeners;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.ixvoro.languagelearning.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.jvm.internal.Intrinsics;

public final class CropCompleteObserver implements Observer<Boolean> {
    public final CameraTranslateFragment cameraFragment;

    public CropCompleteObserver(CameraTranslateFragment cameraTranslateFragment) {
        this.cameraFragment = cameraTranslateFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        CameraTranslateFragment cameraTranslateFragment = this.cameraFragment;
        Intrinsics.checkNotNullParameter(cameraTranslateFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // Both conditions must hold; true with no image URI changes nothing.
        if (bool.booleanValue() && ((CropImageView) cameraTranslateFragment.findCachedView(R.id.cropedImageID)).getImageUri() != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) cameraTranslateFragment.findCachedView(R.id.draggableViewID);
            if (constraintLayout != null) {
                constraintLayout.setVisibility(View.GONE);
            }
            cameraTranslateFragment.resetCropState();
            CameraTranslateFragment.imageLoaded = false;
            // postValue(false) comes back into this observer, where false does nothing, so the
            // reset runs once for each true.
            cameraTranslateFragment.getCameraViewModel().visibleFlag.postValue(Boolean.FALSE);
        }
    }
}
