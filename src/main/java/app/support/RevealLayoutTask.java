package app.support;

import android.app.Activity;
import android.view.View;

import com.ixvoro.languagelearning.utils.RevealViewPager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

public final class RevealLayoutTask implements Runnable {
    public final RevealViewPager pager;

    @Override
    public final void run() {
        RevealViewPager pager = this.pager;
        Intrinsics.checkNotNullParameter(pager, "this$0");
        // Width is read again on each pass of the loop, so a pager laid out meanwhile ends it; the
        // yield in the loop makes each pass read the fields the UI thread writes afresh.
        int width = pager.getWidth();
        IntRef h = new IntRef();
        // Busy-waits until the residing view has been laid out and the pager has a width
        View residingView;
        // element is 0 when residingView is null. Views that are not VISIBLE never hold the loop.
        do {
            Thread.yield();
            width = pager.getWidth();
            residingView = pager.residingView;
            h.element = residingView == null ? 0 : residingView.getBottom();
            residingView = pager.residingView;
        } while ((h.element == 0 && residingView != null && residingView.getVisibility() == View.VISIBLE)
                || (width == 0 && pager.getVisibility() == View.VISIBLE));
        // With no host activity, the computed offsets are dropped.
        Activity activity = pager.hostActivity;
        if (activity != null) {
            activity.runOnUiThread(new RevealTranslateTask(pager, h, width));
        }
    }

    public RevealLayoutTask(RevealViewPager pager) {
        this.pager = pager;
    }
}
