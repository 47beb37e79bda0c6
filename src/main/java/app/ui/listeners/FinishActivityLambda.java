/*
 * Stateless Function1 that finishes whatever Activity it receives. The shared INSTANCE can be
 * reused freely because it holds no fields.
 */
package app.ui.listeners;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityLambda extends Lambda implements Function1 {
    public static final FinishActivityLambda INSTANCE = new FinishActivityLambda();

    public FinishActivityLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        // A null argument throws here, before finish() is reached.
        Intrinsics.checkNotNullParameter(activity, "it");
        activity.finish();
        return Unit.INSTANCE;
    }
}
