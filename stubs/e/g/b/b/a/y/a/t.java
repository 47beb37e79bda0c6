package e.g.b.b.a.y.a;

import e.g.b.b.j.a.iv;

/**
 * Stand-in for the Google Mobile Ads client singleton holder (play-services-ads internal, not
 * served): t.a.d.a(flag) reads a flag's value. The flags of the stand-in keep their defaults.
 */
public final class t {
    public static final t a = new t();

    public final Flags d = new Flags();

    public static final class Flags {
        public Object a(iv flag) {
            return flag.e();
        }
    }
}
