package e.g.b.b.a.u;

import android.app.Activity;

/**
 * Stand-in for com.google.android.gms.ads.appopen.AppOpenAd (Google Mobile Ads, not served), under
 * the obfuscated name AppOpenAdRunnable uses: a = setFullScreenContentCallback, b = show. The
 * real-named AppOpenAd extends it. Never instantiated: no ad ever loads.
 */
public abstract class a {
    public abstract void a(e.g.b.b.a.l_2 callback);

    public abstract void b(Activity activity);
}
