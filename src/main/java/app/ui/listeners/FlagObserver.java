/*
 * Reacts to a Boolean LiveData value by calling setupLanguageObservers on the conversation
 * fragment when it is true; false does nothing.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class FlagObserver implements Observer {
    public final ConversationFragment owner;

    public FlagObserver(ConversationFragment conversationFragment) {
        this.owner = conversationFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ConversationFragment conversationFragment = this.owner;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(conversationFragment, "this$0");
        // A null emission throws NullPointerException instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            conversationFragment.setupLanguageObservers();
        }
    }
}
