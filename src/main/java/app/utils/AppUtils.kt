package app.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.support.PreferencesManager
import app.support.resolveLanguage
import app.support.rotateView
import app.support.swapLanguages
import app.viewmodels.HomeViewModel

/**
 * The app's own helpers. Members that only repeat a helper of
 * util.extensions or app.support call it; d.a0.s calls the rest.
 */
object AppUtils {

    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES

    fun animateView(context: Context, view: ImageView) = context.rotateView(view)

    /** Named so by LanguageFragment, which uses it to turn the swap icon: same as animateView. */
    fun hideKeyboard(context: Context, view: ImageView) = context.rotateView(view)

    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        hideKeyboard(view)
    }

    fun swapLanguages(preferences: PreferencesManager, viewModel: HomeViewModel) =
        preferences.swapLanguages(viewModel)

    fun isNetworkAvailable(context: Context): Boolean = util.extensions.isNetworkAvailable(context)

    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    fun localizeLanguageName(name: String?, block: (String) -> Any?) = name.resolveLanguage(block)

    fun observeText(text: String?, block: (String) -> Any?) = text.resolveLanguage(block)

    /** Runs block with the fragment's activity, only while the fragment is attached to one. */
    fun runWithActivity(fragment: Fragment, block: (Activity) -> Any?) {
        val activity = fragment.activity
        if (activity != null && fragment.isAdded) {
            block(activity)
        }
    }

    /** Called after a language pick, before going back: closes the soft keyboard. */
    fun refreshLanguages(activity: Activity) = hideKeyboard(activity)
}
