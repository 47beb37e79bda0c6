package app.ui.listeners;

import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * The string is captured at construction, not read at run time. Running passes the fragment and a
 * TranslateRequestAction to AppUtils.runWithActivity.
 */
public final class NavigateRunnable implements Runnable {
    public final CameraTranslateFragment owner;
    public final String str;

    public NavigateRunnable(CameraTranslateFragment cameraTranslateFragment, String str) {
        this.owner = cameraTranslateFragment;
        this.str = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CameraTranslateFragment cameraTranslateFragment = this.owner;
        String str = this.str;
        Intrinsics.checkNotNullParameter(cameraTranslateFragment, "this$0");
        AppUtils.runWithActivity(cameraTranslateFragment, new TranslateRequestAction(str, cameraTranslateFragment));
    }
}
