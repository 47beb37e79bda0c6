package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that passes the camera fragment and a new CameraStateHandler for it to d.a0.s.b0.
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
        d.a0.s.b0(cameraTranslateFragment, new CameraStateHandler(cameraTranslateFragment));
    }
}
