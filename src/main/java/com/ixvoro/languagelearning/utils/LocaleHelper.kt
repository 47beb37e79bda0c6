/*
 * Keeps the UI language as a code in preferences and applies it to a context's resources and to
 * the JVM default locale. setLocale writes the code and then applies it. onAttach only reads and
 * applies, and does nothing while no code is stored.
 */
package com.ixvoro.languagelearning.utils

import android.content.Context
import android.content.res.Configuration
import app.support.PreferencesManager
import java.util.Locale

/**
 * The app's UI language: setLocale stores the chosen language code and applies it;
 * onAttach applies the stored one to a screen being created. With none stored, the device's
 * language stays.
 */
object LocaleHelper {
    private const val KEY = "localeLanguageCode"

    fun onAttach(context: Context) {
        val code = PreferencesManager.getInstance(context).prefs.getString(KEY, null) ?: return
        apply(context, code)
    }

    fun setLocale(context: Context, code: String) {
        PreferencesManager.getInstance(context).setString(KEY, code)
        apply(context, code)
    }

    @Suppress("DEPRECATION")
    private fun apply(context: Context, code: String) {
        val locale = Locale(code)
        // This sets the process-wide default too, so formatting that uses Locale.getDefault
        // follows the choice.
        Locale.setDefault(locale)
        // Works on a copy, so the context's configuration changes only through
        // updateConfiguration.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
