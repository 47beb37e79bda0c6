/*
 * Click handler for the exit choice in the main fragment's rate-us dialog: it closes that dialog,
 * writes a log line and asks AppUtils to run the finish action against the fragment's activity.
 */
package app.ui.listeners;

import android.view.View;

import app.utils.AppUtils;
import com.ixvoro.languagelearning.views.fragments.MainFragment;
import kotlin.jvm.internal.Intrinsics;
import util.extensions.ExtensionsKt;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public ExitDialogClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment mainFragment = this.fragment;
        // A null fragment from the constructor throws here, so no dialog is dismissed and nothing
        // is logged.
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        // Dismisses the rate-us dialog first, then logs, then hands FinishActivityLambda.INSTANCE
        // to AppUtils.runWithActivity.
        mainFragment.getRateUsDialog().dismiss();
        ExtensionsKt.logMessage("MainFragment", "onBackPressed exit finis");
        AppUtils.runWithActivity(mainFragment, FinishActivityLambda.INSTANCE);
    }
}
