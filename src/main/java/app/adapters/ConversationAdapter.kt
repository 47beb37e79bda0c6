/*
 * Shows a two-sided conversation in a RecyclerView, picking the sender row layout when a model's
 * viewType is 1 and the receiver layout for any other value. Rows report taps on their icon as
 * onLanguageSelected with "from" or "to" plus their position, and long presses as onItemLongPress,
 * both through the ConversationCallback passed to the constructor. Code that adds messages sets
 * firstMessagePending first, and the next bind reports the last index once. conversationList alone
 * drives the count, the row types and the bound text.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvoro.languagelearning.R
import com.ixvoro.languagelearning.db.models.ConversationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConversationAdapter(
    val callback: ConversationCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by getItemCount, getItemViewType and onBindViewHolder; after changing it, a notify call
     * on the adapter is needed before RecyclerView redraws.
     */
    var conversationList = ArrayList<ConversationModel>()
    var tempList = ArrayList<ConversationModel>()
    var selectedPositions = ArrayList<Int>()

    /**
     * Set when a new message has been added; the next bind reports the last
     * position to the callback and clears the flag.
     */
    var firstMessagePending: Boolean = false

    /**
     * Sender row: a long press anywhere on the row reports its position at once, and a tap on
     * fromResultPro reports "from" with its position.
     */
    inner class FromViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnLongClickListener,
        View.OnClickListener {
        val fromTextView: TextView =
            itemView.findViewById<TextView>(R.id.firstFromTextTranslatorID)
        val fromTranslatedView: TextView =
            itemView.findViewById<TextView>(R.id.firstFromTextTranslatedID)
        val fromResultPro: ImageView = itemView.findViewById<ImageView>(R.id.fromResultProID)

        init {
            val layout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.sender_main_layout)
            itemView.setOnLongClickListener(this@FromViewHolder)
            fromResultPro.setOnClickListener(this@FromViewHolder)
        }

        override fun onClick(view: View?) {
            // adapterPosition is NO_POSITION (-1) while the row is being removed or not yet laid
            // out, so the callback never gets -1.
            if (view?.id == R.id.fromResultProID && adapterPosition != RecyclerView.NO_POSITION) {
                callback.onLanguageSelected("from", adapterPosition)
            }
        }

        override fun onLongClick(v: View?): Boolean {
            if (RecyclerView.NO_POSITION != adapterPosition) {
                callback.onItemLongPress(adapterPosition)
            }
            // Returning true marks the long press as consumed, so the view does not also treat it
            // as a plain click.
            return true
        }
    }

    /**
     * Receiver row: unlike the sender row, a long press first tints receivingLayout and reports to
     * the callback only 200 ms later.
     */
    inner class ToViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnLongClickListener,
        View.OnClickListener {
        val toTextView: TextView =
            itemView.findViewById<TextView>(R.id.firstFromTextTranslatorID2)
        val toTranslatedView: TextView =
            itemView.findViewById<TextView>(R.id.firstFromTextTranslatedID2)
        val toResultPro: ImageView = itemView.findViewById<ImageView>(R.id.toResultProID)
        val receivingLayout: LinearLayout =
            itemView.findViewById<LinearLayout>(R.id.receving_main_layout)

        init {
            itemView.setOnLongClickListener(this@ToViewHolder)
            toResultPro.setOnClickListener(this@ToViewHolder)
        }

        override fun onClick(view: View?) {
            if (view?.id == R.id.toResultProID) {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    callback.onLanguageSelected("to", adapterPosition)
                }

            }
        }

        override fun onLongClick(v: View?): Boolean {
            if (RecyclerView.NO_POSITION != adapterPosition) {

                // The tint stays until this holder is bound again, where onBindViewHolder clears
                // the background.
                receivingLayout.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.selection_bg_color))
                // Let the highlight show briefly before reporting the long press
                CoroutineScope(Dispatchers.Main).launch {
                    delay(200)
                    // The row may have been removed meanwhile; then no long press is reported.
                    if (adapterPosition != RecyclerView.NO_POSITION) callback.onItemLongPress(adapterPosition)
                }

            }
            return true
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type 1 must match the check in onCreateViewHolder, otherwise the cast to FromViewHolder
        // or ToViewHolder throws.
        if (conversationList[position].viewType == 1) {
            val fromViewHolder = holder as FromViewHolder
            val conversationModel = conversationList[position]

            fromViewHolder.fromTextView.text = conversationModel.fromLangText
            fromViewHolder.fromTranslatedView.text = conversationModel.toLangText
            // The direction sent comes from the row being bound, not from the last item. Example:
            // with 5 items and the flag set, if a receiver row binds first, the callback gets
            // ("to", 4) even when item 4 has type 1.
            if (firstMessagePending) {
                callback.onLanguageSelected("from", conversationList.lastIndex)
                firstMessagePending = false
            }

        } else {
            val toViewHolder = holder as ToViewHolder
            val conversationModel = conversationList[position]
            // A recycled holder may carry another row's long-press highlight.
            toViewHolder.receivingLayout.background = null

            toViewHolder.toTextView.text = conversationModel.fromLangText
            toViewHolder.toTranslatedView.text = conversationModel.toLangText
            if (firstMessagePending) {
                callback.onLanguageSelected("to", conversationList.lastIndex)
                firstMessagePending = false
            }
        }
    }

    override fun getItemCount(): Int = conversationList.size

    /**
     * Returns the model's viewType unchanged, so every value reaching onCreateViewHolder comes
     * from the models.
     */
    override fun getItemViewType(position: Int): Int {
        return conversationList[position].viewType
    }

    /**
     * Any viewType other than 1, such as 0 or 2, inflates the receiver layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.send_message_layout, parent, false)
            FromViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.recieve_message_layout, parent, false)
            ToViewHolder(v)
        }
    }

    /**
     * language is "from" or "to" as sent by the holders and bind; position is an index into
     * conversationList.
     */
    interface ConversationCallback {
        fun onLanguageSelected(language: String, position: Int)
        fun onItemLongPress(position: Int)
    }
}
