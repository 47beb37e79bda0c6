package e.g.b.b.a.y.a;

import android.content.Context;
import android.os.RemoteException;

import e.g.b.b.j.a.q40;

/**
 * Stand-in for the Google Mobile Ads settings-manager singleton (play-services-ads internal, not
 * served), with the members LanguageLearningApplication.onCreate uses: that block is the inlined
 * body of MobileAds.initialize(context). a() = the instance; b and f = its locks; d = initializing,
 * e_4 = initialized; g = the remote manager (v0 = set the init-status listener, N0 = register the
 * adapters); h = the request configuration; d(ctx) and c(ctx) = the two init steps. There is no ad
 * server: c(ctx) completes the initialisation at once and tells the listener.
 */
public final class r2 {
    private static r2 instance;

    public final Object b = new Object();
    public final Object f = new Object();
    public boolean d;
    public boolean e_4;
    public final Remote g = new Remote();
    public final Object h = new Object();

    public static synchronized r2 a() {
        if (instance == null) {
            instance = new r2();
        }
        return instance;
    }

    /** Prepares the remote manager: nothing to prepare without an ad server. */
    public void d(Context context) {
    }

    /** Runs the initialisation: it completes at once. */
    public void c(Context context) {
        g.complete();
    }

    public static final class Remote {
        private q2 listener;

        public void v0(q2 listener) throws RemoteException {
            this.listener = listener;
        }

        public void N0(q40 adapters) throws RemoteException {
        }

        void complete() {
            if (listener != null) {
                listener.a();
            }
        }
    }
}
