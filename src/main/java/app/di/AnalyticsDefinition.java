package app.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import i.s.a.p;
import i.s.b.i_2;
import i.s.b.j_2;

/**
 * Returns FirebaseAnalytics.getInstance for the scope's Context; AppRepository takes it as its
 * eighth argument.
 */
public final class AnalyticsDefinition extends j_2 implements p {
    public static final AnalyticsDefinition INSTANCE = new AnalyticsDefinition();

    public AnalyticsDefinition() {
        super(2);
    }

    @Override // i.s.a.p
    public final Object h(Object scope, Object parameters) {
        m.a.c.n.a $this$single = (m.a.c.n.a) scope;
        m.a.c.k.a it = (m.a.c.k.a) parameters;
        i_2.g($this$single, "$this$single");
        i_2.g(it, "it");
        return FirebaseAnalytics.getInstance(k.g0.g.f_2.b($this$single));
    }
}
