/*
 * Preference helpers. One swaps the stored language pair and signals the home screen through
 * HomeViewModel.flagTwo; the other hides the camera ad container based on a stored subscription
 * flag and connectivity.
 */
package app.support

import android.view.View
import app.viewmodels.HomeViewModel
import com.ixvoro.languagelearning.R
import util.extensions.isNetworkAvailable

/**
 * The app's own helpers that need HomeViewModel and the camera layout's
 * ids. AppUtils.swapLanguages calls swapLanguages.
 */

/**
 * Swaps the stored source and target languages (name, code, flag) and raises flagTwo, which
 * clears the screens' input and output. An auto-detect source ("dt") cannot become the target:
 * the target then takes the previously used language ("thirdnamelang"/"thirdlangc"/"thirdnameF");
 * with none saved, nothing changes.
 */
fun PreferencesManager.swapLanguages(viewModel: HomeViewModel) {
    // All six values are read before any write, so the plain branch can cross them over without
    // temporaries; missing keys read as "" and 0.
    val fromName = prefs.getString("fromlanguage", "")
    val fromCode = prefs.getString("languageFromCode", "")
    val fromFlag = prefs.getInt("flagfrom", 0)
    var toName = prefs.getString("tolanguage", "")
    var toCode = prefs.getString("languageToCode", "")
    var toFlag = prefs.getInt("flagto", 0)
    // Example: from "dt" to French, with Spanish saved as the third language, ends as from French
    // to Spanish.
    if (fromCode == "dt") {
        val thirdCode = prefs.getString("thirdlangc", "")
        // A missing, empty or "dt" third code returns before any write and without raising
        // flagTwo, so the screens are not cleared.
        if (thirdCode.isNullOrEmpty() || thirdCode == "dt") {
            return
        }
        setStringSafely("fromlanguage", toName)
        setStringSafely("languageFromCode", toCode)
        setInt("flagfrom", toFlag)
        // The third name and flag are taken as stored, or "" and 0 when absent.
        toName = prefs.getString("thirdnamelang", "")
        toCode = thirdCode
        toFlag = prefs.getInt("thirdnameF", 0)
        setStringSafely("tolanguage", toName)
        setStringSafely("languageToCode", toCode)
        setInt("flagto", toFlag)
    } else {
        // Plain case is a straight exchange: English to German becomes German to English, flags
        // included.
        setStringSafely("fromlanguage", toName)
        setStringSafely("languageFromCode", toCode)
        setInt("flagfrom", toFlag)
        setStringSafely("tolanguage", fromName)
        setStringSafely("languageToCode", fromCode)
        setInt("flagto", fromFlag)
    }
    // Raised only after every write, so observers that read the preferences see the new pair.
    viewModel.flagTwo.value = true
}

/** Hides the camera screen's native-ad container for subscribers and when offline. */
fun View.adLayoutVisibility() {
    // Read fresh on each call; the default false treats an unset flag as a non-subscriber.
    val subscriber = PreferencesManager.getInstance(context).prefs.getBoolean("subscriber_user", false)
    if (subscriber || !isNetworkAvailable(context)) {
        // This only ever hides the container and never shows it again; the safe call ignores a
        // layout without it.
        findViewById<View>(R.id.nativeAdCamera)?.visibility = View.GONE
    }
}
