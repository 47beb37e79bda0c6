/*
 * Runnable that sets the paste button's visibility from the current clipboard text and the
 * fragment's input field.
 */
package app.ui.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixvoro.languagelearning.R;

import kotlin.jvm.internal.Intrinsics;

public final class PasteButtonUpdater implements Runnable {
    public final HomeFragment fragment;

    public PasteButtonUpdater(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        CharSequence clipboard = homeFragment.getClipboardText();
        // No clipboard text, or an empty one, hides the button regardless of the input field.
        if (clipboard == null || clipboard.length() == 0) {
            ImageView imageView = (ImageView) homeFragment.findViewByIdCached(R.id.pasteBtinID);
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        } else {
            AppCompatEditText appCompatEditText = homeFragment.inputEditText;
            Editable text = appCompatEditText == null ? null : appCompatEditText.getText();
            // With clipboard text the button is shown only when the input is missing or empty; if
            // the input already has text the visibility is left as it was. Example: clipboard "hi"
            // and input "" shows it, clipboard "hi" and input "abc" changes nothing.
            if (text == null || text.length() == 0) {
                ImageView imageView2 = (ImageView) homeFragment.findViewByIdCached(R.id.pasteBtinID);
                if (imageView2 != null) {
                    imageView2.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
