/*
 * Forwards any click to the fragment's handleBackPress(). The clicked view is ignored, and a null
 * fragment makes checkNotNullParameter throw.
 */
package app.ui.listeners;

import android.view.View;

import com.ixvoro.languagelearning.views.fragments.RecentFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RecentRefreshClickListener implements View.OnClickListener {
    public final RecentFragment fragment;

    public RecentRefreshClickListener(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RecentFragment recentFragment = fragment;
        Intrinsics.checkNotNullParameter(recentFragment, "this$0");
        recentFragment.handleBackPress();
    }
}
