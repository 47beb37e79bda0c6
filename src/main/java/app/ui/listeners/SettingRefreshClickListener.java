/*
 * When clicked, posts a RequestReviewRunnable for the SettingFragment onto the stored view's
 * queue. The runnable then runs on the UI thread after the current click handling finishes.
 */
package app.ui.listeners;

import android.view.View;

import com.ixvoro.languagelearning.views.fragments.SettingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SettingRefreshClickListener implements View.OnClickListener {
    public final View view;
    public final SettingFragment fragment;

    public SettingRefreshClickListener(View view, SettingFragment settingFragment) {
        this.view = view;
        this.fragment = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        // The view given to the constructor is used, not the clicked view passed as the parameter.
        View targetView = this.view;
        SettingFragment settingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(targetView, "$view");
        Intrinsics.checkNotNullParameter(settingFragment, "this$0");
        targetView.post(new RequestReviewRunnable(settingFragment));
    }
}
