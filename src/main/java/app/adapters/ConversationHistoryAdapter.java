/*
 * Shows translation history as chat bubbles and tracks a multi-selection over them. Each
 * ConversationModel's view type picks a SenderViewHolder or a ReceiverViewHolder. onBindViewHolder
 * fills the texts, paints the background and tick icon from selectedPositions, and attaches a
 * fresh SenderSelectClickListener or ReceiverSelectClickListener. Those listeners toggle the row
 * in selectedConversations and selectedPositions, call callback.onItemSelected, and ask for just
 * that row to be rebound, which brings its colours up to date.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.ConversationModel;

import java.util.ArrayList;

/**
 * Conversation list. Each item's view type picks the sender or receiver layout. A row counts as
 * selected when its position is in selectedPositions.
 */
public final class ConversationHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Callers fill this list directly. The adapter has no method that changes it, so whoever edits
    * it must also notify the adapter, or getItemCount and the drawn rows disagree.
    */
   public ArrayList<ConversationModel> conversationList;
   public final ConversationHistoryAdapter.ConversationListener callback;
   /**
    * Holds the ConversationModel objects picked so far, in tap order. The select listeners add or
    * remove one entry here each time they change selectedPositions.
    */
   public ArrayList<ConversationModel> selectedConversations;
   /**
    * Holds indexes into conversationList, boxed as Integer. They name the same conversations only
    * while the list order stays unchanged; position 2, for example, means a different item after
    * an insert at 0.
    */
   public ArrayList<Integer> selectedPositions;

   /**
    * All three lists start empty, so getItemCount is 0 and nothing is selected until callers fill
    * conversationList.
    */
   public ConversationHistoryAdapter(ConversationHistoryAdapter.ConversationListener callback) {
      this.callback = callback;
      conversationList = new ArrayList<>();
      selectedConversations = new ArrayList<>();
      selectedPositions = new ArrayList<>();
   }

   /**
    * onItemClick gets "from" or "to", depending on which holder reported it, plus that holder's
    * position. onItemSelected gets the position just toggled, after both selection lists are
    * updated.
    */
   public interface ConversationListener {
      void onItemClick(String lang, int position);

      void onItemSelected(int position);
   }

   @Override
   public int getItemCount() {
      // Counts conversationList, so items added there appear only after a notify call reaches the
      // adapter.
      return conversationList.size();
   }

   /**
    * The value comes from the model, so it has to use the same numbering as onCreateViewHolder: 1
    * for sender, anything else for receiver.
    */
   @Override
   public int getItemViewType(int position) {
      return conversationList.get(position).getViewType();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // view type 1 is a sent message, anything else a received one
      if (viewType == 1) {
         // attachToRoot is false because RecyclerView adds the view itself. The parent is passed
         // only so that sender_conv keeps its layout params.
         return new SenderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sender_conv, parent, false));
      }
      return new ReceiverViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.receiver_conv, parent, false));
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The type is read again from the model. The cast below only holds if the item's view type
      // hasn't changed since the holder was created.
      int viewType = conversationList.get(position).getViewType();
      // The icon starts as "selected" and is switched only in the unselected branch. Background
      // and icon therefore always follow the same contains check.
      int iconRes = R.drawable.ic_selected_item_icon;
      if (viewType == 1) {
         SenderViewHolder senderHolder = (SenderViewHolder)holder;
         ConversationModel model = conversationList.get(position);
         senderHolder.fromText.setText(model.getFromLangText());
         senderHolder.toText.setText(model.getToLangText());
         // contains boxes position to an Integer and compares by equals, which matches the
         // Integers stored in selectedPositions.
         if (selectedPositions.contains(position)) {
            senderHolder.container.setBackgroundColor(ContextCompat.getColor(senderHolder.itemView.getContext(), R.color.selection_bg_color));
         } else {
            senderHolder.container.setBackgroundColor(ContextCompat.getColor(senderHolder.itemView.getContext(), R.color.un_selected_bg));
            iconRes = R.drawable.ic_unselected_item_icon;
         }
         // With position 3 in selectedPositions, row 3 gets selection_bg_color and the selected
         // icon; any other row gets un_selected_bg and the unselected icon.
         senderHolder.selectIcon.setImageResource(iconRes);
         // A new listener is set on every bind. A recycled sender row always acts on its current
         // holder.
         senderHolder.itemView.setOnClickListener(new SenderSelectClickListener(this, senderHolder));
      } else {
         ReceiverViewHolder receiverHolder = (ReceiverViewHolder)holder;
         ConversationModel model = conversationList.get(position);
         receiverHolder.fromText.setText(model.getFromLangText());
         receiverHolder.toText.setText(model.getToLangText());
         // This is the same check as in the sender branch. position is the bind position, the row
         // RecyclerView is drawing now.
         if (selectedPositions.contains(position)) {
            receiverHolder.container.setBackgroundColor(ContextCompat.getColor(receiverHolder.itemView.getContext(), R.color.selection_bg_color));
         } else {
            receiverHolder.container.setBackgroundColor(ContextCompat.getColor(receiverHolder.itemView.getContext(), R.color.un_selected_bg));
            iconRes = R.drawable.ic_unselected_item_icon;
         }
         receiverHolder.selectIcon.setImageResource(iconRes);
         // A new listener is set on every bind, as for sender rows.
         receiverHolder.itemView.setOnClickListener(new ReceiverSelectClickListener(this, receiverHolder));
      }
   }

   /**
    * Holder for received messages. The view ids must belong to receiver_conv, and each view must
    * have the cast type, or creation throws.
    */
   public final class ReceiverViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener, View.OnClickListener {
      /**
       * These are set once in the constructor, and onBindViewHolder and the select listener reach
       * them through the holder.
       */
      public final TextView fromText;
      public final TextView toText;
      public final LinearLayout container;
      public final ImageView selectIcon;

      /**
       * Views are looked up once here and kept, so a bind only sets text, colour and icon.
       */
      public ReceiverViewHolder(View itemView) {
         super(itemView);
         // In this code findViewById yields a plain View, so each result is cast to its field's
         // type.
         View findViewById = itemView.findViewById(R.id.firstFromTextTranslatorID2);
         fromText = (TextView)findViewById;
         findViewById = itemView.findViewById(R.id.firstFromTextTranslatedID2);
         toText = (TextView)findViewById;
         findViewById = itemView.findViewById(R.id.receving_main_layout);
         container = (LinearLayout)findViewById;
         findViewById = itemView.findViewById(R.id.selectedImageID_r);
         selectIcon = (ImageView)findViewById;
         // Long presses are consumed, so a long press never also fires the row's click.
         itemView.setOnLongClickListener(this);
      }

      /**
       * Registered in the constructor for the whole item view.
       */
      @Override
      public boolean onLongClick(View v) {
         // Returning true stops the press from continuing as a normal click.
         return true;
      }

      @Override
      public void onClick(View v) {
         // A null view leaves num null, so the click is ignored.
         Integer num = null;
         // The null guard keeps v.getId from throwing when the handler is called without a view.
         if (v != null) {
            num = v.getId();
         }

         // Reacts only to the view with id toResultProID while the holder is bound. It reports
         // "to" with the holder's current position.
         if (num != null && num.intValue() == R.id.toResultProID && getAdapterPosition() != RecyclerView.NO_POSITION) {
            callback.onItemClick("to", this.getAdapterPosition());
         }
      }
   }

   /**
    * Holder for sent messages. The ids must belong to sender_conv, and each view must have the
    * cast type.
    */
   public final class SenderViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener, View.OnClickListener {
      public final TextView fromText;
      public final TextView toText;
      public final LinearLayout container;
      public final ImageView selectIcon;

      /**
       * Same lookups as the receiver holder, but against the sender_conv ids.
       */
      public SenderViewHolder(View itemView) {
         super(itemView);
         View findViewById = itemView.findViewById(R.id.firstFromTextTranslatorID);
         fromText = (TextView)findViewById;
         findViewById = itemView.findViewById(R.id.firstFromTextTranslatedID);
         toText = (TextView)findViewById;
         findViewById = itemView.findViewById(R.id.sender_main_layout);
         container = (LinearLayout)findViewById;
         findViewById = itemView.findViewById(R.id.selectedImageID_s);
         selectIcon = (ImageView)findViewById;
         itemView.setOnLongClickListener(this);
      }

      @Override
      public boolean onLongClick(View v) {
         // Consumes the long press, so no click follows it.
         return true;
      }

      @Override
      public void onClick(View v) {
         Integer num = null;
         if (v != null) {
            num = v.getId();
         }

         // Reacts only to the view with id fromResultProID while the holder is bound. It reports
         // "from".
         if (num != null && num.intValue() == R.id.fromResultProID && getAdapterPosition() != RecyclerView.NO_POSITION) {
            callback.onItemClick("from", this.getAdapterPosition());
         }
      }
   }
}
