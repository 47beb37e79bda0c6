/*
 * Handles the result of the image-pick activity launched by CameraTranslateFragment. When data
 * comes back with RESULT_OK, the picked Uri goes to startCrop and its string is stored through
 * saveImageUri. When no data comes back, the fragment either refreshes the camera if permission is
 * held or shows its pre-permission dialog.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePickResultListener implements ActivityResultCallback {
    public final CameraTranslateFragment fragment;

    public ImagePickResultListener(final CameraTranslateFragment cameraTranslateFragment) {
        super();
        this.fragment = cameraTranslateFragment;
    }

    @Override
    public final void onActivityResult(final Object o) {
        final ActivityResult result = (ActivityResult) o;
        final CameraTranslateFragment this$0 = this.fragment;
        final Intent intent = result.getData();
        if (intent != null) {
            // Data returned with any code other than RESULT_OK is ignored.
            if (result.getResultCode() == Activity.RESULT_OK) {
                Uri uri = null;
                final Uri data = intent.getData();
                Intrinsics.checkNotNull(data);
                // startCrop runs before the Uri is saved, and the same Uri is then read again from
                // the result below.
                this$0.startCrop(data);
                final Intent intent2 = result.getData();
                if (intent2 != null) {
                    uri = intent2.getData();
                }
                Intrinsics.checkNotNull(uri);
                final String string = uri.toString();
                this$0.saveImageUri(string);
            }
        } else if (this$0.hasCameraPermission()) {
            // Reached only when the result carries no Intent at all; the permission check then
            // chooses between refreshing and asking.
            this$0.postRefresh();
        } else {
            this$0.showPreCameraPermissionDialog();
        }
    }
}
