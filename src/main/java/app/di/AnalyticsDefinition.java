package app.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns FirebaseAnalytics.getInstance for the scope's Context; AppRepository takes it as its
 * eighth argument.
 */
public final class AnalyticsDefinition extends Lambda implements Function2 {
    public static final AnalyticsDefinition INSTANCE = new AnalyticsDefinition();

    public AnalyticsDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object parameters) {
        m.a.c.n.a $this$single = (m.a.c.n.a) scope;
        m.a.c.k.a it = (m.a.c.k.a) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return FirebaseAnalytics.getInstance(k.g0.g.f_2.b($this$single));
    }
}
