/*
 * When the copy icon is tapped, passes the adapter's last translation to AppUtils.copyText. If
 * that translation is empty, it shows a short toast instead.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import app.utils.AppUtils;
import com.ixvoro.languagelearning.R;

public final class CopyPhraseClickListener implements View.OnClickListener {
    public final PhraseExpandableAdapter adapter;
    public final ViewGroup parent;
    public final ImageView icon;

    public CopyPhraseClickListener(PhraseExpandableAdapter phraseExpandableAdapter, ViewGroup viewGroup, ImageView imageView) {
        this.adapter = phraseExpandableAdapter;
        this.parent = viewGroup;
        this.icon = imageView;
    }

    @Override
    public final void onClick(View view) {
        PhraseExpandableAdapter phraseExpandableAdapter = this.adapter;
        ViewGroup viewGroup = this.parent;
        ImageView imageView = this.icon;
        // Any non-empty translation is copied; an empty one falls through to the toast.
        if (phraseExpandableAdapter.getLastTranslation().length() > 0) {
            Context context = null;
            // With a null parent or a null context nothing is copied and no toast is shown; the
            // method just returns.
            if (!(viewGroup == null || (context = viewGroup.getContext()) == null)) {
                // copies the translation
                AppUtils.copyText(context, phraseExpandableAdapter.getLastTranslation());
                return;
            }
            return;
        }
        // The message text comes from the icon's resources but is shown in the parent's context,
        // so on this path the parent must not be null.
        Toast.makeText(viewGroup.getContext(), imageView.getResources().getString(R.string.empty_text_not_copy), Toast.LENGTH_SHORT).show();
    }
}
