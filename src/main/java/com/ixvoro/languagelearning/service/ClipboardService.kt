package com.ixvoro.languagelearning.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

// TEMPORARY (issue 7): HomeFragment names this class to start the clipboard service when its switch
// is on. Branch clipset brings the real pending/.../ClipboardService.kt back: on merge, take it and
// drop this file.
class ClipboardService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
