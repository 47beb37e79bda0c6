/*
 * Runnable that, once the measuring view has been laid out, maps its line count to an sp text size
 * for the translated text in the full-view dialog.
 */
package app.ui.listeners;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.ixvoro.languagelearning.R;

/**
 * Posted on the home card's hidden lineCount view once the full-view text is set on it: after
 * layout, the number of lines it takes picks the text size of the full-view dialog (the fewer the
 * lines, the larger the text; a single short word is set to 80sp before this runs).
 */
public final class LineCountTask implements Runnable {
    public final HomeFragment fragment;

    public LineCountTask(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void run() {
        View root = this.fragment.getView();
        View dialogView = this.fragment.translatedView;
        // Returns quietly if the fragment's view is gone or the dialog view was never created.
        if (root == null || dialogView == null) {
            return;
        }
        TextView lineCount = root.findViewById(R.id.lineCount);
        TextView translated = dialogView.findViewById(R.id.translatedText);
        // getLineCount returns 0 before layout, so the task has to run after the text has been
        // laid out.
        int lines = lineCount.getLineCount();
        // Buckets: 1 or 2 lines give 50sp, 3 to 5 give 36sp, and 6 or more give 24sp; a count of 0
        // also gets 50sp.
        float size = lines <= 2 ? 50f : lines <= 5 ? 36f : 24f;
        translated.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
