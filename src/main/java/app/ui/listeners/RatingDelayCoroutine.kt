package app.ui.listeners

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Delayed coroutine for showing rating dialog.
 *
 * Shows rating dialog after 1.5 seconds.
 */
class RatingDelayCoroutine(
    private val fragment: HomeFragment
) {
    suspend fun invokeSuspend() {
        delay(1500)
        // The rating time is stored just before the dialog is shown, on the main thread, after the
        // 1500 ms wait.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.tinyDb.putLong("ratedtime", System.currentTimeMillis())
            HomeFragment.showRatingDialog(fragment)
        }
    }
}
