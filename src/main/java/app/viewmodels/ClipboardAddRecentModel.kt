/*
 * Inserts one recent entry through the clipboard view model's repository DAO; invokeSuspend must
 * run inside a coroutine, which supplies its thread.
 */
package app.viewmodels

import com.ixvoro.languagelearning.db.models.RecentModel

class ClipboardAddRecentModel(
    private val clipboardViewModel: ClipboardViewModel,
    private val recentModel: RecentModel
) {
    suspend fun invokeSuspend() {
        clipboardViewModel.appRepository.appDao.insertRecent(recentModel)
    }
}
