/*
 * Inserts one conversation through the view model's repository DAO; invokeSuspend must run in a
 * coroutine, whose dispatcher the caller picks.
 */
package app.viewmodels

import com.ixvoro.languagelearning.db.models.ConversationModel

class AddConversationCoroutine(private val homeViewModel: HomeViewModel, private val conversationModel: ConversationModel) {
    suspend fun invokeSuspend() {
        homeViewModel.appRepository.appDao.insertConversation(conversationModel)
    }
}
