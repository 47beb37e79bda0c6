/*
 * Clears the main fragment's hasPressedBack flag when run, so later checks of that flag see false
 * until it is set again.
 */
package app.ui.listeners;

import com.ixvoro.languagelearning.views.fragments.MainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResetFlagRunnable implements Runnable {
    public final MainFragment fragment;

    public ResetFlagRunnable(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        mainFragment.hasPressedBack = false;
    }
}
