/*
 * Runnable holding a conversation fragment; each run delegates to AppUtils.runWithActivity with a
 * fresh ObserveSelectedLambda.
 */
package app.ui.listeners;

import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OwnerShowTask implements Runnable {
    public final ConversationFragment fragment;

    public OwnerShowTask(ConversationFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    @Override
    public final void run() {
        ConversationFragment conversationFragment = this.fragment;
        // A null fragment from the constructor throws here, so nothing is handed on and no lambda
        // is created.
        Intrinsics.checkNotNullParameter(conversationFragment, "this$0");
        // Hands AppUtils.runWithActivity an ObserveSelectedLambda built on that fragment; nothing else runs here.
        AppUtils.runWithActivity(conversationFragment, new ObserveSelectedLambda(conversationFragment));
    }
}
