/*
 * Koin definition lambda that returns the object from PreferencesManager.getInstance for the
 * Android context held by the Koin application, after null-checking its two arguments. Whether
 * repeated calls share one manager depends on getInstance, not on this lambda. The
 * DefinitionParameters are never read, and androidContext throws when Koin was started without a
 * context.
 */
package app.di;

import app.support.PreferencesManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Returns PreferencesManager.getInstance for the scope's Context instead of constructing a new
 * manager.
 */
public final class PreferencesManagerDefinition extends Lambda implements Function2 {
    public static final PreferencesManagerDefinition INSTANCE = new PreferencesManagerDefinition();

    public PreferencesManagerDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return PreferencesManager.getInstance(ModuleExtKt.androidContext($this$single));
    }
}
