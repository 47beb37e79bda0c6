/*
 * A one-argument function that marks the camera preview as bound on CameraTranslateFragment. It
 * then schedules PhraseCacheInitTask, which requests the camera provider, to run 50 ms later on
 * the calling thread's looper. Its argument is ignored.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DelayedPostAction extends Lambda implements Function1 {
    public final CameraTranslateFragment fragment;

    public DelayedPostAction(final CameraTranslateFragment cameraTranslateFragment) {
        super(1);
        this.fragment = cameraTranslateFragment;
    }

    @Override
    public Object invoke(Object it) {
        this.fragment.isPreviewBound = true;
        final Looper myLooper = Looper.myLooper();
        // Requires a calling thread that has a Looper, such as the main thread.
        Intrinsics.checkNotNull(myLooper);
        new Handler(myLooper).postDelayed(new PhraseCacheInitTask(this.fragment), 50L);
        return Unit.INSTANCE;
    }
}
