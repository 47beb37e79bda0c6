/*
 * Groups Android helpers used from Kotlin and Java screens: the dark-mode check and theme switch,
 * keyboard hiding, clipboard copy and sharing, system-bar hiding, and wrappers that pass straight
 * to app.support or util.extensions functions. Each helper takes the Context, Activity, View or
 * Fragment it needs as an argument. The object has no fields, so nothing is kept between calls
 * except the theme string written to PreferencesManager.
 */
package app.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import app.support.PreferencesManager
import app.support.resolveLanguage
import app.support.rotateView
import app.support.swapLanguages
import app.viewmodels.HomeViewModel

/**
 * The app's own helpers. Members that only repeat a helper of
 * util.extensions or app.support call it.
 */
object AppUtils {

    /**
     * Keeps only the night bits of uiMode. A configuration in night-no or undefined night mode
     * returns false; only UI_MODE_NIGHT_YES returns true.
     */
    @JvmStatic
    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES

    @JvmStatic
    fun animateView(context: Context, view: ImageView) = context.rotateView(view)

    @JvmStatic
    fun hideKeyboard(view: View) {
        // If the service is unavailable the cast gives null and nothing happens.
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // With no focused view, the decor view still supplies a window token, so the keyboard is
        // hidden either way.
        val view = activity.currentFocus ?: activity.window.decorView
        hideKeyboard(view)
    }

    @JvmStatic
    fun swapLanguages(preferences: PreferencesManager, viewModel: HomeViewModel) =
        preferences.swapLanguages(viewModel)

    fun isNetworkAvailable(context: Context): Boolean = util.extensions.isNetworkAvailable(context)

    fun copyToClipboard(context: Context, text: String) {
        // Replaces the current primary clip with a plain-text clip labelled "text"; a null service
        // does nothing.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun localizeLanguageName(name: String?, block: (String) -> Any?) = name.resolveLanguage(block)

    fun observeText(text: String?, block: (String) -> Any?) = text.resolveLanguage(block)

    /** Runs block with the fragment's activity, only while the fragment is attached to one. */
    @JvmStatic
    fun runWithActivity(fragment: Fragment, block: (Activity) -> Any?) {
        val activity = fragment.activity
        // isAdded is checked as well as activity, so block does not run when the fragment still
        // has an activity but isAdded is false.
        if (activity != null && fragment.isAdded) {
            block(activity)
        }
    }

    /** Called after a language pick, before going back: closes the soft keyboard. */
    fun refreshLanguages(activity: Activity) = hideKeyboard(activity)

    /** Copies the text and says so. */
    @JvmStatic
    fun copyText(context: Context, text: String) {
        copyToClipboard(context, text)
        showToast(context, "Text copied")
    }

    /** Offers the text to other apps (share chooser). */
    @JvmStatic
    fun shareText(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // A null title lets the system use its default chooser title.
        val chooser = Intent.createChooser(send, null)
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so the flag is added only in that case.
        if (context !is Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }

    /**
     * Stores the theme ("Light mode", "Dark mode" or "System default") under "isThemeEnable",
     * where the Application and SettingFragment read it, and applies it.
     */
    @JvmStatic
    fun applyTheme(context: Context, mode: String) {
        // The raw string is stored unchanged, even one that matches neither branch below.
        PreferencesManager.getInstance(context).setString("isThemeEnable", mode)
        // Any other string, including "System default" or a misspelling, selects
        // MODE_NIGHT_FOLLOW_SYSTEM.
        AppCompatDelegate.setDefaultNightMode(
            when (mode) {
                "Light mode" -> AppCompatDelegate.MODE_NIGHT_NO
                "Dark mode" -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    /**
     * PremiumActivity's full-screen window: system bars hidden, shown again by a swipe. Called on
     * create, on resume and after its dialogs close, which bring the bars back.
     */
    @JvmStatic
    fun hideSystemBars(activity: Activity) {
        val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // systemBars covers both the status bar and the navigation bar.
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }
}
