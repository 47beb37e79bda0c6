/*
 * On every touch, lets the parents of the HomeFragment's translate and input text views intercept
 * touch events again. It returns false, so the touched view still handles the event as usual.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.ixvoro.languagelearning.R;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollConflictTouchListener implements View.OnTouchListener {
    public final HomeFragment owner;

    public ScrollConflictTouchListener(HomeFragment homeFragment) {
        owner = homeFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        HomeFragment homeFragment = this.owner;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        TextView textView = (TextView) homeFragment.findViewByIdCached(R.id.translateID);
        ViewParent parent;
        if (!(textView == null || (parent = textView.getParent()) == null)) {
            // requestDisallowInterceptTouchEvent(false) is passed up through the parent chain,
            // which undoes an earlier disallow made by any of these ancestors.
            parent.requestDisallowInterceptTouchEvent(false);
        }
        TextView textView2 = (TextView) homeFragment.findViewByIdCached(R.id.inputTextID);
        ViewParent parent2;
        if (!(textView2 == null || (parent2 = textView2.getParent()) == null)) {
            parent2.requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
