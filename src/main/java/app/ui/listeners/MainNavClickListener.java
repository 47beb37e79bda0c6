package app.ui.listeners;

import android.view.View;

import app.utils.AppUtils;
import com.ixvoro.languagelearning.views.fragments.MainFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that passes the fragment and a NavigateToSettingsAction to AppUtils.runWithActivity. The clicked
 * view is ignored.
 */
public final class MainNavClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public MainNavClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        AppUtils.runWithActivity(mainFragment, new NavigateToSettingsAction(mainFragment));
    }
}
