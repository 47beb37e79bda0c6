/*
 * Removes an attached file from AttachFileAdapter when its remove control is tapped. It drops the
 * entry at the holder's adapter position from attachFileList, passes that same position to the
 * adapter's listener, and then redraws the whole list. The row to act on is read through
 * getAdapterPosition at tap time, not fixed when the listener is built.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class AttachFileRemoveClickListener implements View.OnClickListener {
    public final AttachFileAdapter adapter;
    public final AttachFileAdapter.AttachViewHolder holder;

    public AttachFileRemoveClickListener(AttachFileAdapter adapter, AttachFileAdapter.AttachViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        AttachFileAdapter adapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        // Removal comes before onFileRemoved, so the listener sees the list already without this
        // entry. Both calls use the same adapter position; a second tap on a row already removed,
        // before the list is laid out again, has none and does nothing.
        if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
        // getAdapterPosition returns an int, so this is remove(int), which drops by index;
        // position 2, for example, removes the third file.
        adapter.attachFileList.remove(viewHolder.getAdapterPosition());
        adapter.listener.onRemoveClick(viewHolder.getAdapterPosition());
        adapter.notifyDataSetChanged();
    }
}
