/*
 * Runnable that, each time it runs, passes its camera-translate fragment to
 * AppUtils.runWithActivity together with a new ResultObserver.
 */
package app.ui.listeners;

import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OwnerInitTask implements Runnable {
    public final CameraTranslateFragment fragment;

    public OwnerInitTask(CameraTranslateFragment cameraTranslateFragment) {
        this.fragment = cameraTranslateFragment;
    }

    @Override
    public final void run() {
        CameraTranslateFragment cameraTranslateFragment = this.fragment;
        // Throws if the constructor was given a null fragment, before runWithActivity is reached.
        Intrinsics.checkNotNullParameter(cameraTranslateFragment, "this$0");
        // The ResultObserver handed to AppUtils.runWithActivity is built on that same fragment.
        AppUtils.runWithActivity(cameraTranslateFragment, new ResultObserver(cameraTranslateFragment));
    }
}
