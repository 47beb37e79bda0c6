/*
 * When tapped, asks the adapter's dataCallBack to translate the captured PhraseModel's phrase,
 * passing 0 first and a BookmarkResultHandler built from the adapter and the icon. The request is
 * only made when the adapter already holds a non-empty last translation; otherwise a short toast
 * is shown.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.PhraseModel;

public final class TranslatePhraseClickListener implements View.OnClickListener {
    public final PhraseExpandableAdapter adapter;
    public final PhraseModel phraseModel;
    public final ViewGroup parent;
    public final ImageView icon;

    public TranslatePhraseClickListener(PhraseExpandableAdapter phraseExpandableAdapter, PhraseModel phraseModel, ViewGroup viewGroup, ImageView imageView) {
        this.adapter = phraseExpandableAdapter;
        this.phraseModel = phraseModel;
        this.parent = viewGroup;
        this.icon = imageView;
    }

    @Override
    public final void onClick(View view) {
        PhraseExpandableAdapter phraseExpandableAdapter = this.adapter;
        PhraseModel phraseModel = this.phraseModel;
        ViewGroup viewGroup = this.parent;
        ImageView imageView = this.icon;
        if (phraseExpandableAdapter.getLastTranslation().length() > 0) {
            // The text sent is the model's own phrase, not the last translation, which only
            // decides whether the call is made. Each tap gets its own new handler holding the
            // icon.
            phraseExpandableAdapter.dataCallBack.translatePhrase(0, phraseModel.getPhrase(), new BookmarkResultHandler(phraseExpandableAdapter, imageView));
            return;
        }
        // The parent supplies the context and the icon supplies the resources, so the parent must
        // not be null on this path.
        Toast.makeText(viewGroup.getContext(), imageView.getResources().getString(R.string.empty_text_not_bookmark), Toast.LENGTH_SHORT).show();
    }
}
