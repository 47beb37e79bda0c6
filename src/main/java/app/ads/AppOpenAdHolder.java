package app.ads;

import kotlin.jvm.functions.Function1;

/**
 * The callback is fixed at construction and exposed as a public final field.
 */
public final class AppOpenAdHolder implements e.g.b.b.a.b0.b.c_2 {

    public final Function1 callback;

    public AppOpenAdHolder(Function1 callback) {
        this.callback = callback;
    }
}
