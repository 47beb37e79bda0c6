/*
 * Small Android helpers: a debug log line, a toast limited to debuggable builds, and a
 * connectivity check.
 */
package util.extensions

import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.util.Log
import android.widget.Toast

/**
 * The app's own helpers; the app.support and AppUtils twins call these. The ad helpers of this package are in Ads.kt.
 */

/** Debug log line. */
fun logMessage(tag: String, message: String) {
    Log.d(tag, message)
}

/** Toast for ad events, shown only in a debuggable build. */
fun showDebugToast(context: Context, message: String) {
    // FLAG_DEBUGGABLE follows the manifest's debuggable attribute, so release builds show nothing.
    if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

/** True while the active network is connected (needs ACCESS_NETWORK_STATE). */
@Suppress("DEPRECATION")
fun isNetworkAvailable(context: Context): Boolean {
    // A missing manager or no active network ends as null, and the == true comparison turns that
    // into false.
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    return manager?.activeNetworkInfo?.isConnected == true
}
