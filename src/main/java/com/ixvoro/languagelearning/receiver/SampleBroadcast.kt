/*
 * Starts ClipboardService after the device boots, but only when the "service_switch" preference is
 * true and the service isn't already running. The preferences come lazily from Koin, so they are
 * first read inside onReceive, not when the receiver is constructed.
 */
package com.ixvoro.languagelearning.receiver

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import app.support.PreferencesManager
import com.ixvoro.languagelearning.service.ClipboardService
import org.koin.java.KoinJavaComponent

class SampleBroadcast : BroadcastReceiver() {

    /**
     * Set at the start of each onReceive call and used later for the service lookup and start;
     * null before the first broadcast.
     */
    var context: Context? = null

    private val settingsProvider: Lazy<PreferencesManager> = KoinJavaComponent.inject(PreferencesManager::class.java)

    override fun onReceive(context: Context?, intent: Intent?) {
        this.context = context

        // Broadcasts with any other action do nothing.
        if (intent!!.action == Intent.ACTION_BOOT_COMPLETED) {
            Log.e(TAG, "onReceive: boot completed")
            // Defaults to false, so a missing preference leaves the service stopped after boot.
            if (settingsProvider.value.prefs.getBoolean("service_switch", false)) {
                val am: ActivityManager =
                    this.context!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                var isClipBoardServiceOn = false

                    // Only start the clipboard service if it isn't already running
                    for (service in am.getRunningServices(Integer.MAX_VALUE)) {
                        // Compares fully qualified class names against each running service entry.
                        if (ClipboardService::class.java.name.equals(service.service.className)) {
                            isClipBoardServiceOn = true
                            break
                        }
                    }

                if (!isClipBoardServiceOn) {
                    Log.e(TAG, "onReceive:  clipboardservice called")
                    val intent = Intent(this.context, ClipboardService::class.java)
                    // From API 26 (O), a service started from the background must use
                    // startForegroundService; older versions use startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        this.context?.startForegroundService(intent)
                    } else {
                        this.context?.startService(intent)
                    }
                }
            }

        }
    }

}
