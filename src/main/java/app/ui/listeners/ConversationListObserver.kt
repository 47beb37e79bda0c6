/*
 * On every emission it scrolls to the last row, swaps the adapter's contents for the new list,
 * publishes the count to the translation view model and toggles the three empty-state views. It
 * reads views through requireView, so it must fire only while the fragment's view exists.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvoro.languagelearning.R
import com.ixvoro.languagelearning.db.models.ConversationModel
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class ConversationListObserver(private val fragment: ConversationFragment) : Observer<List<ConversationModel>> {
    override fun onChanged(t: List<ConversationModel>) {
        val conversationLayoutManager =
            fragment.requireView().findViewById<RecyclerView>(R.id.convesationRecyclerViewID).layoutManager as LinearLayoutManager

        // Index size-1 with offset 0 brings the newest row to the top edge; with five messages
        // that is row 4.
        conversationLayoutManager.scrollToPositionWithOffset(
            t.size - 1, 0
        )

        // Refills the adapter's existing list instead of replacing the object.
        fragment.conversationAdapter.conversationList.clear()
        fragment.conversationAdapter.conversationList.addAll(t)
        // The whole list is replaced, so every row is rebound. This lets a pending first-message
        // flag fire on the next bind.
        fragment.conversationAdapter.notifyDataSetChanged()
        // An empty list shows the icon, title and description placeholders; any rows hide all
        // three. Each lookup is null-safe, so a layout missing one of them just skips it.
        if (t.isEmpty()) {
            // The count is published in both branches, including 0 for an empty list.
            fragment.getTranslationViewModel().countValue.value = t.size
            fragment.requireView().findViewById<ImageView>(R.id.conEmptyIconID)?.visibility = View.VISIBLE
            fragment.requireView().findViewById<TextView>(R.id.translationTextID)?.visibility = View.VISIBLE
            fragment.requireView().findViewById<TextView>(R.id.conDescID)?.visibility = View.VISIBLE
        } else {
            fragment.getTranslationViewModel().countValue.value = t.size
            fragment.requireView().findViewById<ImageView>(R.id.conEmptyIconID)?.visibility = View.GONE
            fragment.requireView().findViewById<TextView>(R.id.translationTextID)?.visibility = View.GONE
            fragment.requireView().findViewById<TextView>(R.id.conDescID)?.visibility = View.GONE
        }
    }
}
