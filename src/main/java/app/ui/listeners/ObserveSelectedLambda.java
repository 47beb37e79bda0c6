/*
 * Given a non-null Activity, observes the view model's flagTwo with a FlagObserver bound to the
 * fragment, scoped to the fragment's view lifecycle.
 */
package app.ui.listeners;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObserveSelectedLambda extends Lambda implements Function1 {
    public final ConversationFragment fragment;

    public ObserveSelectedLambda(ConversationFragment conversationFragment) {
        super(1);
        this.fragment = conversationFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Activity) obj, "it");
        // Each call registers another FlagObserver.
        this.fragment.getTranslationViewModel().flagTwo.observe(this.fragment.getViewLifecycleOwner(), new FlagObserver(this.fragment));
        return Unit.INSTANCE;
    }
}
