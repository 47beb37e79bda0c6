/*
 * Confirm button handler for the camera screen's dialog. It dismisses the dialog when one was
 * given, then posts TRUE to the camera view model's dialogDismissed LiveData.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final CameraTranslateFragment fragment;

    public DialogConfirmClickListener(AlertDialog alertDialog, CameraTranslateFragment cameraTranslateFragment) {
        this.dialog = alertDialog;
        this.fragment = cameraTranslateFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        CameraTranslateFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // postValue may be called from any thread and delivers the value to observers later on the
        // main thread.
        this$0.getCameraViewModel().dialogDismissed.postValue(Boolean.TRUE);
    }
}
