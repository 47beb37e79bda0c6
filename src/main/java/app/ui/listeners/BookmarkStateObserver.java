/*
 * Keeps HomeFragment's static lastRecent in step with each observed RecentModel. It shows a filled
 * star when that model is bookmarked and an unfilled one otherwise, including for null.
 */
package app.ui.listeners;

import android.widget.ImageView;

import androidx.lifecycle.Observer;
import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.RecentModel;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkStateObserver implements Observer {

    public final HomeFragment owner;

    public BookmarkStateObserver(HomeFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onChanged(Object obj) {
        boolean fromRecent;
        RecentModel recentModel = (RecentModel) obj;
        fromRecent = HomeFragment.fromRecent;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The value is stored even when null. RecentListObserver reads it to decide whether to
        // seed it with the first recent item.
        HomeFragment.lastRecent = recentModel;
        int bookMark = recentModel != null && recentModel.isBookMark() ? 1 : 0;
        ((ImageView) owner.findViewByIdCached(R.id.bookmarkTextID)).setImageResource(bookMark != 0 ? R.drawable.ic_new_fillstar_bc : R.drawable.ic_new_unfillstar_bc);
    }
}
