/*
 * Data-access contract for conversations, recent entries and locales, split between suspend calls,
 * blocking calls and LiveData streams. The default methods at the end give second names to
 * existing abstract methods, and each forwards its arguments unchanged, so an implementation need
 * only supply the abstract methods.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;

import com.ixvoro.languagelearning.db.models.ConversationModel;
import com.ixvoro.languagelearning.db.models.RecentModel;

import app.data.locale.LocaleModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Methods that take a Continuation continuation return Object instead of a result type; getRecentById,
 * getRecentByLanguage, getAllLocales, insertConversations and updateRecentRow return their results
 * directly.
 */
public interface ConversationDao {
    Object clearRecents(Continuation<? super Unit> continuation);

    RecentModel getRecentById(int id);

    RecentModel getRecentByLanguage(String friendLanguage, String locale);

    Object getPagedConversations(int offset, int limit, Continuation<? super Unit> continuation);

    List<LocaleModel> getAllLocales();

    Object insertConversation(ConversationModel conversationModel, Continuation<? super Unit> continuation);

    void insertConversations(List<ConversationModel> conversations);

    Object insertLocale(LocaleModel localeModel, Continuation<? super Unit> continuation);

    Object insertRecent(RecentModel recentModel, Continuation<? super Unit> continuation);

    /**
     * The LiveData methods return a holder: observers get its current list and are told of later
     * values, rather than receiving a one-off result.
     */
    LiveData<List<ConversationModel>> observeConversations();

    LiveData<List<RecentModel>> observeAllRecents();

    /**
     * The boolean chooses which recents the stream holds; getBookmarkData passes its argument
     * straight through to here.
     */
    LiveData<List<RecentModel>> observeFilteredRecents(boolean selected);

    LiveData<List<RecentModel>> observeRecents();

    /**
     * Sets the pin time and selected flag of one recent found by numeric id; updateRecentByKey
     * sets the same two values for the row matched by a string key.
     */
    Object updateRecentFlags(int id, long pinTime, boolean selected, Continuation<? super Unit> continuation);

    Object updateRecentByKey(long time, boolean selected, String key, Continuation<? super Unit> continuation);

    /**
     * Blocking update that returns an int; deleteRecent returns exactly this value for the same
     * model.
     */
    int updateRecentRow(RecentModel recentModel);

    Object updateSelectedLocale(String local, boolean selected, Continuation<? super Unit> continuation);

    // Implemented by RecentDaoImpl (the RecentDao it names is this interface).
    void deleteConversations(List<ConversationModel> list);

    Object updateBookmarkByTranslatedText(long history, boolean isBookmark, String translatedText, Continuation<? super Unit> continuation);

    // The names the Java callers use; the suspend names the Kotlin callers use are in app/viewmodels/ConversationDaoCalls.kt.
    default int deleteRecent(RecentModel recentModel) { return updateRecentRow(recentModel); }
    default LiveData<List<ConversationModel>> getAllConversation() { return observeConversations(); }
    default LiveData<List<RecentModel>> getAllRecents() { return observeAllRecents(); }
    default LiveData<List<RecentModel>> getBookmarkData(boolean bookmarked) { return observeFilteredRecents(bookmarked); }
    default LiveData<List<RecentModel>> getLastFiveRecentData() { return observeRecents(); }
    default List<LocaleModel> getLocales() { return getAllLocales(); }
    /**
     * Argument order is kept: text is passed as friendLanguage and langCode as locale.
     */
    default RecentModel getPhraseTranslation(String text, String langCode) { return getRecentByLanguage(text, langCode); }
}
