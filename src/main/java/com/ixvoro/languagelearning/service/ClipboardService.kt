/*
 * Runs a foreground service that, on each start command, posts a notification and registers a
 * single clipboard listener. Tapping the notification or its "Translate" action opens HomeActivity
 * through the same PendingIntent, while "Stop" sends a broadcast to MyActionReceiver with an
 * "action" extra. When the primary clip changes, the inner listener first checks that the system
 * lists this service as running. It then launches ClipboardActivity only below Android 10 and only
 * when the popup flag is off. onDestroy unregisters the listener and leaves the foreground state,
 * and START_STICKY asks the system to recreate the service after it is killed.
 */
package com.ixvoro.languagelearning.service

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ClipboardManager
import android.content.ContentValues.TAG
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import app.support.FeatureFlags
import com.ixvoro.languagelearning.R
import com.ixvoro.languagelearning.receiver.MyActionReceiver
import com.ixvoro.languagelearning.views.activities.ClipboardActivity
import com.ixvoro.languagelearning.views.activities.HomeActivity

class ClipboardService : Service() {
    /**
     * Rebuilt on every start command and shared by the content tap and the "Translate" action.
     */
    lateinit var pendingIntent: PendingIntent
    lateinit var clipboardManager: ClipboardManager
    /**
     * One instance lives as long as the service, so the remove and add calls in onStartCommand and
     * the removal in onDestroy all refer to the same listener object.
     */
    private val clipChangeListener = ClipboardChangeListener()
    val channelId = "ForegroundServiceChannel"

    companion object {
        const val UNSET_ID = 0
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        val notificationIntent = Intent(this, HomeActivity::class.java)
        notificationIntent.setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        // From API 31 a PendingIntent must state its mutability, so FLAG_MUTABLE is used there.
        // Older versions use FLAG_UPDATE_CURRENT. Because the request code (0) and the intent stay
        // the same, repeated starts reuse one PendingIntent rather than creating new ones.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this, 0,
                notificationIntent, PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getActivity(
                this, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        val importance = NotificationManager.IMPORTANCE_HIGH
        // Notification channels exist only from API 26. Creating a channel again with the same id
        // on later starts does not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                channelId,
                "Foreground Service Started", importance
            )
            val manager = getSystemService(
                NotificationManager::class.java
            )
            manager.createNotificationChannel(serviceChannel)
        }
        val intent3 = Intent(this, MyActionReceiver::class.java)
        intent3.putExtra("action", "actionName")
        // Request code 2 and the "action" extra identify the Stop broadcast.
        val pendingIntent1: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                this, 2, intent3,
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                this, 2, intent3,
                0
            )
        }
        var builder: Notification.Builder
        // From API 26 the builder must name the channel created above; the older constructor takes
        // no channel.
        builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(baseContext, channelId)
        } else {
            Notification.Builder(baseContext)
        }
        builder.setContentTitle("Tap to Translate")
            .setSmallIcon(R.drawable.ic_notification_ic)
            .setContentIntent(pendingIntent)
            .addAction(0, "Stop", pendingIntent1)
            .addAction(0, "Translate", pendingIntent)
            .setContentText("More Options")
        val notification = builder.build()
        // Repeated start commands reuse id 11, so the notification is replaced rather than
        // stacked. On API 26 and later the channel must already exist when this call runs.
        startForeground(11, notification)

        // Any failure while getting the clipboard or registering the listener is swallowed. In
        // that case the service stays in the foreground with no listener attached.
        try {
            clipboardManager =
                getSystemService(Service.CLIPBOARD_SERVICE) as ClipboardManager
            // This runs on every start command; the one listener is taken off first, so it is
            // never added twice.
            clipboardManager.removePrimaryClipChangedListener(clipChangeListener)
            clipboardManager.addPrimaryClipChangedListener(clipChangeListener)
        } catch (e: Exception) {
        }
        // After the service is killed, the system may recreate it and call onStartCommand with a
        // null intent, which the nullable parameter accepts.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        TODO("Not yet implemented")
    }

    override fun onDestroy() {
        Log.e(TAG, "onDestroy: yes called")

        super.onDestroy()
        (getSystemService(Service.CLIPBOARD_SERVICE) as ClipboardManager).removePrimaryClipChangedListener(clipChangeListener)
        // Passing true also removes the foreground notification.
        stopForeground(true)
        stopSelf()
    }

    inner class ClipboardChangeListener : ClipboardManager.OnPrimaryClipChangedListener {
        override fun onPrimaryClipChanged() {
            //check if service running
            val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            // A clip change is acted on only while the system lists a service with this class name
            // as running. Int.MAX_VALUE puts no cap on how many entries are returned.
            val isRunning =
                manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == ClipboardService::class.java.name }
            if (!isRunning) return
            // From Android 10, apps in the background cannot read the clipboard, so the popup
            // opens only below API 29 and only when FeatureFlags.skipClipboardPopup is false.
            if (!FeatureFlags.skipClipboardPopup && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val intent = Intent(this@ClipboardService, ClipboardActivity::class.java)
                // NEW_TASK is required to start an activity from a service context.
                // REORDER_TO_FRONT brings an existing ClipboardActivity forward instead of
                // stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("nice", 1)
                startActivity(intent)
            }
        }
    }
}
