package app.peldero;

import android.content.DialogInterface;

import app.utils.AppUtils;
import com.ixvoro.languagelearning.views.activities.PremiumActivity;

/**
 * Android also dismisses a cancelled dialog, so DialogDismissListener runs next and AppUtils.hideSystemBars is
 * called twice.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final PremiumActivity activity;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        PremiumActivity activity = this.activity;
        AppUtils.hideSystemBars(activity);
    }

    public DialogCancelListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }
}
