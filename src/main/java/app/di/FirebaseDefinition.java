package app.di;

import com.ixvoro.languagelearning.remoteconfig.FirebaseConnection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The initFirebase() result is registered under k_2, the type AppRepository asks for; the
 * FirebaseConnection itself is not kept.
 */
public final class FirebaseDefinition extends Lambda implements Function2 {
    public static final FirebaseDefinition INSTANCE = new FirebaseDefinition();

    public FirebaseDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object parameters) {
        m.a.c.n.a $this$single = (m.a.c.n.a) scope;
        m.a.c.k.a it = (m.a.c.k.a) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FirebaseConnection().initFirebase();
    }
}
