package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

/**
 * When run, it passes the owning fragment and a DelayedPostAction built from it to d.a0.s.b0.
 */
public final class ScheduleNavRunnable implements Runnable {
    public final CameraTranslateFragment owner;

    public ScheduleNavRunnable(CameraTranslateFragment cameraTranslateFragment) {
        this.owner = cameraTranslateFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CameraTranslateFragment cameraTranslateFragment = this.owner;
        CameraTranslateFragment companion = CameraTranslateFragment.INSTANCE;
        Intrinsics.checkNotNullParameter(cameraTranslateFragment, "this$0");
        d.a0.s.b0(cameraTranslateFragment, new DelayedPostAction(cameraTranslateFragment));
    }
}
