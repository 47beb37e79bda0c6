package e.g.b.b.a;

/**
 * Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads, not
 * served), under the obfuscated name the files extend: b = onAdDismissedFullScreenContent,
 * c = onAdFailedToShowFullScreenContent, d = onAdShowedFullScreenContent. No ad ever shows, so
 * the stand-ins never call them.
 */
public abstract class l_2 {
    public void b() {
    }

    public void c(a adError) {
    }

    public void d() {
    }
}
