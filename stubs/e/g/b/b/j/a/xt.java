package e.g.b.b.j.a;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads flag definitions (play-services-ads internal, not served):
 * c(ctx) = load the flags (nothing to load), J7 = a flag the background init also needs (off).
 */
public final class xt {
    public static final iv J7 = new iv(Boolean.FALSE);

    public static void c(Context context) {
    }
}
