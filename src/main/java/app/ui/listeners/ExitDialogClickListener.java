package app.ui.listeners;

import android.view.View;

import com.ixvoro.languagelearning.views.fragments.MainFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public ExitDialogClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment mainFragment = this.fragment;
        int startPage = MainFragment.startPage;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        // Dismisses the rate-us dialog first, then logs, then hands FinishActivityLambda.INSTANCE
        // to b0.
        mainFragment.getRateUsDialog().dismiss();
        d.a0.s.c("MainFragment", "onBackPressed exit finis");
        d.a0.s.b0(mainFragment, FinishActivityLambda.INSTANCE);
    }
}
