/*
 * Restyles the clipboard input field on every text change: non-empty text gets the text_color
 * colour, the medium font and visible cancel and translate buttons, while empty text hides both
 * buttons and switches to search_text_color and the regular font. Only onTextChanged does any
 * work; the other two TextWatcher callbacks must exist for the interface but stay empty.
 */
package app.peldero;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.views.activities.ClipboardActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final ClipboardActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    // Switches text style and shows the cancel/translate buttons only while there is input.
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Only the current length decides the branch, and it is re-run on every keystroke. Typing
        // "a" into an empty field shows the buttons; deleting it (length 0) hides them again.
        // Pasting a long text behaves like typing one character.
        if (charSequence.length() > 0) {
            ClipboardActivity clipboardActivity = activity;
            EditText inputEditText = clipboardActivity.getWriteSomethingEditText();
            if (inputEditText != null) {
                // ContextCompat.getColor resolves the colour against the activity, so themed
                // colour resources pick up the activity's theme.
                inputEditText.setTextColor(ContextCompat.getColor(clipboardActivity, R.color.text_color));
            }
            EditText editText = activity.getWriteSomethingEditText();
            editText.setTypeface(ResourcesCompat.getFont(activity, R.font.robotomedium));
            // Both buttons come from getCachedView and may be absent, in which case their
            // visibility is simply not touched.
            ImageView cancelView = (ImageView) activity.getCachedView(R.id.cancelTextID);
            if (cancelView != null) {
                cancelView.setVisibility(ImageView.VISIBLE);
            }
            ImageView translateView = (ImageView) activity.getCachedView(R.id.translateText);
            if (translateView != null) {
                translateView.setVisibility(ImageView.VISIBLE);
            }
        } else {
            // GONE rather than INVISIBLE, so the hidden buttons take no space in the layout while
            // the field is empty.
            ImageView cancelView = (ImageView) activity.getCachedView(R.id.cancelTextID);
            if (cancelView != null) {
                cancelView.setVisibility(ImageView.GONE);
            }
            ImageView translateView = (ImageView) activity.getCachedView(R.id.translateText);
            if (translateView != null) {
                translateView.setVisibility(ImageView.GONE);
            }
            ClipboardActivity clipboardActivity = activity;
            EditText inputEditText = clipboardActivity.getWriteSomethingEditText();
            if (inputEditText != null) {
                inputEditText.setTextColor(ContextCompat.getColor(clipboardActivity, R.color.search_text_color));
            }
            EditText editText = activity.getWriteSomethingEditText();
            editText.setTypeface(ResourcesCompat.getFont(activity, R.font.robotoregular));
        }
    }

    public SearchTextWatcher(ClipboardActivity clipboardActivity) {
        this.activity = clipboardActivity;
    }
}
