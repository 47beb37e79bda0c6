/*
 * Given an Activity, wires up the conversation list. It asks the view model for the conversations
 * LiveData and observes it with a ConversationListObserver bound to the fragment, tied to the
 * fragment's view lifecycle. It must run while the fragment has a view, because
 * getViewLifecycleOwner() throws before onCreateView and after onDestroyView.
 */
package app.ui.listeners;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.viewmodels.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObserveLiveDataLambda extends Lambda implements Function1 {
    public final ConversationFragment fragment;

    public ObserveLiveDataLambda(ConversationFragment conversationFragment) {
        super(1);
        this.fragment = conversationFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The activity is only checked for null and is not otherwise used.
        Intrinsics.checkNotNullParameter((Activity) obj, "it");
        HomeViewModel translationViewModel = this.fragment.getTranslationViewModel();
        LifecycleOwner lifecycleOwner = this.fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        // The query and the observer below get the same owner from getViewLifecycleOwner(), so both are tied to that
        // one lifecycle.
        LiveData conversations = translationViewModel.getConversations(lifecycleOwner);
        LifecycleOwner observerOwner = this.fragment.getViewLifecycleOwner();
        ConversationFragment conversationFragment = this.fragment;
        // Each invocation adds a new observer, so calling it twice for the same view leaves two
        // observers on the list.
        conversations.observe(observerOwner, new ConversationListObserver(conversationFragment));
        return Unit.INSTANCE;
    }
}
