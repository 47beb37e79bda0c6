package app.peldero;

import android.view.View;

import com.ixvoro.languagelearning.views.activities.PremiumActivity;

public final class DetailsOkClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final d.b.a.g_2 detailsDialog;

    @Override
    public final void onClick(View view) {
        PremiumActivity activity = this.activity;
        d.b.a.r detailsDialog = this.detailsDialog;
        // N runs before dismiss(), and dismissing then fires DialogDismissListener, which calls N
        // again.
        d.a0.s.N(activity);
        detailsDialog.dismiss();
    }

    public DetailsOkClickListener(PremiumActivity premiumActivity, d.b.a.g_2 dialog) {
        this.activity = premiumActivity;
        this.detailsDialog = dialog;
    }
}
