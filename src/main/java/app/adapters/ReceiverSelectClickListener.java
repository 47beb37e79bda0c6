/*
 * Runs when a received-message row is tapped. It reads the holder's current adapter position and
 * flips that position, and the conversation there, in or out of ConversationHistoryAdapter's two
 * selection lists. It then reports the position to callback.onItemSelected and rebinds just that
 * row, so onBindViewHolder repaints its background and icon from selectedPositions.
 */
package app.adapters;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles selection of a receiver row, keeping selectedConversations and selectedPositions in
 * step.
 */
public final class ReceiverSelectClickListener implements View.OnClickListener {
    public final ConversationHistoryAdapter adapter;
    public final ConversationHistoryAdapter.ReceiverViewHolder holder;

    public ReceiverSelectClickListener(ConversationHistoryAdapter adapter, ConversationHistoryAdapter.ReceiverViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ConversationHistoryAdapter adapter = this.adapter;
        ConversationHistoryAdapter.ReceiverViewHolder receiverViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(receiverViewHolder, "this$1");
        // Membership is decided by position. The conversation added or removed is whichever one
        // sits at that position now.
        if (adapter.selectedPositions.contains(receiverViewHolder.getAdapterPosition())) {
            // remove(Object) compares by equals and drops only the first matching
            // ConversationModel.
            adapter.selectedConversations.remove(adapter.conversationList.get(receiverViewHolder.getAdapterPosition()));
            // The (Object) cast selects remove(Object), which drops the value. Without it,
            // remove(int) would drop the element at that index.
            adapter.selectedPositions.remove((Object) receiverViewHolder.getAdapterPosition());
        } else {
            adapter.selectedConversations.add(adapter.conversationList.get(receiverViewHolder.getAdapterPosition()));
            adapter.selectedPositions.add(receiverViewHolder.getAdapterPosition());
        }
        // The callback runs only after both collections are updated.
        adapter.callback.onItemSelected(receiverViewHolder.getAdapterPosition());
        // Only this row is rebound. Other rows keep their look, which is correct since only this
        // position changed.
        adapter.notifyItemChanged(receiverViewHolder.getAdapterPosition());
    }
}
