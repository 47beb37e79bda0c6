/*
 * Concrete Room database for the abstract AppDataBase: it builds the SQLite open helper, validates
 * the schema, tracks table changes, clears data and hands out the DAO. createOpenHelper wraps a
 * RoomOpenHelper whose delegate creates the three tables on a fresh database and drops them when
 * told to. The delegate also checks each existing table against the expected columns and, on open,
 * stores the database in mDatabase before starting invalidation tracking and notifying callbacks.
 * createInvalidationTracker watches the same three tables, clearAllTables empties them, and getDao
 * lazily builds one RecentDaoImpl shared by all callers.
 */
package com.ixvoro.languagelearning.db.database;

import android.content.Context;

import app.db.dao.ConversationDao;
import app.db.dao.RecentDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDataBase_Impl extends AppDataBase {

    /**
     * Volatile so that a DAO built inside getDao's synchronized block is seen by threads that read
     * it without the lock.
     */
    public volatile ConversationDao dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 7, the end version of MIGRATION_6_7; RoomOpenHelper also checks the
        // identity hash stored in room_master_table against the hash strings passed after this
        // delegate.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops the three entity tables but not room_master_table; createAllTables
                // rebuilds them with IF NOT EXISTS.
                _db.execSQL("DROP TABLE IF EXISTS `recent_tb`");
                _db.execSQL("DROP TABLE IF EXISTS `conversation_tb`");
                _db.execSQL("DROP TABLE IF EXISTS `locale_languages`");
                if (AppDataBase_Impl.this.mCallbacks != null) {
                    int _size = AppDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Throws NullPointerException if any entry of mCallbacks is null; nothing
                        // else is done with the entries.
                        Objects.requireNonNull(AppDataBase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppDataBase_Impl.this.mCallbacks != null) {
                    int _size = AppDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // As in dropAllTables, each callback entry is only checked for null.
                        Objects.requireNonNull(AppDataBase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before internalInitInvalidationTracker(_db) runs and before
                // each entry of mCallbacks receives the database.
                AppDataBase_Impl.this.mDatabase = _db;
                AppDataBase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDataBase_Impl.this.mCallbacks != null) {
                    int _size = AppDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Callbacks get onOpen in list order, after the tracker is ready.
                        AppDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // These CREATE statements must stay in step with the columns expected in
                // onValidateSchema below. Any difference makes it return an invalid result.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_tb` (`translator_text` TEXT NOT NULL, `translated_text` TEXT NOT NULL, `history_text` INTEGER NOT NULL, `is_bookmark` INTEGER NOT NULL, `from_lang_code` TEXT NOT NULL, `to_lang_code` TEXT NOT NULL, `from_lang_name` TEXT NOT NULL, `to_lang_name` TEXT NOT NULL, `undo_redo` INTEGER NOT NULL, `translated_date` INTEGER NOT NULL, `recent_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // conversation_id is AUTOINCREMENT, so SQLite assigns increasing ids and does not
                // reuse ids of deleted rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation_tb` (`fromLangText` TEXT NOT NULL, `toLangText` TEXT NOT NULL, `viewType` INTEGER NOT NULL, `conversation_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Same statement as the locale_languages step of MIGRATION_3_6, MIGRATION_2_6 and
                // MIGRATION_1_6; languageName is the primary key, so each name occurs at most
                // once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `locale_languages` (`languageName` TEXT NOT NULL, `languageStatus` INTEGER NOT NULL, `local` TEXT NOT NULL, PRIMARY KEY(`languageName`))");
                // The hash written here is the same string passed as the first hash to
                // RoomOpenHelper below; the two must stay equal.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row however often
                // this runs.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '70cb1026486c60a25fc8ad135a8cf0fd')");
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Runs before the migrations are applied.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Builds the expected TableInfo for each table, reads the actual one from the database
            // with TableInfo.read, and returns at the first table that differs, with Expected and
            // Found text in the message.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsRecentTb = new HashMap<>(11);
                // Column arguments are name, type, not-null flag, primary key position, default
                // value and the created-from value; only recent_id has position 1.
                _columnsRecentTb.put("translator_text", new TableInfo.Column("translator_text", "TEXT", true, 0, null, 1));
                _columnsRecentTb.put("translated_text", new TableInfo.Column("translated_text", "TEXT", true, 0, null, 1));
                _columnsRecentTb.put("history_text", new TableInfo.Column("history_text", "INTEGER", true, 0, null, 1));
                _columnsRecentTb.put("is_bookmark", new TableInfo.Column("is_bookmark", "INTEGER", true, 0, null, 1));
                _columnsRecentTb.put("from_lang_code", new TableInfo.Column("from_lang_code", "TEXT", true, 0, null, 1));
                _columnsRecentTb.put("to_lang_code", new TableInfo.Column("to_lang_code", "TEXT", true, 0, null, 1));
                _columnsRecentTb.put("from_lang_name", new TableInfo.Column("from_lang_name", "TEXT", true, 0, null, 1));
                _columnsRecentTb.put("to_lang_name", new TableInfo.Column("to_lang_name", "TEXT", true, 0, null, 1));
                _columnsRecentTb.put("undo_redo", new TableInfo.Column("undo_redo", "INTEGER", true, 0, null, 1));
                _columnsRecentTb.put("translated_date", new TableInfo.Column("translated_date", "INTEGER", true, 0, null, 1));
                _columnsRecentTb.put("recent_id", new TableInfo.Column("recent_id", "INTEGER", true, 1, null, 1));
                // recent_tb is expected to have no foreign keys and no indices.
                HashSet<TableInfo.ForeignKey> _foreignKeysRecentTb = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesRecentTb = new HashSet<>(0);
                TableInfo _infoRecentTb = new TableInfo("recent_tb", _columnsRecentTb, _foreignKeysRecentTb, _indicesRecentTb);
                TableInfo _existingRecentTb = TableInfo.read(_db, "recent_tb");
                // For example, a recent_tb that still lacks undo_redo reads as ten columns instead
                // of eleven and fails here.
                if (!_infoRecentTb.equals(_existingRecentTb)) {
                    return new RoomOpenHelper.ValidationResult(false, "recent_tb(com.ixvoro.languagelearning.db.models.RecentModel).\n"
                            + " Expected:\n" + _infoRecentTb + "\n"
                            + " Found:\n" + _existingRecentTb);
                }
                HashMap<String, TableInfo.Column> _columnsConversationTb = new HashMap<>(4);
                _columnsConversationTb.put("fromLangText", new TableInfo.Column("fromLangText", "TEXT", true, 0, null, 1));
                _columnsConversationTb.put("toLangText", new TableInfo.Column("toLangText", "TEXT", true, 0, null, 1));
                _columnsConversationTb.put("viewType", new TableInfo.Column("viewType", "INTEGER", true, 0, null, 1));
                _columnsConversationTb.put("conversation_id", new TableInfo.Column("conversation_id", "INTEGER", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysConversationTb = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesConversationTb = new HashSet<>(0);
                TableInfo _infoConversationTb = new TableInfo("conversation_tb", _columnsConversationTb, _foreignKeysConversationTb, _indicesConversationTb);
                TableInfo _existingConversationTb = TableInfo.read(_db, "conversation_tb");
                if (!_infoConversationTb.equals(_existingConversationTb)) {
                    return new RoomOpenHelper.ValidationResult(false, "conversation_tb(com.ixvoro.languagelearning.db.models.ConversationModel).\n"
                            + " Expected:\n" + _infoConversationTb + "\n"
                            + " Found:\n" + _existingConversationTb);
                }
                HashMap<String, TableInfo.Column> _columnsLocaleLanguages = new HashMap<>(3);
                // languageName is at primary key position 1, matching PRIMARY KEY(`languageName`)
                // in createAllTables.
                _columnsLocaleLanguages.put("languageName", new TableInfo.Column("languageName", "TEXT", true, 1, null, 1));
                _columnsLocaleLanguages.put("languageStatus", new TableInfo.Column("languageStatus", "INTEGER", true, 0, null, 1));
                _columnsLocaleLanguages.put("local", new TableInfo.Column("local", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysLocaleLanguages = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesLocaleLanguages = new HashSet<>(0);
                TableInfo _infoLocaleLanguages = new TableInfo("locale_languages", _columnsLocaleLanguages, _foreignKeysLocaleLanguages, _indicesLocaleLanguages);
                TableInfo _existingLocaleLanguages = TableInfo.read(_db, "locale_languages");
                if (!_infoLocaleLanguages.equals(_existingLocaleLanguages)) {
                    return new RoomOpenHelper.ValidationResult(false, "locale_languages(com.ixvoro.languagelearning.db.models.LocaleModel).\n"
                            + " Expected:\n" + _infoLocaleLanguages + "\n"
                            + " Found:\n" + _existingLocaleLanguages);
                }
                // Reached only when all three tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "70cb1026486c60a25fc8ad135a8cf0fd", "9c1d2d989e3b00fcdc3027f6062ea752");
        Context _context = config.context;
        String _name = config.name;
        // A null context stops here with IllegalArgumentException before any helper is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // A null name makes SupportSQLiteOpenHelper use an in-memory database; the callback is the
        // RoomOpenHelper built above.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        // The factory from the configuration builds the helper; the delegate methods above run
        // when the database is opened through it, not here.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Tracks the three entity tables; the empty maps mean there are no shadow tables and no
        // views to follow.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_tb","conversation_tb","locale_languages");
    }

    /**
     * Must run off the main thread; Room's assertNotMainThread throws there unless main-thread
     * queries are allowed.
     */
    @Override
    public void clearAllTables() {
        // Empties the three entity tables in one transaction; room_master_table keeps its hash.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `recent_tb`");
            _db.execSQL("DELETE FROM `conversation_tb`");
            _db.execSQL("DELETE FROM `locale_languages`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when a DELETE throws, so the transaction never stays open;
            // without setTransactionSuccessful the deletes are rolled back.
            super.endTransaction();
            // The full WAL checkpoint writes the log back into the main database file before
            // VACUUM.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so if clearAllTables is called while an
            // outer transaction is still open, the deletes stay pending with it and VACUUM is
            // skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns an empty list because no auto-migrations are declared.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty, as no auto-migration needs a spec.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ConversationDao is listed with no required type converters.
        _typeConvertersMap.put(ConversationDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public ConversationDao getDao() {
        // The first check runs without the lock, so later calls return the cached DAO cheaply.
        if (dao != null) {
            return dao;
        } else {
            synchronized(this) {
                // Second check under the lock: if two threads both saw null, only the first builds
                // a RecentDaoImpl and the other returns that same one.
                if(dao == null) {
                    dao = new RecentDaoImpl(this);
                }
                return dao;
            }
        }
    }
}
