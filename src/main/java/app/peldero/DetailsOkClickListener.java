/*
 * Handles the OK tap in the subscription details dialog: it re-hides the premium activity's system
 * bars, then dismisses the dialog, which also fires any dismiss listener set on it.
 */
package app.peldero;

import android.view.View;

import app.utils.AppUtils;
import com.ixvoro.languagelearning.views.activities.PremiumActivity;

public final class DetailsOkClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final androidx.appcompat.app.AlertDialog detailsDialog;

    @Override
    public final void onClick(View view) {
        PremiumActivity activity = this.activity;
        androidx.appcompat.app.AppCompatDialog detailsDialog = this.detailsDialog;
        // Bars are hidden before dismiss(), so when SubscriptionDetailsClickListener has attached
        // DialogDismissListener, hideSystemBars runs a second time right after this call.
        AppUtils.hideSystemBars(activity);
        detailsDialog.dismiss();
    }

    public DetailsOkClickListener(PremiumActivity premiumActivity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = premiumActivity;
        this.detailsDialog = dialog;
    }
}
