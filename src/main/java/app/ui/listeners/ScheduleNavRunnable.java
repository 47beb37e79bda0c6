package app.ui.listeners;

import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * When run, it passes the owning fragment and a DelayedPostAction built from it to AppUtils.runWithActivity.
 */
public final class ScheduleNavRunnable implements Runnable {
    public final CameraTranslateFragment owner;

    public ScheduleNavRunnable(CameraTranslateFragment cameraTranslateFragment) {
        this.owner = cameraTranslateFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CameraTranslateFragment cameraTranslateFragment = this.owner;
        Intrinsics.checkNotNullParameter(cameraTranslateFragment, "this$0");
        AppUtils.runWithActivity(cameraTranslateFragment, new DelayedPostAction(cameraTranslateFragment));
    }
}
