package app.di;

import com.ixvoro.languagelearning.remoteconfig.FirebaseConnection;

import i.s.a.p;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The initFirebase() result is registered under k_2, the type AppRepository asks for; the
 * FirebaseConnection itself is not kept.
 */
public final class FirebaseDefinition extends Lambda implements p {
    public static final FirebaseDefinition INSTANCE = new FirebaseDefinition();

    public FirebaseDefinition() {
        super(2);
    }

    @Override // i.s.a.p
    public final Object h(Object scope, Object parameters) {
        m.a.c.n.a $this$single = (m.a.c.n.a) scope;
        m.a.c.k.a it = (m.a.c.k.a) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FirebaseConnection().initFirebase();
    }
}
