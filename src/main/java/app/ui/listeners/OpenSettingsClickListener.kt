package app.ui.listeners

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.support.FeatureFlags

/**
 * Click listener that dismisses the dialog and opens the app settings screen.
 */
class OpenSettingsClickListener(
    private val dialog: AlertDialog?,
    private val fragment: FeedbackFragment
) : View.OnClickListener {

    /**
     * A null dialog is allowed; the settings screen still opens.
     */
    override fun onClick(view: View) {
        // Dismiss dialog
        dialog?.dismiss()

        // Set flag before opening the settings screen
        FeatureFlags.skipNextAppOpenAd = true

        // Open app settings
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The settings screen needs a "package:" URI naming this app; it is built from the hosting
        // activity's package name.
        intent.data = Uri.fromParts("package", (fragment.activity as Context).packageName, null)
        fragment.startActivity(intent)
    }
}
