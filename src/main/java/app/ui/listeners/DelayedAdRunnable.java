package app.ui.listeners;

import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * When run, it passes a new DictionaryObserverHandler for the fragment to AppUtils.runWithActivity. No ad call
 * happens here.
 */
public final class DelayedAdRunnable implements Runnable {
    public final CameraTranslateFragment fragment;

    public DelayedAdRunnable(CameraTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CameraTranslateFragment cameraFragment = fragment;
        Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
        AppUtils.runWithActivity(cameraFragment, new DictionaryObserverHandler(cameraFragment));
    }
}
