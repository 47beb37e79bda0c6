package e.g.b.b.a;

/**
 * Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads, not served), under the
 * obfuscated name the files use.
 */
public class a {
    private final int code;
    private final String message;
    private final String domain;

    public a(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}
