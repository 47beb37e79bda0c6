/*
 * Runnable that, when run, asks AppUtils.runWithActivity to apply a SettingAliveLambda for the
 * settings fragment. That lambda logs a message and navigates up from the fragment.
 */
package app.ui.listeners;

import app.utils.AppUtils;
import com.ixvoro.languagelearning.views.fragments.SettingFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that hands the fragment, plus a SettingAliveLambda bound to it, to AppUtils.runWithActivity.
 */
public final class RequestReviewRunnable implements Runnable {
    public final SettingFragment fragment;

    @Override
    public final void run() {
        SettingFragment settingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingFragment, "this$0");
        // A new lambda is built on each run, always bound to the same fragment.
        AppUtils.runWithActivity(settingFragment, new SettingAliveLambda(settingFragment));
    }

    public RequestReviewRunnable(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }
}
