/*
 * Koin factory lambda. It casts its two untyped arguments to Scope and DefinitionParameters,
 * checks both are non-null, and builds a new BillingClientWrapper around the scope's
 * androidContext. The parameters are otherwise unused. androidContext throws if the Koin
 * application was started without an Android context.
 */
package app.di;

import app.billing.BillingClientWrapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a BillingClientWrapper from the scope's Context; AppModule registers it
 * with the Factory kind.
 */
public final class BillingClientDefinition extends Lambda implements Function2 {
    public static final BillingClientDefinition INSTANCE = new BillingClientDefinition();

    public BillingClientDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BillingClientWrapper(ModuleExtKt.androidContext($this$factory));
    }
}
