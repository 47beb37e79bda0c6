package e.g.b.b.j.a;

import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads logging helper (play-services-ads internal, not served):
 * b = debug log, h = error log.
 */
public final class pe0 {
    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void h(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
