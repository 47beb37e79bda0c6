/*
 * Click handler that closes the main fragment's rate-us dialog and does nothing else.
 */
package app.ui.listeners;

import android.view.View;

import com.ixvoro.languagelearning.views.fragments.MainFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public DialogDismissClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment mainFragment = this.fragment;
        // Throws if the constructor was given a null fragment, before any dialog is touched.
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        mainFragment.getRateUsDialog().dismiss();
    }
}
