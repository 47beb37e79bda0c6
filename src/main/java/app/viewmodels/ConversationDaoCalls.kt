package app.viewmodels

import app.data.locale.LocaleModel
import app.db.dao.ConversationDao
import com.ixvoro.languagelearning.db.models.ConversationModel
import com.ixvoro.languagelearning.db.models.RecentModel
import i.q.d_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The suspend names the Kotlin callers use on ConversationDao, each passing the caller's continuation to the
 * Java member that takes it (RecentDaoImpl runs them through Room's CoroutinesRoom.execute). They sit in the package
 * of most of their callers (the view models), so those need no import.
 */
private suspend fun call(member: (d_2<Any?>) -> Any?) {
    suspendCoroutineUninterceptedOrReturn<Any?> { member(d_2.of(it)) }
}

suspend fun ConversationDao.insertLocale(locale: LocaleModel) = call { insertLocale(locale, it) }
suspend fun ConversationDao.insertRecent(recent: RecentModel) = call { insertRecent(recent, it) }
suspend fun ConversationDao.insertConversation(conversation: ConversationModel) = call { insertConversation(conversation, it) }
suspend fun ConversationDao.updateBookmark(id: Int, time: Long, bookmark: Boolean) = call { updateRecentFlags(id, time, bookmark, it) }
suspend fun ConversationDao.updatePhraseBookmark(time: Long, bookmark: Boolean, text: String) = call { updateBookmarkByTranslatedText(time, bookmark, text, it) }
suspend fun ConversationDao.updateRecentStatus(status: Int, id: Int) = call { getPagedConversations(status, id, it) }
suspend fun ConversationDao.updateLocaleStatus(name: String, status: Boolean) = call { updateSelectedLocale(name, status, it) }
suspend fun ConversationDao.changeLocale() = call { clearRecents(it) }
