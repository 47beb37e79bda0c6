/*
 * Runs on the UI thread after RevealLayoutTask has waited for layout. It lifts the residing view
 * by its measured bottom plus an eighth, and puts the side view and every sliding view back to no
 * horizontal offset.
 */
package app.support;

import android.view.View;

import com.ixvoro.languagelearning.utils.RevealViewPager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

public final class RevealTranslateTask implements Runnable {
    public final RevealViewPager pager;
    public final IntRef header;
    public final int offset;

    @Override
    public final void run() {
        RevealViewPager pager = this.pager;
        IntRef header = this.header;
        Intrinsics.checkNotNullParameter(pager, "this$0");
        Intrinsics.checkNotNullParameter(header, "$h");
        View residingView = pager.residingView;
        if (residingView != null) {
            int headerHeight = header.element;
            // For a bottom of 80 the view moves to -80 - 10 = -90. A recorded value of 0 leaves
            // the view where it is.
            residingView.setTranslationY(-headerHeight - headerHeight / 8.0f);
        }
        View sideView = pager.sideView;
        if (sideView != null) {
            sideView.setTranslationX(0.0f);
        }
        for (View view : pager.slidingViews) {
            view.setTranslationX(0.0f);
        }
    }

    public RevealTranslateTask(RevealViewPager pager, IntRef header, int offset) {
        this.pager = pager;
        this.header = header;
        this.offset = offset;
    }
}
