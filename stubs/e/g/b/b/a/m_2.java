package e.g.b.b.a;

/**
 * Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads, not served), under the
 * obfuscated name the files cast load errors to. The real-named LoadAdError extends it, so every
 * load error is also an m_2.
 */
public class m_2 extends a {
    public m_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
