package e.g.b.b.j.a;

/**
 * Stand-in for a Google Mobile Ads feature flag (play-services-ads internal, not served): a and b
 * are the two "initialise on a background thread" flags, e() their value. Both are off, so the
 * initialisation runs on the calling thread.
 */
public final class iv {
    public static final iv a = new iv(Boolean.FALSE);
    public static final iv b = new iv(Boolean.FALSE);

    private final Object value;

    public iv(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
