/*
 * Click handler that closes the fragment's pre-camera dialog and then asks the system for camera
 * access.
 */
package app.ui.listeners;

import android.os.Build;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class CameraPermissionClickListener implements View.OnClickListener {
    public final CameraTranslateFragment fragment;

    public CameraPermissionClickListener(CameraTranslateFragment cameraTranslateFragment) {
        this.fragment = cameraTranslateFragment;
    }

    @Override
    public final void onClick(View view) {
        CameraTranslateFragment cameraTranslateFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cameraTranslateFragment, "this$0");
        // The dialog may not exist yet, so a null one is skipped rather than dismissed.
        androidx.appcompat.app.AppCompatDialog dialog = cameraTranslateFragment.preCameraDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Runtime permission requests exist only from API 23; on older versions the permission is
        // granted at install and nothing is requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The answer comes back to the fragment's onRequestPermissionsResult with request code
            // 100, which that handler has to match.
            cameraTranslateFragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 100);
        }
    }
}
