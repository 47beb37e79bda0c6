/*
 * Gives ConversationDao suspend functions that each pass their arguments, in the same order, to
 * one member of the DAO and return that member's result. None adds logic of its own, so what each
 * one reads or writes is decided wholly by the member it calls.
 */
package app.viewmodels

import app.db.dao.ConversationDao

/**
 * The suspend names the Kotlin callers use on ConversationDao, each calling the Java member that takes the
 * caller's continuation (RecentDaoImpl runs them through Room's CoroutinesRoom.execute); Kotlin calls the members
 * that keep their names (insertLocale, insertRecent, insertConversation) directly. They sit in the package of most
 * of their callers (the view models), so those need no import.
 */
suspend fun ConversationDao.updateBookmark(id: Int, time: Long, bookmark: Boolean) = updateRecentFlags(id, time, bookmark)
suspend fun ConversationDao.updatePhraseBookmark(time: Long, bookmark: Boolean, text: String) = updateBookmarkByTranslatedText(time, bookmark, text)
suspend fun ConversationDao.updateRecentStatus(status: Int, id: Int) = getPagedConversations(status, id)
suspend fun ConversationDao.updateLocaleStatus(name: String, status: Boolean) = updateSelectedLocale(name, status)
suspend fun ConversationDao.changeLocale() = clearRecents()
