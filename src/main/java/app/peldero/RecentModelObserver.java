/*
 * LiveData observer that keeps the clipboard activity's recentModel field set to the first entry
 * of the latest recent list.
 */
package app.peldero;

import androidx.lifecycle.Observer;
import com.ixvoro.languagelearning.db.models.RecentModel;
import com.ixvoro.languagelearning.views.activities.ClipboardActivity;

import java.util.List;

public final class RecentModelObserver implements Observer {
    public final ClipboardActivity activity;

    @Override
    public final void onChanged(Object o) {
        ClipboardActivity activity = this.activity;
        List recentModels = (List) o;
        // A null or empty list leaves the stored recentModel in place instead of clearing it; for
        // a list [A, B] the field becomes A.
        if (recentModels != null && !recentModels.isEmpty()) {
            RecentModel recentModel = (RecentModel) recentModels.get(0);
            activity.recentModel = recentModel;
        }
    }

    public RecentModelObserver(ClipboardActivity clipboardActivity) {
        this.activity = clipboardActivity;
    }
}
