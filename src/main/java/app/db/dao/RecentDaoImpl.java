/*
 * Implements ConversationDao over a Room database holding three tables: recent_tb for translation
 * entries, conversation_tb for chat lines and locale_languages for language choices. The
 * constructor prepares every insert, delete and update statement once. Each write method binds
 * values by 1-based position and runs between beginTransaction and endTransaction, calling
 * setTransactionSuccessful only when the work returns normally. Suspend-style methods pass a
 * Callable and a Continuation to CoroutinesRoom.execute, and the blocking ones first assert they
 * are not inside a suspending transaction. Reads map cursor columns to models by name, and the
 * LiveData reads rerun whenever the invalidation tracker reports a change to their table.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.ixvoro.languagelearning.db.models.ConversationModel;
import com.ixvoro.languagelearning.db.models.RecentModel;

import app.data.locale.LocaleModel;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every adapter and shared statement is created once in the constructor and reused by all calls on
 * this instance. They are all bound to the single __db passed in, so one instance serves exactly
 * one database.
 */
public final class RecentDaoImpl implements ConversationDao {
    /**
     * Owns every statement below; all transactions, queries and LiveData invalidation go through
     * this one database object.
     */
    public final RoomDatabase __db;
    /**
     * Each insertion adapter pairs an INSERT text with a bind method. insert() acquires the
     * compiled statement, binds the item, executes it and hands the statement back.
     */
    public final EntityInsertionAdapter<RecentModel> __insertionAdapterOfRecentModel;
    public final EntityInsertionAdapter<ConversationModel> __insertionAdapterOfConversationModel;
    public final EntityInsertionAdapter<LocaleModel> __insertionAdapterOfLocaleModel;
    /**
     * The deletion adapters bind only the primary key, so every other field of the model passed in
     * is ignored.
     */
    public final EntityDeletionOrUpdateAdapter<RecentModel> __deletionAdapterOfRecentModel;
    public final EntityDeletionOrUpdateAdapter<ConversationModel> __deletionAdapterOfConversationModel;
    /**
     * Each shared statement caches one compiled UPDATE. acquire() hands it out and release() must
     * return it; until it is released, every later acquire() compiles a new copy.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateRecentBookmarkAndHistory;
    public final SharedSQLiteStatement __preparedStmtOfUpdateRecentUndoRedo;
    public final SharedSQLiteStatement __preparedStmtOfUpdateBookmarkByTranslatedText;
    public final SharedSQLiteStatement __preparedStmtOfUpdateLocaleStatus;
    public final SharedSQLiteStatement __preparedStmtOfResetLocaleStatus;

    public RecentDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecentModel = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // The eleven placeholders follow the column list in order, and bind() below must
                // fill them in that same order. INSERT OR ABORT makes a constraint clash throw and
                // undo this statement. nullif(?, 0) stores an id of 0 as NULL, so getRecentID() 0
                // writes NULL while 42 writes 42.
                return "INSERT OR ABORT INTO `recent_tb` (`translator_text`,`translated_text`,`history_text`,`is_bookmark`,`from_lang_code`,`to_lang_code`,`from_lang_name`,`to_lang_name`,`undo_redo`,`translated_date`,`recent_id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                // The adapter is raw, so items arrive as Object; anything that is not a
                // RecentModel throws ClassCastException here.
                RecentModel value = (RecentModel) item;
                // Each nullable text field binds SQL NULL rather than passing null to bindString.
                if (value.getTranslatorText() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTranslatorText());
                }
                if (value.getTranslatedText() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTranslatedText());
                }
                // Position 3 is the history_text column, and it receives getFavourite() as a long.
                // The readers below take it back with getLong as the constructor's third argument.
                stmt.bindLong(3, value.getFavourite());
                // Booleans are stored as 1 or 0, and readers treat any non-zero value as true.
                stmt.bindLong(4, value.isBookMark() ? 1L : 0L);
                if (value.getFromLangCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFromLangCode());
                }
                if (value.getToLangCode() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getToLangCode());
                }
                if (value.getFromLangName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFromLangName());
                }
                if (value.getToLangName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getToLangName());
                }
                stmt.bindLong(9, value.getUndoRedo());
                stmt.bindLong(10, value.getTranslatedDate());
                // Binding the id last fills the nullif(?, 0) slot. An id of 0 becomes NULL in the
                // row instead of 0.
                stmt.bindLong(11, value.getRecentID());
            }
        };
        this.__insertionAdapterOfConversationModel = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // Four placeholders in column order. conversation_id goes through the same nullif
                // rule, so an id of 0 is stored as NULL.
                return "INSERT OR ABORT INTO `conversation_tb` (`fromLangText`,`toLangText`,`viewType`,`conversation_id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                ConversationModel value = (ConversationModel) item;
                if (value.getFromLangText() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getFromLangText());
                }
                if (value.getToLangText() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getToLangText());
                }
                // viewType is stored as an integer and read back with getInt by
                // observeConversations.
                stmt.bindLong(3, value.getViewType());
                stmt.bindLong(4, value.getConversationID());
            }
        };
        this.__insertionAdapterOfLocaleModel = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // INSERT OR IGNORE skips, without an error, any row that would break a table
                // constraint, and any existing row stays as it was. Calling insertLocale twice
                // with a clashing locale therefore keeps the first row's status and local value.
                return "INSERT OR IGNORE INTO `locale_languages` (`languageName`,`languageStatus`,`local`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                LocaleModel value = (LocaleModel) item;
                // LocaleModel is read through its public fields, not getters, and the constructor
                // in getAllLocales takes the same three values in the same order.
                String languageName = value.languageName;
                if (languageName == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, languageName);
                }
                // selectedLanguage lands in the languageStatus column as 1 or 0.
                // updateSelectedLocale and clearRecents change that column later.
                stmt.bindLong(2, value.selectedLanguage ? 1L : 0L);
                String local = value.local;
                if (local == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, local);
                }
            }
        };
        this.__deletionAdapterOfRecentModel = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // Deletes by recent_id alone. handle() reports how many rows went away, which is 0
                // when no row has the id.
                return "DELETE FROM `recent_tb` WHERE `recent_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                stmt.bindLong(1, ((RecentModel) item).getRecentID());
            }
        };
        this.__deletionAdapterOfConversationModel = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // Deletes by conversation_id alone. deleteConversations reuses this statement for
                // each list item.
                return "DELETE FROM `conversation_tb` WHERE `conversation_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                stmt.bindLong(1, ((ConversationModel) item).getConversationID());
            }
        };
        this.__preparedStmtOfUpdateRecentBookmarkAndHistory = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The placeholders are is_bookmark, history_text and recent_id, in that order, and
                // updateRecentFlags binds them in the same order.
                return "UPDATE recent_tb SET is_bookmark =? , history_text =?  where recent_id=?";
            }
        };
        this.__preparedStmtOfUpdateRecentUndoRedo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Used by getPagedConversations. It writes undo_redo for one recent_id, and that
                // column is what observeAllRecents filters on.
                return "UPDATE recent_tb SET undo_redo =? where recent_id=?";
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfUpdateBookmarkByTranslatedText = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by translated_text rather than by id, so every row sharing the
                // text changes together. For example, three rows with the same translation all get
                // the same bookmark flag and history value.
                return "UPDATE recent_tb SET is_bookmark=?,history_text =? where translated_text=?";
            }
        };
        this.__preparedStmtOfUpdateLocaleStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets the status of the locale rows whose languageName matches. Other rows are
                // untouched, so selecting one locale does not clear another; clearRecents does
                // that separately.
                return "UPDATE locale_languages SET languageStatus =? where languageName=?";
            }
        };
        this.__preparedStmtOfResetLocaleStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Takes no parameters and moves every locale with status 1 back to 0, leaving all
                // other rows as they are.
                return "UPDATE locale_languages SET languageStatus =0 where languageStatus=1";
            }
        };
    }

    /**
     * Resumes the continuation with null as Unit. A constraint clash from INSERT OR ABORT comes
     * back through the continuation as an exception, and the row is not kept.
     */
    @Override
    public Object insertRecent(final RecentModel recentModel, Continuation<? super Unit> continuation) {
        // The insert runs between beginTransaction() and endTransaction().
        // setTransactionSuccessful() is reached only when the insert returns normally.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RecentDaoImpl.this.__db.beginTransaction();
                try {
                    RecentDaoImpl.this.__insertionAdapterOfRecentModel.insert(recentModel);
                    RecentDaoImpl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    RecentDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Same pattern as insertRecent, but for conversation_tb. A conversation id of 0 is stored as
     * NULL because of the nullif in its INSERT.
     */
    @Override
    public Object insertConversation(final ConversationModel conversationModel, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RecentDaoImpl.this.__db.beginTransaction();
                try {
                    RecentDaoImpl.this.__insertionAdapterOfConversationModel.insert(conversationModel);
                    RecentDaoImpl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    RecentDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void deleteConversations(List<ConversationModel> list) {
        // handleMultiple reuses one statement for every item, with its id rebound before each
        // executeUpdateDelete(). An empty list runs no deletes, but the statement is still acquired
        // and handed back, and setTransactionSuccessful() still runs. An id that is absent, or
        // already deleted earlier in the list, matches nothing.
        this.__db.assertNotSuspendingTransaction();
        // All the deletes share one transaction. If one of them throws, setTransactionSuccessful
        // is skipped, so the deletes already run for earlier items are undone as well.
        this.__db.beginTransaction();
        try {
            EntityDeletionOrUpdateAdapter<ConversationModel> adapter = this.__deletionAdapterOfConversationModel;
            adapter.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Removes the recent_tb row whose recent_id equals the model's id, using the deletion adapter
     * rather than an UPDATE. It returns the number of rows removed, so 0 means no row had that id.
     */
    @Override
    public int updateRecentRow(RecentModel recentModel) {
        // Guards this blocking call against running inside a suspending Room transaction, where it
        // would throw.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        int handle;
        try {
            EntityDeletionOrUpdateAdapter<RecentModel> adapter = this.__deletionAdapterOfRecentModel;
            // handle() hands the shared statement back whether or not the delete succeeds.
            int deleted = adapter.handle(recentModel);
            // This returns executeUpdateDelete()'s result for the single statement, unchanged.
            handle = deleted + 0;
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
        return handle;
    }

    /**
     * Sets is_bookmark and history_text on the row with recentId. history is a long and goes
     * straight into history_text; isBookmark is stored as 1 or 0.
     */
    @Override
    public Object updateRecentFlags(final int recentId, final long history, final boolean isBookmark, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Values are bound before beginTransaction(), and executeUpdateDelete() runs inside
                // the bracket.
                SupportSQLiteStatement acquire = RecentDaoImpl.this.__preparedStmtOfUpdateRecentBookmarkAndHistory.acquire();
                acquire.bindLong(1, isBookmark ? 1 : 0);
                acquire.bindLong(2, history);
                acquire.bindLong(3, recentId);
                // The transaction holds only the single executeUpdateDelete, whose count of
                // changed rows is dropped; the continuation resumes with null.
                RecentDaoImpl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    RecentDaoImpl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    RecentDaoImpl.this.__db.endTransaction();
                    // release() sits in finally so the cached statement goes back even when the
                    // update throws. Otherwise every later call would compile a fresh copy.
                    RecentDaoImpl recentDaoImpl = RecentDaoImpl.this;
                    SharedSQLiteStatement statement = recentDaoImpl.__preparedStmtOfUpdateRecentBookmarkAndHistory;
                    statement.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Writes undoRedo into the undo_redo column of the row with recentId and reads nothing back.
     * observeAllRecents lists only rows whose undo_redo is 0, so any non-zero value here drops the
     * row from that list.
     */
    @Override
    public Object getPagedConversations(final int undoRedo, final int recentId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement acquire = RecentDaoImpl.this.__preparedStmtOfUpdateRecentUndoRedo.acquire();
                acquire.bindLong(1, undoRedo);
                acquire.bindLong(2, recentId);
                RecentDaoImpl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    RecentDaoImpl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    RecentDaoImpl.this.__db.endTransaction();
                    RecentDaoImpl recentDaoImpl = RecentDaoImpl.this;
                    // Returned in finally, on both the success and the failure path.
                    SharedSQLiteStatement statement = recentDaoImpl.__preparedStmtOfUpdateRecentUndoRedo;
                    statement.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Gives a LiveData of the six rows with the highest recent_id, highest first. With fewer than
     * six rows the list is shorter, and with none it is empty rather than null.
     */
    @Override
    public LiveData<List<RecentModel>> observeRecents() {
        // The query is acquired once and reused on every recompute, so it is released only by
        // finalize and not after each call.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recent_tb ORDER BY recent_id DESC LIMIT 6", 0);
        // The table array names what to watch: any write to recent_tb reruns call() while the
        // LiveData is observed. false means the read is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"recent_tb"}, false, new Callable<List<RecentModel>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<RecentModel> call() {
                Cursor cursor = DBUtil.query(RecentDaoImpl.this.__db, query, false, null);
                try {
                    int translatorTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translator_text");
                    int translatedTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translated_text");
                    int historyTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "history_text");
                    int isBookmarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_bookmark");
                    int fromLangCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "from_lang_code");
                    int toLangCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "to_lang_code");
                    int fromLangNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "from_lang_name");
                    int toLangNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "to_lang_name");
                    int undoRedoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "undo_redo");
                    int translatedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translated_date");
                    int recentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recent_id");
                    // getCount presizes the list to the row count, at most 6 here.
                    List<RecentModel> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Text columns are checked with isNull so SQL NULL becomes Java null.
                        // Numeric columns are read directly, so a NULL there arrives as 0.
                        // Arguments follow the constructor's order: texts, history, bookmark,
                        // codes, names, undo_redo, date.
                        RecentModel recentModel = new RecentModel(cursor.isNull(translatorTextIndex) ? null : cursor.getString(translatorTextIndex), cursor.isNull(translatedTextIndex) ? null : cursor.getString(translatedTextIndex), cursor.getLong(historyTextIndex), cursor.getInt(isBookmarkIndex) != 0, cursor.isNull(fromLangCodeIndex) ? null : cursor.getString(fromLangCodeIndex), cursor.isNull(toLangCodeIndex) ? null : cursor.getString(toLangCodeIndex), cursor.isNull(fromLangNameIndex) ? null : cursor.getString(fromLangNameIndex), cursor.isNull(toLangNameIndex) ? null : cursor.getString(toLangNameIndex), cursor.getInt(undoRedoIndex), cursor.getLong(translatedDateIndex));
                        // recent_id is not a constructor argument, so it is set afterwards.
                        // Without this the model would keep its default id, and a later
                        // updateRecentRow would miss the row.
                        recentModel.setRecentID(cursor.getInt(recentIdIndex));
                        list.add(recentModel);
                    }
                    return list;
                } finally {
                    // Only the cursor is closed here; the query stays open for the next recompute.
                    cursor.close();
                }
            }
        });
    }

    /**
     * isBookmark is bound once when the LiveData is built. Later recomputes reuse that binding, so
     * showing the other set of rows needs a new call.
     */
    @Override
    public LiveData<List<RecentModel>> observeFilteredRecents(boolean isBookmark) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from recent_tb   where is_bookmark=? ORDER BY recent_id DESC", 1);
        // true is bound as 1 and false as 0, matching how insert stores the flag.
        query.bindLong(1, isBookmark ? 1 : 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"recent_tb"}, false, new Callable<List<RecentModel>>() {
            // release() runs only when the callable itself is collected, since call() reuses the
            // bound query on every run.
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<RecentModel> call() {
                Cursor cursor = DBUtil.query(RecentDaoImpl.this.__db, query, false, null);
                try {
                    int translatorTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translator_text");
                    int translatedTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translated_text");
                    int historyTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "history_text");
                    int isBookmarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_bookmark");
                    int fromLangCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "from_lang_code");
                    int toLangCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "to_lang_code");
                    int fromLangNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "from_lang_name");
                    int toLangNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "to_lang_name");
                    int undoRedoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "undo_redo");
                    int translatedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translated_date");
                    int recentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recent_id");
                    List<RecentModel> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        RecentModel recentModel = new RecentModel(cursor.isNull(translatorTextIndex) ? null : cursor.getString(translatorTextIndex), cursor.isNull(translatedTextIndex) ? null : cursor.getString(translatedTextIndex), cursor.getLong(historyTextIndex), cursor.getInt(isBookmarkIndex) != 0, cursor.isNull(fromLangCodeIndex) ? null : cursor.getString(fromLangCodeIndex), cursor.isNull(toLangCodeIndex) ? null : cursor.getString(toLangCodeIndex), cursor.isNull(fromLangNameIndex) ? null : cursor.getString(fromLangNameIndex), cursor.isNull(toLangNameIndex) ? null : cursor.getString(toLangNameIndex), cursor.getInt(undoRedoIndex), cursor.getLong(translatedDateIndex));
                        recentModel.setRecentID(cursor.getInt(recentIdIndex));
                        list.add(recentModel);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Lists the rows whose undo_redo is exactly 0, highest recent_id first. Rows given any other
     * value through getPagedConversations are left out until it is set back to 0.
     */
    @Override
    public LiveData<List<RecentModel>> observeAllRecents() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from recent_tb where  undo_redo = 0 ORDER BY recent_id DESC", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"recent_tb"}, false, new Callable<List<RecentModel>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<RecentModel> call() {
                Cursor cursor = DBUtil.query(RecentDaoImpl.this.__db, query, false, null);
                try {
                    int translatorTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translator_text");
                    int translatedTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translated_text");
                    int historyTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "history_text");
                    int isBookmarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_bookmark");
                    int fromLangCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "from_lang_code");
                    int toLangCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "to_lang_code");
                    int fromLangNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "from_lang_name");
                    int toLangNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "to_lang_name");
                    int undoRedoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "undo_redo");
                    int translatedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translated_date");
                    int recentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recent_id");
                    List<RecentModel> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        RecentModel recentModel = new RecentModel(cursor.isNull(translatorTextIndex) ? null : cursor.getString(translatorTextIndex), cursor.isNull(translatedTextIndex) ? null : cursor.getString(translatedTextIndex), cursor.getLong(historyTextIndex), cursor.getInt(isBookmarkIndex) != 0, cursor.isNull(fromLangCodeIndex) ? null : cursor.getString(fromLangCodeIndex), cursor.isNull(toLangCodeIndex) ? null : cursor.getString(toLangCodeIndex), cursor.isNull(fromLangNameIndex) ? null : cursor.getString(fromLangNameIndex), cursor.isNull(toLangNameIndex) ? null : cursor.getString(toLangNameIndex), cursor.getInt(undoRedoIndex), cursor.getLong(translatedDateIndex));
                        recentModel.setRecentID(cursor.getInt(recentIdIndex));
                        list.add(recentModel);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<List<ConversationModel>> observeConversations() {
        // There is no ORDER BY, so rows come in whatever order SQLite returns them.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from conversation_tb", 0);
        // Watches conversation_tb only, so inserts and deletes of conversations rerun call(),
        // while recent_tb writes do not.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"conversation_tb"}, false, new Callable<List<ConversationModel>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<ConversationModel> call() {
                Cursor cursor = DBUtil.query(RecentDaoImpl.this.__db, query, false, null);
                try {
                    int fromLangTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromLangText");
                    int toLangTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "toLangText");
                    int viewTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "viewType");
                    int conversationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
                    List<ConversationModel> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The constructor takes the two texts and viewType; conversation_id is set
                        // on the next line so deletes can find the row.
                        ConversationModel conversationModel = new ConversationModel(cursor.isNull(fromLangTextIndex) ? null : cursor.getString(fromLangTextIndex), cursor.isNull(toLangTextIndex) ? null : cursor.getString(toLangTextIndex), cursor.getInt(viewTypeIndex));
                        conversationModel.setConversationID(cursor.getInt(conversationIdIndex));
                        list.add(conversationModel);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Inserts one locale row with INSERT OR IGNORE, so a clashing row is skipped without an
     * exception and the continuation still resumes normally.
     */
    @Override
    public Object insertLocale(final LocaleModel locale, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RecentDaoImpl.this.__db.beginTransaction();
                try {
                    RecentDaoImpl.this.__insertionAdapterOfLocaleModel.insert(locale);
                    RecentDaoImpl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    RecentDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Updates every recent row whose translated_text equals translatedText, setting the bookmark
     * flag and writing history into history_text.
     */
    @Override
    public Object updateBookmarkByTranslatedText(final long history, final boolean isBookmark, final String translatedText, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement acquire = RecentDaoImpl.this.__preparedStmtOfUpdateBookmarkByTranslatedText.acquire();
                acquire.bindLong(1, isBookmark ? 1 : 0);
                acquire.bindLong(2, history);
                String text = translatedText;
                // A null text binds NULL. Because = NULL is never true in SQL, that update changes
                // no rows.
                if (text == null) {
                    acquire.bindNull(3);
                } else {
                    acquire.bindString(3, text);
                }
                RecentDaoImpl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    RecentDaoImpl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    RecentDaoImpl.this.__db.endTransaction();
                    RecentDaoImpl recentDaoImpl = RecentDaoImpl.this;
                    SharedSQLiteStatement statement = recentDaoImpl.__preparedStmtOfUpdateBookmarkByTranslatedText;
                    statement.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Blocking read of every locale row, in no stated order. The query is one-shot, so it is
     * released in finally right after the cursor closes.
     */
    @Override
    public List<LocaleModel> getAllLocales() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from locale_languages", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int languageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "languageName");
            int languageStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "languageStatus");
            int localIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local");
            ArrayList<LocaleModel> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A languageStatus of any non-zero value becomes true; 0 or NULL becomes false.
                LocaleModel localeModel = new LocaleModel(cursor.isNull(languageNameIndex) ? null : cursor.getString(languageNameIndex), cursor.getInt(languageStatusIndex) != 0, cursor.isNull(localIndex) ? null : cursor.getString(localIndex));
                arrayList.add(localeModel);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Blocking lookup by recent_id that returns the first matching row, or null when no row
     * matches.
     */
    @Override
    public RecentModel getRecentById(int recentId) {
        RecentModel recentModel;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from recent_tb where recent_id=?", 1);
        query.bindLong(1, recentId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int translatorTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translator_text");
            int translatedTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translated_text");
            int historyTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "history_text");
            int isBookmarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_bookmark");
            int fromLangCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "from_lang_code");
            int toLangCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "to_lang_code");
            int fromLangNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "from_lang_name");
            int toLangNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "to_lang_name");
            int undoRedoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "undo_redo");
            int translatedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translated_date");
            int recentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recent_id");
            // moveToFirst is false on an empty result, which is what yields null. Only the first
            // row is read even if more match.
            if (cursor.moveToFirst()) {
                RecentModel recentModel2 = new RecentModel(cursor.isNull(translatorTextIndex) ? null : cursor.getString(translatorTextIndex), cursor.isNull(translatedTextIndex) ? null : cursor.getString(translatedTextIndex), cursor.getLong(historyTextIndex), cursor.getInt(isBookmarkIndex) != 0, cursor.isNull(fromLangCodeIndex) ? null : cursor.getString(fromLangCodeIndex), cursor.isNull(toLangCodeIndex) ? null : cursor.getString(toLangCodeIndex), cursor.isNull(fromLangNameIndex) ? null : cursor.getString(fromLangNameIndex), cursor.isNull(toLangNameIndex) ? null : cursor.getString(toLangNameIndex), cursor.getInt(undoRedoIndex), cursor.getLong(translatedDateIndex));
                recentModel2.setRecentID(cursor.getInt(recentIdIndex));
                recentModel = recentModel2;
            } else {
                recentModel = null;
            }
            return recentModel;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the first row whose translator_text and to_lang_code both equal the arguments, or
     * null if none match. Without an ORDER BY, which row comes first among several matches is not
     * fixed.
     */
    @Override
    public RecentModel getRecentByLanguage(String translatorText, String toLangCode) {
        RecentModel recentModel;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from recent_tb where translator_text=? and to_lang_code=?", 2);
        query.bindString(1, translatorText);
        query.bindString(2, toLangCode);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int translatorTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translator_text");
            int translatedTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translated_text");
            int historyTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "history_text");
            int isBookmarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_bookmark");
            int fromLangCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "from_lang_code");
            int toLangCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "to_lang_code");
            int fromLangNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "from_lang_name");
            int toLangNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "to_lang_name");
            int undoRedoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "undo_redo");
            int translatedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translated_date");
            int recentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recent_id");
            if (cursor.moveToFirst()) {
                RecentModel recentModel2 = new RecentModel(cursor.isNull(translatorTextIndex) ? null : cursor.getString(translatorTextIndex), cursor.isNull(translatedTextIndex) ? null : cursor.getString(translatedTextIndex), cursor.getLong(historyTextIndex), cursor.getInt(isBookmarkIndex) != 0, cursor.isNull(fromLangCodeIndex) ? null : cursor.getString(fromLangCodeIndex), cursor.isNull(toLangCodeIndex) ? null : cursor.getString(toLangCodeIndex), cursor.isNull(fromLangNameIndex) ? null : cursor.getString(fromLangNameIndex), cursor.isNull(toLangNameIndex) ? null : cursor.getString(toLangNameIndex), cursor.getInt(undoRedoIndex), cursor.getLong(translatedDateIndex));
                recentModel2.setRecentID(cursor.getInt(recentIdIndex));
                recentModel = recentModel2;
            } else {
                recentModel = null;
            }
            return recentModel;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Sets languageStatus to 1 or 0 for the locale named languageName and leaves other locales as
     * they are.
     */
    @Override
    public Object updateSelectedLocale(final String languageName, final boolean status, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement acquire = RecentDaoImpl.this.__preparedStmtOfUpdateLocaleStatus.acquire();
                acquire.bindLong(1, status ? 1 : 0);
                String name = languageName;
                // A null name binds NULL, and languageName = NULL matches nothing, so the update
                // changes no rows.
                if (name == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, name);
                }
                RecentDaoImpl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    RecentDaoImpl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    RecentDaoImpl.this.__db.endTransaction();
                    RecentDaoImpl recentDaoImpl = RecentDaoImpl.this;
                    SharedSQLiteStatement statement = recentDaoImpl.__preparedStmtOfUpdateLocaleStatus;
                    statement.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Runs only the reset statement on locale_languages, turning every status of 1 into 0.
     * recent_tb is not touched.
     */
    @Override
    public Object clearRecents(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement acquire = RecentDaoImpl.this.__preparedStmtOfResetLocaleStatus.acquire();
                RecentDaoImpl.this.__db.beginTransaction();
                Unit result;
                try {
                    acquire.executeUpdateDelete();
                    RecentDaoImpl.this.__db.setTransactionSuccessful();
                    result = null;
                } catch (Throwable throwable) {
                    RecentDaoImpl.this.__db.endTransaction();
                    RecentDaoImpl.this.__preparedStmtOfResetLocaleStatus.release(acquire);
                    throw throwable;
                }
                // Success path: end the committed transaction, then release the statement, the
                // same steps the catch block takes.
                RecentDaoImpl.this.__db.endTransaction();
                RecentDaoImpl recentDaoImpl = RecentDaoImpl.this;
                SharedSQLiteStatement statement = recentDaoImpl.__preparedStmtOfResetLocaleStatus;
                // Hand the shared statement back after a successful run
                statement.release(acquire);
                return result;
            }
        }, continuation);
    }

    /**
     * Inserts the whole list in one transaction using INSERT OR ABORT. A clash on any item throws
     * before setTransactionSuccessful, so none of the list is kept; an empty list inserts nothing.
     */
    @Override
    public void insertConversations(List<ConversationModel> conversations) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfConversationModel.insert(conversations);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Forwards to updateBookmarkByTranslatedText: time becomes history, selected becomes
     * isBookmark and key becomes translated_text. The suspend result comes back unchanged, and a
     * null key matches no rows.
     */
    @Override
    public Object updateRecentByKey(long time, boolean selected, String key, Continuation<? super Unit> continuation) {
        return updateBookmarkByTranslatedText(time, selected, key, continuation);
    }
}
