/*
 * Passes touches on a RevealViewPager on to its tab views while the pager rests on its reveal
 * page.
 */
package app.support;

import android.view.MotionEvent;
import android.view.View;

import com.ixvoro.languagelearning.utils.RevealViewPager;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class PagerTouchForwarder implements View.OnTouchListener {
    public final RevealViewPager pager;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        RevealViewPager pager = this.pager;
        Intrinsics.checkNotNullParameter(pager, "this$0");
        // Only on the reveal page with scrollState 0; on other pages or mid-scroll nothing is
        // forwarded.
        if (pager.getCurrentItem() == pager.revealPosition && pager.scrollState == 0) {
            View residingView = pager.residingView;
            // Shifts the event by the residing view's top, or by 0 when that view is null.
            // offsetLocation changes this event object itself, so the shift remains when the pager
            // handles the event.
            motionEvent.offsetLocation(0.0f, residingView == null ? 0.0f : residingView.getTop());
            Iterator<View> it = pager.tabViews.iterator();
            // Hand the event to the first tab view that consumes it
            while (it.hasNext() && !it.next().dispatchTouchEvent(motionEvent)) {
            }
        }
        // Always false, so the pager still gets the touch even when a tab view consumed it.
        return false;
    }

    public PagerTouchForwarder(RevealViewPager pager) {
        this.pager = pager;
    }
}
