package app.ui.listeners;

import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that passes the camera fragment and a new CameraStateHandler for it to AppUtils.runWithActivity.
 */
public final class HomeLoadRunnable implements Runnable {
    public final CameraTranslateFragment fragment;

    public HomeLoadRunnable(CameraTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CameraTranslateFragment cameraTranslateFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cameraTranslateFragment, "this$0");
        AppUtils.runWithActivity(cameraTranslateFragment, new CameraStateHandler(cameraTranslateFragment));
    }
}
