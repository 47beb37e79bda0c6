package app.ui.listeners;

import com.ixvoro.languagelearning.views.fragments.SettingFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that hands the fragment, plus a SettingAliveLambda bound to it, to d.a0.s.b0.
 */
public final class RequestReviewRunnable implements Runnable {
    public final SettingFragment fragment;

    @Override
    public final void run() {
        SettingFragment settingFragment = this.fragment;
        boolean openedFromRecent = SettingFragment.openedFromRecent;
        Intrinsics.checkNotNullParameter(settingFragment, "this$0");
        d.a0.s.b0(settingFragment, new SettingAliveLambda(settingFragment));
    }

    public RequestReviewRunnable(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }
}
