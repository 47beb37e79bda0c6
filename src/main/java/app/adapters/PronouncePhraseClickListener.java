/*
 * When the pronounce control is tapped, hands the adapter's last translation to
 * dataCallBack.onShareClick with 0 as the first argument. If that translation is empty, it shows a
 * short toast instead.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvoro.languagelearning.R;

public final class PronouncePhraseClickListener implements View.OnClickListener {
    public final PhraseExpandableAdapter adapter;
    public final ViewGroup parent;
    public final ConstraintLayout layout;

    public PronouncePhraseClickListener(PhraseExpandableAdapter phraseExpandableAdapter, ViewGroup viewGroup, ConstraintLayout constraintLayout) {
        this.adapter = phraseExpandableAdapter;
        this.parent = viewGroup;
        this.layout = constraintLayout;
    }

    @Override
    public final void onClick(View view) {
        PhraseExpandableAdapter phraseExpandableAdapter = this.adapter;
        ViewGroup viewGroup = this.parent;
        // The ConstraintLayout is held only as a ViewGroup; it is used just for its resources in
        // the toast.
        ViewGroup viewGroup2 = this.layout;
        if (phraseExpandableAdapter.getLastTranslation().length() > 0) {
            // This path needs no context, so unlike the copy and share listeners it does not check
            // the parent.
            phraseExpandableAdapter.dataCallBack.onShareClick(0, phraseExpandableAdapter.getLastTranslation());
            return;
        }
        // The toast uses the parent's context and the layout's resources, so the parent must not
        // be null when the translation is empty.
        Toast.makeText(viewGroup.getContext(), viewGroup2.getResources().getString(R.string.empty_text_not_pronounce), Toast.LENGTH_SHORT).show();
    }
}
