/*
 * On click, closes the dialog, sets FeatureFlags.skipNextAppOpenAd to true, and opens this app's
 * details page in system settings with the fragment's startActivity. The flag is set before the
 * app leaves the foreground.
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

class OpenSettingsDialogListener(private val dialog: AlertDialog, private val fragment: CameraTranslateFragment) : View.OnClickListener{
    override fun onClick(v: View?) {
        dialog.dismiss()
        FeatureFlags.skipNextAppOpenAd = true
        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addCategory(CATEGORY_DEFAULT)
        // The URI has the form package:<packageName> and selects this app's page; if
        // fragment.activity is null, the cast throws.
        intent.setData(Uri.fromParts("package", (fragment.activity as Context).packageName, null))
        fragment.startActivity(intent)
    }
}
