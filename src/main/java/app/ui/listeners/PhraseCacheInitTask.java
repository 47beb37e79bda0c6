/*
 * A Runnable, scheduled by DelayedPostAction, that requests the process-wide CameraX provider for
 * CameraTranslateFragment's context. It registers CameraBindRunnable to run once the provider
 * future completes. The listener runs on the main executor of the fragment's context, so the
 * binding runs on the main thread.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseCacheInitTask implements Runnable {
    public final CameraTranslateFragment fragment;

    public PhraseCacheInitTask(final CameraTranslateFragment cameraTranslateFragment) {
        this.fragment = cameraTranslateFragment;
    }

    @Override
    public final void run() {
        final CameraTranslateFragment this$0 = this.fragment;
        final Context context = this$0.getContext();
        // Throws if getContext() returns null, which stops the whole task.
        Intrinsics.checkNotNull(context);
        final ListenableFuture<androidx.camera.lifecycle.ProcessCameraProvider> providerFuture = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(context);
        final CameraBindRunnable listener = new CameraBindRunnable(this$0, providerFuture);
        // The context is read a second time for the executor, and it must still be non-null or
        // checkNotNull throws.
        final Context listenerContext = this$0.getContext();
        Intrinsics.checkNotNull(listenerContext);
        providerFuture.addListener(
            listener,
            ContextCompat.getMainExecutor(listenerContext)
        );
    }
}
