/*
 * Runs when a sent-message row is tapped. It toggles the tapped position in selectedPositions, and
 * the conversation at that position in selectedConversations, in a single step. It then tells
 * callback.onItemSelected and asks the adapter to rebind that one row, so the bind code picks the
 * new colours.
 */
package app.adapters;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles selection of a sender row, keeping selectedConversations and selectedPositions in step.
 */
public final class SenderSelectClickListener implements View.OnClickListener {
    public final ConversationHistoryAdapter adapter;
    public final ConversationHistoryAdapter.SenderViewHolder holder;

    public SenderSelectClickListener(ConversationHistoryAdapter adapter, ConversationHistoryAdapter.SenderViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ConversationHistoryAdapter adapter = this.adapter;
        ConversationHistoryAdapter.SenderViewHolder senderViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(senderViewHolder, "this$1");
        // Membership is decided by position. The conversation added or removed is whichever one
        // sits at that position now.
        if (adapter.selectedPositions.contains(senderViewHolder.getAdapterPosition())) {
            // For example, with selectedPositions [1, 3] and a tap on position 3, remove((Object)
            // 3) leaves [1]; remove(3) by index would throw, since the list has only two elements.
            adapter.selectedConversations.remove(adapter.conversationList.get(senderViewHolder.getAdapterPosition()));
            // The (Object) cast selects remove(Object), which drops the value. Without it,
            // remove(int) would drop the element at that index.
            adapter.selectedPositions.remove((Object) senderViewHolder.getAdapterPosition());
        } else {
            // add appends, so selectedConversations follows tap order, not list order.
            adapter.selectedConversations.add(adapter.conversationList.get(senderViewHolder.getAdapterPosition()));
            adapter.selectedPositions.add(senderViewHolder.getAdapterPosition());
        }
        // The callback runs only after both collections are updated.
        adapter.callback.onItemSelected(senderViewHolder.getAdapterPosition());
        adapter.notifyItemChanged(senderViewHolder.getAdapterPosition());
    }
}
