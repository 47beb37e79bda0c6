package app.ads;

import i.s.a.l_2;

/**
 * The callback is fixed at construction and exposed as a public final field.
 */
public final class AppOpenAdHolder implements e.g.b.b.a.b0.b.c_2 {

    public final l_2 callback;

    public AppOpenAdHolder(l_2 callback) {
        this.callback = callback;
    }
}
