/*
 * A shared, stateless one-argument function that casts its argument to an Activity and finishes
 * it. The singleton INSTANCE is passed wherever a Kotlin Function1 is expected, as RatingListener
 * does.
 */
package app.ui.listeners;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityFinisher extends Lambda implements Function1 {
    public static final ActivityFinisher INSTANCE;

    public ActivityFinisher() {
        super(1);
    }

    static {
        INSTANCE = new ActivityFinisher();
    }

    @Override
    public Object invoke(Object it) {
        ((Activity) it).finish();
        return Unit.INSTANCE;
    }
}
