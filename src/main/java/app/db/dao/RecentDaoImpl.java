package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.ixvoro.languagelearning.db.models.ConversationModel;
import com.ixvoro.languagelearning.db.models.RecentModel;

import app.data.locale.LocaleModel;

import d.w.g_2;
import d.w.h_2;
import d.w.m_2;
import d.w.o;
import d.w.r;
import d.y.a.f_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This class runs the SQL for recent_tb, conversation_tb and locale_languages. Every statement
 * text is fixed in the constructor, and each holder is reused on every call.
 */
public final class RecentDaoImpl implements ConversationDao {
    public final m_2 __db;
    public final h_2<RecentModel> __insertionAdapterOfRecentModel;
    public final h_2<ConversationModel> __insertionAdapterOfConversationModel;
    public final h_2<LocaleModel> __insertionAdapterOfLocaleModel;
    public final g_2<RecentModel> __deletionAdapterOfRecentModel;
    public final g_2<ConversationModel> __deletionAdapterOfConversationModel;
    public final r __preparedStmtOfUpdateRecentBookmarkAndHistory;
    public final r __preparedStmtOfUpdateRecentUndoRedo;
    public final r __preparedStmtOfUpdateBookmarkByTranslatedText;
    public final r __preparedStmtOfUpdateLocaleStatus;
    public final r __preparedStmtOfResetLocaleStatus;

    public RecentDaoImpl(m_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecentModel = new h_2(__db) {
            @Override
            public String c() {
                // A bound recent id of 0 is stored as NULL by nullif, and any other id is stored
                // as given. For example, id 0 is written as NULL and id 7 is written as 7. A model
                // that has never been given an id therefore never writes 0 into recent_id.
                return "INSERT OR ABORT INTO `recent_tb` (`translator_text`,`translated_text`,`history_text`,`is_bookmark`,`from_lang_code`,`to_lang_code`,`from_lang_name`,`to_lang_name`,`undo_redo`,`translated_date`,`recent_id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void e(f_2 stmt, Object item) {
                RecentModel value = (RecentModel) item;
                if (value.getTranslatorText() == null) {
                    stmt.P(1);
                } else {
                    stmt.w(1, value.getTranslatorText());
                }
                if (value.getTranslatedText() == null) {
                    stmt.P(2);
                } else {
                    stmt.w(2, value.getTranslatedText());
                }
                stmt.y0(3, value.getFavourite());
                // Booleans are stored as 1 or 0 and are read back as true for any nonzero value.
                stmt.y0(4, value.isBookMark() ? 1L : 0L);
                if (value.getFromLangCode() == null) {
                    stmt.P(5);
                } else {
                    stmt.w(5, value.getFromLangCode());
                }
                if (value.getToLangCode() == null) {
                    stmt.P(6);
                } else {
                    stmt.w(6, value.getToLangCode());
                }
                if (value.getFromLangName() == null) {
                    stmt.P(7);
                } else {
                    stmt.w(7, value.getFromLangName());
                }
                if (value.getToLangName() == null) {
                    stmt.P(8);
                } else {
                    stmt.w(8, value.getToLangName());
                }
                stmt.y0(9, value.getUndoRedo());
                stmt.y0(10, value.getTranslatedDate());
                // Position 11 feeds nullif. A value of 0 here means the row is stored without an
                // explicit id.
                stmt.y0(11, value.getRecentID());
            }
        };
        this.__insertionAdapterOfConversationModel = new h_2(__db) {
            @Override
            public String c() {
                // As in the recent insert, a conversation id of 0 becomes NULL and any other id is
                // stored unchanged. OR ABORT makes a constraint conflict fail the statement
                // instead of replacing the row.
                return "INSERT OR ABORT INTO `conversation_tb` (`fromLangText`,`toLangText`,`viewType`,`conversation_id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void e(f_2 stmt, Object item) {
                ConversationModel value = (ConversationModel) item;
                if (value.getFromLangText() == null) {
                    stmt.P(1);
                } else {
                    stmt.w(1, value.getFromLangText());
                }
                if (value.getToLangText() == null) {
                    stmt.P(2);
                } else {
                    stmt.w(2, value.getToLangText());
                }
                stmt.y0(3, value.getViewType());
                stmt.y0(4, value.getConversationID());
            }
        };
        this.__insertionAdapterOfLocaleModel = new h_2(__db) {
            @Override
            public String c() {
                // OR IGNORE drops a row that would break a constraint without raising an error.
                // Inserting a locale that conflicts leaves the stored row and its languageStatus
                // as they were.
                return "INSERT OR IGNORE INTO `locale_languages` (`languageName`,`languageStatus`,`local`) VALUES (?,?,?)";
            }

            @Override
            public void e(f_2 stmt, Object item) {
                LocaleModel value = (LocaleModel) item;
                String languageName = value.languageName;
                if (languageName == null) {
                    stmt.P(1);
                } else {
                    stmt.w(1, languageName);
                }
                stmt.y0(2, value.selectedLanguage ? 1L : 0L);
                String local = value.local;
                if (local == null) {
                    stmt.P(3);
                } else {
                    stmt.w(3, local);
                }
            }
        };
        this.__deletionAdapterOfRecentModel = new g_2(__db) {
            @Override
            public String c() {
                return "DELETE FROM `recent_tb` WHERE `recent_id` = ?";
            }

            @Override
            public void e(f_2 stmt, Object item) {
                // The delete matches on recent_id alone, so the other fields of the model play no
                // part.
                stmt.y0(1, ((RecentModel) item).getRecentID());
            }
        };
        this.__deletionAdapterOfConversationModel = new g_2(__db) {
            @Override
            public String c() {
                return "DELETE FROM `conversation_tb` WHERE `conversation_id` = ?";
            }

            @Override
            public void e(f_2 stmt, Object item) {
                stmt.y0(1, ((ConversationModel) item).getConversationID());
            }
        };
        this.__preparedStmtOfUpdateRecentBookmarkAndHistory = new r(__db) {
            @Override
            public String c() {
                return "UPDATE recent_tb SET is_bookmark =? , history_text =?  where recent_id=?";
            }
        };
        this.__preparedStmtOfUpdateRecentUndoRedo = new r(__db) {
            @Override
            public String c() {
                return "UPDATE recent_tb SET undo_redo =? where recent_id=?";
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfUpdateBookmarkByTranslatedText = new r(__db) {
            @Override
            public String c() {
                // This matches on translated_text, not on the key, so every row sharing that text
                // gets the same bookmark and history values.
                return "UPDATE recent_tb SET is_bookmark=?,history_text =? where translated_text=?";
            }
        };
        this.__preparedStmtOfUpdateLocaleStatus = new r(__db) {
            @Override
            public String c() {
                return "UPDATE locale_languages SET languageStatus =? where languageName=?";
            }
        };
        this.__preparedStmtOfResetLocaleStatus = new r(__db) {
            @Override
            public String c() {
                // Only rows whose status is exactly 1 are set to 0. Rows with any other status
                // keep it.
                return "UPDATE locale_languages SET languageStatus =0 where languageStatus=1";
            }
        };
    }

    @Override
    public Object insertRecent(final RecentModel recentModel, Continuation<? super Unit> continuation) {
        // The insert runs between c() and f(). p() is reached only when the insert returns
        // normally.
        return d.w.d_2.a(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RecentDaoImpl.this.__db.c();
                try {
                    RecentDaoImpl.this.__insertionAdapterOfRecentModel.f(recentModel);
                    RecentDaoImpl.this.__db.p();
                    return null;
                } finally {
                    RecentDaoImpl.this.__db.f();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertConversation(final ConversationModel conversationModel, Continuation<? super Unit> continuation) {
        return d.w.d_2.a(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RecentDaoImpl.this.__db.c();
                try {
                    RecentDaoImpl.this.__insertionAdapterOfConversationModel.f(conversationModel);
                    RecentDaoImpl.this.__db.p();
                    return null;
                } finally {
                    RecentDaoImpl.this.__db.f();
                }
            }
        }, continuation);
    }

    @Override
    public void deleteConversations(List<ConversationModel> list) {
        // One statement is reused for every item, with its id rebound before each F(). An empty
        // list runs no deletes, but the statement is still acquired and handed back, and p() still
        // runs. An id that is absent, or already deleted earlier in the list, matches nothing.
        this.__db.b();
        this.__db.c();
        try {
            g_2<ConversationModel> adapter = this.__deletionAdapterOfConversationModel;
            f_2 acquire = adapter.a();
            try {
                Iterator<ConversationModel> iterator = list.iterator();
                while (iterator.hasNext()) {
                    adapter.e(acquire, iterator.next());
                    acquire.F();
                }
            } finally {
                adapter.d(acquire);
            }
            this.__db.p();
        } finally {
            this.__db.f();
        }
    }

    @Override
    public int updateRecentRow(RecentModel recentModel) {
        this.__db.b();
        this.__db.c();
        int handle;
        try {
            g_2<RecentModel> adapter = this.__deletionAdapterOfRecentModel;
            f_2 acquire = adapter.a();
            int deleted;
            try {
                adapter.e(acquire, recentModel);
                deleted = acquire.F();
            } catch (Throwable throwable) {
                adapter.d(acquire);
                throw throwable;
            }
            // Hand the shared statement back after a successful run
            if (acquire == adapter.c) {
                adapter.a.set(false);
            }
            // This returns F()'s result for the single statement, unchanged.
            handle = deleted + 0;
            this.__db.p();
        } finally {
            this.__db.f();
        }
        return handle;
    }

    @Override
    public Object updateRecentFlags(final int recentId, final long history, final boolean isBookmark, Continuation<? super Unit> continuation) {
        return d.w.d_2.a(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Values are bound before c(), and F() runs inside the bracket.
                f_2 acquire = RecentDaoImpl.this.__preparedStmtOfUpdateRecentBookmarkAndHistory.a();
                // The SQL placeholder order differs from the method's parameter order. Here 1 is
                // is_bookmark, 2 is history_text and 3 is recent_id, even though recentId is the
                // first argument.
                acquire.y0(1, isBookmark ? 1 : 0);
                acquire.y0(2, history);
                acquire.y0(3, recentId);
                RecentDaoImpl.this.__db.c();
                try {
                    acquire.F();
                    RecentDaoImpl.this.__db.p();
                    return null;
                } finally {
                    RecentDaoImpl.this.__db.f();
                    RecentDaoImpl recentDaoImpl = RecentDaoImpl.this;
                    r statement = recentDaoImpl.__preparedStmtOfUpdateRecentBookmarkAndHistory;
                    if (acquire == statement.c) {
                        statement.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object getPagedConversations(final int undoRedo, final int recentId, Continuation<? super Unit> continuation) {
        return d.w.d_2.a(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // undo_redo is written for the row with this id only. An unknown id changes
                // nothing.
                f_2 acquire = RecentDaoImpl.this.__preparedStmtOfUpdateRecentUndoRedo.a();
                acquire.y0(1, undoRedo);
                acquire.y0(2, recentId);
                RecentDaoImpl.this.__db.c();
                try {
                    acquire.F();
                    RecentDaoImpl.this.__db.p();
                    return null;
                } finally {
                    RecentDaoImpl.this.__db.f();
                    RecentDaoImpl recentDaoImpl = RecentDaoImpl.this;
                    r statement = recentDaoImpl.__preparedStmtOfUpdateRecentUndoRedo;
                    if (acquire == statement.c) {
                        statement.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<RecentModel>> observeRecents() {
        // Returns at most six rows, highest recent_id first.
        final o query = o.c("SELECT * FROM recent_tb ORDER BY recent_id DESC LIMIT 6", 0);
        // The table list names the one table this query reads, and it must be kept in step if the
        // query starts reading others.
        return this.__db.e_4.b(new String[]{"recent_tb"}, false, new Callable<List<RecentModel>>() {
            // The query is released only here, because call() may run many times on the same query
            // object and must not release it.
            @Override
            public void finalize() {
                query.d();
            }

            @Override
            public List<RecentModel> call() {
                Cursor cursor = d.w.v.b.b(RecentDaoImpl.this.__db, query, false, null);
                try {
                    int translatorTextIndex = c.a.c.a.a.R(cursor, "translator_text");
                    int translatedTextIndex = c.a.c.a.a.R(cursor, "translated_text");
                    int historyTextIndex = c.a.c.a.a.R(cursor, "history_text");
                    int isBookmarkIndex = c.a.c.a.a.R(cursor, "is_bookmark");
                    int fromLangCodeIndex = c.a.c.a.a.R(cursor, "from_lang_code");
                    int toLangCodeIndex = c.a.c.a.a.R(cursor, "to_lang_code");
                    int fromLangNameIndex = c.a.c.a.a.R(cursor, "from_lang_name");
                    int toLangNameIndex = c.a.c.a.a.R(cursor, "to_lang_name");
                    int undoRedoIndex = c.a.c.a.a.R(cursor, "undo_redo");
                    int translatedDateIndex = c.a.c.a.a.R(cursor, "translated_date");
                    int recentIdIndex = c.a.c.a.a.R(cursor, "recent_id");
                    // The list is presized to the row count. An empty result yields an empty list,
                    // not null.
                    List<RecentModel> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Null text columns stay null, and is_bookmark becomes true for any
                        // nonzero value. The constructor takes no id, so it is set right after.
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
    public LiveData<List<RecentModel>> observeFilteredRecents(boolean isBookmark) {
        // The flag is bound once, here. Every later run of call() reuses this bound query, so the
        // filter cannot change for the life of the returned LiveData.
        final o query = o.c("select * from recent_tb   where is_bookmark=? ORDER BY recent_id DESC", 1);
        query.y0(1, isBookmark ? 1 : 0);
        return this.__db.e_4.b(new String[]{"recent_tb"}, false, new Callable<List<RecentModel>>() {
            // d() runs only when the callable itself is collected, since call() reuses the bound
            // query on every run.
            @Override
            public void finalize() {
                query.d();
            }

            @Override
            public List<RecentModel> call() {
                Cursor cursor = d.w.v.b.b(RecentDaoImpl.this.__db, query, false, null);
                try {
                    int translatorTextIndex = c.a.c.a.a.R(cursor, "translator_text");
                    int translatedTextIndex = c.a.c.a.a.R(cursor, "translated_text");
                    int historyTextIndex = c.a.c.a.a.R(cursor, "history_text");
                    int isBookmarkIndex = c.a.c.a.a.R(cursor, "is_bookmark");
                    int fromLangCodeIndex = c.a.c.a.a.R(cursor, "from_lang_code");
                    int toLangCodeIndex = c.a.c.a.a.R(cursor, "to_lang_code");
                    int fromLangNameIndex = c.a.c.a.a.R(cursor, "from_lang_name");
                    int toLangNameIndex = c.a.c.a.a.R(cursor, "to_lang_name");
                    int undoRedoIndex = c.a.c.a.a.R(cursor, "undo_redo");
                    int translatedDateIndex = c.a.c.a.a.R(cursor, "translated_date");
                    int recentIdIndex = c.a.c.a.a.R(cursor, "recent_id");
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
    public LiveData<List<RecentModel>> observeAllRecents() {
        // Only rows whose undo_redo is 0 are listed, highest recent_id first.
        final o query = o.c("select * from recent_tb where  undo_redo = 0 ORDER BY recent_id DESC", 0);
        return this.__db.e_4.b(new String[]{"recent_tb"}, false, new Callable<List<RecentModel>>() {
            // The query is shared by all runs of call(), so it is released here rather than after
            // each read.
            @Override
            public void finalize() {
                query.d();
            }

            @Override
            public List<RecentModel> call() {
                Cursor cursor = d.w.v.b.b(RecentDaoImpl.this.__db, query, false, null);
                try {
                    int translatorTextIndex = c.a.c.a.a.R(cursor, "translator_text");
                    int translatedTextIndex = c.a.c.a.a.R(cursor, "translated_text");
                    int historyTextIndex = c.a.c.a.a.R(cursor, "history_text");
                    int isBookmarkIndex = c.a.c.a.a.R(cursor, "is_bookmark");
                    int fromLangCodeIndex = c.a.c.a.a.R(cursor, "from_lang_code");
                    int toLangCodeIndex = c.a.c.a.a.R(cursor, "to_lang_code");
                    int fromLangNameIndex = c.a.c.a.a.R(cursor, "from_lang_name");
                    int toLangNameIndex = c.a.c.a.a.R(cursor, "to_lang_name");
                    int undoRedoIndex = c.a.c.a.a.R(cursor, "undo_redo");
                    int translatedDateIndex = c.a.c.a.a.R(cursor, "translated_date");
                    int recentIdIndex = c.a.c.a.a.R(cursor, "recent_id");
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
        // There is no ORDER BY, so the query leaves the row order unspecified.
        final o query = o.c("select * from conversation_tb", 0);
        return this.__db.e_4.b(new String[]{"conversation_tb"}, false, new Callable<List<ConversationModel>>() {
            // The query stays alive across repeated call() runs and is released only from here.
            @Override
            public void finalize() {
                query.d();
            }

            @Override
            public List<ConversationModel> call() {
                Cursor cursor = d.w.v.b.b(RecentDaoImpl.this.__db, query, false, null);
                try {
                    int fromLangTextIndex = c.a.c.a.a.R(cursor, "fromLangText");
                    int toLangTextIndex = c.a.c.a.a.R(cursor, "toLangText");
                    int viewTypeIndex = c.a.c.a.a.R(cursor, "viewType");
                    int conversationIdIndex = c.a.c.a.a.R(cursor, "conversation_id");
                    List<ConversationModel> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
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

    @Override
    public Object insertLocale(final LocaleModel locale, Continuation<? super Unit> continuation) {
        return d.w.d_2.a(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RecentDaoImpl.this.__db.c();
                try {
                    RecentDaoImpl.this.__insertionAdapterOfLocaleModel.f(locale);
                    RecentDaoImpl.this.__db.p();
                    return null;
                } finally {
                    RecentDaoImpl.this.__db.f();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateBookmarkByTranslatedText(final long history, final boolean isBookmark, final String translatedText, Continuation<? super Unit> continuation) {
        return d.w.d_2.a(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                f_2 acquire = RecentDaoImpl.this.__preparedStmtOfUpdateBookmarkByTranslatedText.a();
                // The placeholders run is_bookmark then history_text then translated_text, which
                // is the reverse of how history and isBookmark arrive as arguments.
                acquire.y0(1, isBookmark ? 1 : 0);
                acquire.y0(2, history);
                String text = translatedText;
                // In SQL, translated_text = NULL is never true. A null text therefore updates no
                // rows rather than the rows whose text is null.
                if (text == null) {
                    acquire.P(3);
                } else {
                    acquire.w(3, text);
                }
                RecentDaoImpl.this.__db.c();
                try {
                    acquire.F();
                    RecentDaoImpl.this.__db.p();
                    return null;
                } finally {
                    RecentDaoImpl.this.__db.f();
                    RecentDaoImpl recentDaoImpl = RecentDaoImpl.this;
                    r statement = recentDaoImpl.__preparedStmtOfUpdateBookmarkByTranslatedText;
                    if (acquire == statement.c) {
                        statement.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public List<LocaleModel> getAllLocales() {
        o query = o.c("select * from locale_languages", 0);
        this.__db.b();
        Cursor cursor = d.w.v.b.b(this.__db, query, false, null);
        try {
            int languageNameIndex = c.a.c.a.a.R(cursor, "languageName");
            int languageStatusIndex = c.a.c.a.a.R(cursor, "languageStatus");
            int localIndex = c.a.c.a.a.R(cursor, "local");
            ArrayList<LocaleModel> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // languageStatus reads as true for any nonzero value, which matches the 1 or 0
                // written by the insert adapter.
                LocaleModel localeModel = new LocaleModel(cursor.isNull(languageNameIndex) ? null : cursor.getString(languageNameIndex), cursor.getInt(languageStatusIndex) != 0, cursor.isNull(localIndex) ? null : cursor.getString(localIndex));
                arrayList.add(localeModel);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.d();
        }
    }

    @Override
    public RecentModel getRecentById(int recentId) {
        RecentModel recentModel;
        // The id is bound once. The query object is released in the finally block below.
        o query = o.c("select * from recent_tb where recent_id=?", 1);
        query.y0(1, recentId);
        this.__db.b();
        Cursor cursor = d.w.v.b.b(this.__db, query, false, null);
        try {
            int translatorTextIndex = c.a.c.a.a.R(cursor, "translator_text");
            int translatedTextIndex = c.a.c.a.a.R(cursor, "translated_text");
            int historyTextIndex = c.a.c.a.a.R(cursor, "history_text");
            int isBookmarkIndex = c.a.c.a.a.R(cursor, "is_bookmark");
            int fromLangCodeIndex = c.a.c.a.a.R(cursor, "from_lang_code");
            int toLangCodeIndex = c.a.c.a.a.R(cursor, "to_lang_code");
            int fromLangNameIndex = c.a.c.a.a.R(cursor, "from_lang_name");
            int toLangNameIndex = c.a.c.a.a.R(cursor, "to_lang_name");
            int undoRedoIndex = c.a.c.a.a.R(cursor, "undo_redo");
            int translatedDateIndex = c.a.c.a.a.R(cursor, "translated_date");
            int recentIdIndex = c.a.c.a.a.R(cursor, "recent_id");
            // Only the first row is read. The result is null when no row has this id.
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
            query.d();
        }
    }

    @Override
    public RecentModel getRecentByLanguage(String translatorText, String toLangCode) {
        RecentModel recentModel;
        // Without an ORDER BY, when several rows share the text and target code, the query does
        // not fix which one comes first. Only that first row is returned.
        o query = o.c("select * from recent_tb where translator_text=? and to_lang_code=?", 2);
        query.w(1, translatorText);
        query.w(2, toLangCode);
        this.__db.b();
        Cursor cursor = d.w.v.b.b(this.__db, query, false, null);
        try {
            int translatorTextIndex = c.a.c.a.a.R(cursor, "translator_text");
            int translatedTextIndex = c.a.c.a.a.R(cursor, "translated_text");
            int historyTextIndex = c.a.c.a.a.R(cursor, "history_text");
            int isBookmarkIndex = c.a.c.a.a.R(cursor, "is_bookmark");
            int fromLangCodeIndex = c.a.c.a.a.R(cursor, "from_lang_code");
            int toLangCodeIndex = c.a.c.a.a.R(cursor, "to_lang_code");
            int fromLangNameIndex = c.a.c.a.a.R(cursor, "from_lang_name");
            int toLangNameIndex = c.a.c.a.a.R(cursor, "to_lang_name");
            int undoRedoIndex = c.a.c.a.a.R(cursor, "undo_redo");
            int translatedDateIndex = c.a.c.a.a.R(cursor, "translated_date");
            int recentIdIndex = c.a.c.a.a.R(cursor, "recent_id");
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
            query.d();
        }
    }

    @Override
    public Object updateSelectedLocale(final String languageName, final boolean status, Continuation<? super Unit> continuation) {
        return d.w.d_2.a(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                f_2 acquire = RecentDaoImpl.this.__preparedStmtOfUpdateLocaleStatus.a();
                acquire.y0(1, status ? 1 : 0);
                String name = languageName;
                // A null name binds NULL, and languageName = NULL matches no row, so nothing is
                // updated.
                if (name == null) {
                    acquire.P(2);
                } else {
                    acquire.w(2, name);
                }
                RecentDaoImpl.this.__db.c();
                try {
                    acquire.F();
                    RecentDaoImpl.this.__db.p();
                    return null;
                } finally {
                    RecentDaoImpl.this.__db.f();
                    RecentDaoImpl recentDaoImpl = RecentDaoImpl.this;
                    r statement = recentDaoImpl.__preparedStmtOfUpdateLocaleStatus;
                    if (acquire == statement.c) {
                        statement.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object clearRecents(Continuation<? super Unit> continuation) {
        return d.w.d_2.a(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // There are no parameters to bind. The statement text is fixed.
                f_2 acquire = RecentDaoImpl.this.__preparedStmtOfResetLocaleStatus.a();
                RecentDaoImpl.this.__db.c();
                Unit result;
                try {
                    acquire.F();
                    RecentDaoImpl.this.__db.p();
                    result = null;
                } catch (Throwable throwable) {
                    RecentDaoImpl.this.__db.f();
                    RecentDaoImpl.this.__preparedStmtOfResetLocaleStatus.d(acquire);
                    throw throwable;
                }
                RecentDaoImpl.this.__db.f();
                RecentDaoImpl recentDaoImpl = RecentDaoImpl.this;
                r statement = recentDaoImpl.__preparedStmtOfResetLocaleStatus;
                // Hand the shared statement back after a successful run
                if (acquire == statement.c) {
                    statement.a.set(false);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public void insertConversations(List<ConversationModel> conversations) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfConversationModel.insert(conversations);
            this.__db.p();
        } finally {
            this.__db.f();
        }
    }

    @Override
    public Object updateRecentByKey(long time, boolean selected, String key, Continuation<? super Unit> continuation) {
        return updateBookmarkByTranslatedText(time, selected, key, continuation);
    }
}
