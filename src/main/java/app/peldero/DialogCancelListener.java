package app.peldero;

import android.content.DialogInterface;

import com.ixvoro.languagelearning.views.activities.PremiumActivity;

/**
 * Android also dismisses a cancelled dialog, so DialogDismissListener runs next and d.a0.s.N is
 * called twice.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final PremiumActivity activity;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        PremiumActivity activity = this.activity;
        d.a0.s.N(activity);
    }

    public DialogCancelListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }
}
