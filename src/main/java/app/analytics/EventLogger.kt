/*
 * Sends event names to the injected FirebaseAnalytics with no parameter bundle, and log text to
 * logMessage under the "EventLogger" tag. Koin's inject resolves analytics lazily, on its first
 * use.
 */
package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import util.extensions.logMessage

/**
 * The app's own helper: analytics events through the FirebaseAnalytics
 * bean of the Koin graph, and log lines.
 */
object EventLogger : KoinComponent {
    private val analytics: FirebaseAnalytics by inject()

    fun logEvent(name: String) {
        analytics.logEvent(name, null)
    }

    fun logMessage(message: String) = logMessage("EventLogger", message)
}
