/*
 * Runnable that carries a conversation fragment and a text string and, when run, delegates both to
 * AppUtils.runWithActivity through a LoadLanguageDataAction.
 */
package app.ui.listeners;

import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OwnerTextTask implements Runnable {
    public final ConversationFragment fragment;
    public final String text;

    public OwnerTextTask(ConversationFragment conversationFragment, String str) {
        this.fragment = conversationFragment;
        this.text = str;
    }

    @Override
    public final void run() {
        ConversationFragment conversationFragment = this.fragment;
        String str = this.text;
        // Both values are checked in order, so a null fragment or a null text throws before
        // anything is passed on. The text is fixed at construction, so each run uses the same
        // string.
        Intrinsics.checkNotNullParameter(conversationFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$text");
        // The text and the same fragment go into the LoadLanguageDataAction handed to AppUtils.runWithActivity.
        AppUtils.runWithActivity(conversationFragment, new LoadLanguageDataAction(conversationFragment, str));
    }
}
