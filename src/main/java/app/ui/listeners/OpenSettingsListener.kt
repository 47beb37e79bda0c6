/*
 * Does the same as OpenSettingsDialogListener, except that the dialog may be null and the settings
 * intent is launched through fragment.activityLauncher rather than startActivity.
 */
package app.ui.listeners

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.Intent.CATEGORY_DEFAULT
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import app.support.FeatureFlags

class OpenSettingsListener(private val dialog: AlertDialog?, private val fragment: CameraTranslateFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The dialog is optional, so this listener also works on a view that is not inside a
        // dialog.
        if (dialog != null) {
            dialog.dismiss()
        }
        FeatureFlags.skipNextAppOpenAd = true
        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addCategory(CATEGORY_DEFAULT)
        intent.setData(Uri.fromParts("package", (fragment.activity as Context).packageName, null))
        fragment.activityLauncher.launch(intent,null)
    }
}
