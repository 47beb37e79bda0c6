package e.g.b.b.a.y.a;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads runnable that initialises on a background thread
 * (play-services-ads internal, not served): it runs the settings manager's init step c(ctx).
 */
public final class n2 implements Runnable {
    private final r2 manager;
    private final Context context;

    public n2(r2 manager, Context context, Object unused) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.c(context);
    }
}
