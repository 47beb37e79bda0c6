package app.ui.listeners;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted by DelayedPostAction. It chains CameraProviderListener onto the shared initialization
 * future.
 */
public final class PhraseCacheInitTask implements Runnable {
    public final CameraTranslateFragment fragment;

    public PhraseCacheInitTask(final CameraTranslateFragment cameraTranslateFragment) {
        this.fragment = cameraTranslateFragment;
    }

    @Override
    public final void run() {
        final CameraTranslateFragment this$0 = this.fragment;
        final Context context = this$0.N();
        // Throws if N() returns null, which stops the whole task.
        Intrinsics.checkNotNull(context);
        final d.e.c.f_2 provider = d.e.c.f_2.a_4;
        ListenableFuture initFuture;
        // the shared initialization future is created only once, under the provider's lock
        synchronized (provider.b_3) {
            initFuture = provider.c_4;
            // Later runs reuse the stored future instead of creating a second one.
            if (initFuture == null) {
                final d.e.b.q1 cameraX = new d.e.b.q1(context, null);
                initFuture = c.a.c.a.a.S(new d.e.c.b(provider, cameraX));
                provider.c_4 = initFuture;
            }
        }
        final d.e.c.c_2 providerFunction = new d.e.c.c_2(context);
        final Executor directExecutor = c.a.c.a.a.H();
        final d.e.b.v2.l2.m.f_2 asyncFunction = new d.e.b.v2.l2.m.f_2(providerFunction);
        final d.e.b.v2.l2.m.c_2 providerFuture = new d.e.b.v2.l2.m.c_2<>(asyncFunction, initFuture);
        // The chained future is attached with the executor from c.a.c.a.a.H().
        initFuture.addListener(providerFuture, directExecutor);
        final CameraProviderListener listener = new CameraProviderListener(this$0, providerFuture);
        final Context listenerContext = this$0.N();
        Intrinsics.checkNotNull(listenerContext);
        // CameraProviderListener always runs on the main thread, through the context's main
        // executor.
        providerFuture.n.l(
            listener,
            ContextCompat.getMainExecutor(listenerContext)
        );
    }
}
