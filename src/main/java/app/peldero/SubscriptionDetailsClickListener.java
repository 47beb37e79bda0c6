/*
 * Shows a subscription details dialog on each tap and wires every way out of it to re-hide the
 * activity's system bars. The OK text uses DetailsOkClickListener, and cancel and dismiss use
 * DialogCancelListener and DialogDismissListener.
 */
package app.peldero;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.views.activities.PremiumActivity;

public final class SubscriptionDetailsClickListener implements View.OnClickListener {
    public final PremiumActivity activity;

    @Override
    public final void onClick(View view) {
        PremiumActivity activity = this.activity;
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.subscriptionDialog);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // Inflating with a null root means layout parameters on the layout's root element are not
        // applied; the builder's setView then hosts the view.
        View dialogView = layoutInflater.inflate(R.layout.sub_details_dialog, null);
        dialogBuilder.setView(dialogView);
        androidx.appcompat.app.AlertDialog detailsDialog = dialogBuilder.create();
        // The dialog is shown before its OK, cancel and dismiss listeners are attached, and each
        // tap builds a new dialog instance.
        detailsDialog.show();
        if (dialogView != null) {
            TextView okTextView = (TextView) dialogView.findViewById(R.id.okTextID);
            if (okTextView != null) {
                okTextView.setOnClickListener(new DetailsOkClickListener(activity, detailsDialog));
            }
        }
        detailsDialog.setOnCancelListener(new DialogCancelListener(activity));
        detailsDialog.setOnDismissListener(new DialogDismissListener(activity));
    }

    public SubscriptionDetailsClickListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }
}
