package app.di;

import com.ixvoro.languagelearning.remoteconfig.FirebaseConnection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * The initFirebase() result is registered under FirebaseRemoteConfig, the type AppRepository asks
 * for; the FirebaseConnection itself is not kept.
 */
public final class FirebaseDefinition extends Lambda implements Function2 {
    public static final FirebaseDefinition INSTANCE = new FirebaseDefinition();

    public FirebaseDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FirebaseConnection().initFirebase();
    }
}
