/*
 * Reacts to each new Integer state from LiveData and drives the camera fragment's UI from it. The
 * value is first stored in cropState. State 0 loads gallery images when storage permission exists,
 * shows a cached native ad or requests a new one, and then either asks for camera permission or
 * resets the capture controls and crop view. State 1 dismisses the pre-camera dialog, clears the
 * screen flag, the cached ad and the stored image, and stops the preview. States 2 and 3 only
 * dismiss the dialog, and any other value only updates cropState.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ixvoro.languagelearning.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import util.extensions.AdsKt;
import util.extensions.ExtensionsKt;

public final class CameraStateObserver implements Observer<Integer> {
    /**
     * Fragment whose views, view model and preferences the branches read and change.
     */
    public final CameraTranslateFragment cameraFragment;

    public CameraStateObserver(CameraTranslateFragment cameraFragment) {
        this.cameraFragment = cameraFragment;
    }

    @Override
    public final void onChanged(Integer num) {
        CameraTranslateFragment cameraFragment = this.cameraFragment;
        Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(num, "it");
        // Stored before branching, so the fragment holds the new state even for values that no
        // branch handles.
        cameraFragment.cropState = num;
        // num is an Integer, so comparing it with an int literal unboxes it; the not-null check
        // above rejects null before this point.
        if (num == 0) {
            // Both gallery loads run only with storage permission; without it the gallery is left
            // as it was.
            if (cameraFragment.hasStoragePermission()) {
                cameraFragment.loadGalleryImages();
                cameraFragment.loadGalleryPictures();
            }
            // The "screen" flag or a cached ad result means no new ad request. The cached ad is
            // shown only with a context, a passing isNetworkAvailable check and a non-null result.
            if (cameraFragment.getTinyDb().preferences.getBoolean("screen", false) || cameraFragment.getCameraViewModel().bookmarkResult.getValue() != null) {
                Context context = cameraFragment.getContext();
                // The cached result is checked again because the screen flag alone can lead here
                // with no cached ad, and in that case nothing is shown.
                if (context != null && ExtensionsKt.isNetworkAvailable(context) && cameraFragment.getCameraViewModel().bookmarkResult.getValue() != null) {
                    View findCachedView = cameraFragment.findCachedView(R.id.nativeAdCamera);
                    if (findCachedView != null) {
                        findCachedView.setVisibility(View.VISIBLE);
                        NativeAdView nativeAdView = (NativeAdView) cameraFragment.findCachedView(R.id.cameraNativeView);
                        if (nativeAdView != null) {
                            Context adContext = nativeAdView.getContext();
                            if (adContext != null) {
                                // requireNonNull repeats the null check made above; its message is
                                // used only if it throws.
                                AdsKt.showNativeAd(adContext, (NativeAd) Objects.requireNonNull(cameraFragment.getCameraViewModel().bookmarkResult.getValue(), "homeViewModel.cameraNativeAd.value!!"), nativeAdView);
                            }
                        }
                    }
                }
            } else {
                // With no screen flag and no cached result, a new ad is requested only when online
                // and when the subscriber_user preference is false.
                Context context = cameraFragment.getContext();
                if (context != null && ExtensionsKt.isNetworkAvailable(context) && !cameraFragment.getTinyDb().preferences.getBoolean("subscriber_user", false)) {
                    FragmentActivity activity = cameraFragment.getActivity();
                    if (activity != null) {
                        // The activity goes to the view model's ad load, together with a
                        // CameraAdConfigHandler bound to this fragment.
                        cameraFragment.getCameraViewModel().loadNativeAd(activity, new CameraAdConfigHandler(cameraFragment));
                    }
                }
            }
            // Permission is checked after the ad logic, so the ad path runs even when the
            // permission dialog is shown next.
            if (!cameraFragment.hasCameraPermission()) {
                cameraFragment.showPreCameraPermissionDialog();
            } else if (!cameraFragment.hasCroppedImage) {
                ConstraintLayout constraintLayout = (ConstraintLayout) cameraFragment.findCachedView(R.id.draggableViewID);
                // The panel is hidden only when it is currently visible.
                if (constraintLayout != null && constraintLayout.getVisibility() == View.VISIBLE) {
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) cameraFragment.findCachedView(R.id.draggableViewID);
                    if (constraintLayout2 != null) {
                        constraintLayout2.setVisibility(View.GONE);
                    }
                }
                ImageView imageView = (ImageView) cameraFragment.findCachedView(R.id.galleryImageID);
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                ImageView imageView2 = (ImageView) cameraFragment.findCachedView(R.id.cameraOpenID);
                if (imageView2 != null) {
                    imageView2.setVisibility(View.VISIBLE);
                }
                cameraFragment.getCameraFlashView().setVisibility(View.VISIBLE);
                ImageView imageView3 = (ImageView) cameraFragment.findCachedView(R.id.cancelImageID);
                if (imageView3 != null) {
                    imageView3.setVisibility(View.VISIBLE);
                }
                ImageView imageView4 = (ImageView) cameraFragment.findCachedView(R.id.backImageID);
                if (imageView4 != null) {
                    imageView4.setVisibility(View.GONE);
                }
                TextView textView = (TextView) cameraFragment.findCachedView(R.id.translateBtnID);
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                // The flash icon is set back to the auto icon each time capture mode is restored.
                cameraFragment.getCameraFlashView().setImageResource(R.drawable.ic_new_flash_auto);
                // The crop view is emptied and its crop rectangle cleared, so an earlier image
                // does not remain.
                CropImageView cropImageView = (CropImageView) cameraFragment.findCachedView(R.id.cropedImageID);
                if (cropImageView != null) {
                    cropImageView.clearImage();
                    cropImageView.setCropRect(null);
                }
                FrameLayout frameLayout = cameraFragment.previewView;
                if (frameLayout != null) {
                    frameLayout.setVisibility(View.VISIBLE);
                }
                // postRefresh runs last, after every view above has been set back.
                cameraFragment.postRefresh();
            }
        } else if (num == 1) {
            // State 1 tears down: the dialog is closed, the ad cache and flags are cleared, and
            // then the preview is stopped.
            Dialog dialog = cameraFragment.preCameraDialog;
            if (dialog != null && dialog.isShowing()) {
                androidx.appcompat.app.AppCompatDialog alertDialog = cameraFragment.preCameraDialog;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
            // Clearing screen here and bookmarkResult next means the next state 0 takes the
            // new-ad-request branch.
            cameraFragment.getTinyDb().putBoolean("screen", false);
            cameraFragment.getCameraViewModel().bookmarkResult.setValue(null);
            View findCachedView2 = cameraFragment.findCachedView(R.id.nativeAdCamera);
            if (findCachedView2 != null && findCachedView2.getVisibility() == View.VISIBLE) {
                View findCachedView3 = cameraFragment.findCachedView(R.id.nativeAdCamera);
                if (findCachedView3 != null) {
                    findCachedView3.setVisibility(View.GONE);
                }
            }
            // With hasCroppedImage false, the next state 0 that has camera permission restores
            // capture mode.
            cameraFragment.hasCroppedImage = false;
            // The stored image is set to an empty string, not removed from the preferences.
            cameraFragment.getTinyDb().putString("image", "");
            cameraFragment.stopPreview();
        } else if (num == 2 || num == 3) {
            // States 2 and 3 only close the permission dialog if it is showing; all other views
            // stay as they are.
            Dialog dialog2 = cameraFragment.preCameraDialog;
            if (dialog2 != null && dialog2.isShowing()) {
                androidx.appcompat.app.AppCompatDialog alertDialog2 = cameraFragment.preCameraDialog;
                if (alertDialog2 != null) {
                    alertDialog2.dismiss();
                }
            }
        }
    }
}
