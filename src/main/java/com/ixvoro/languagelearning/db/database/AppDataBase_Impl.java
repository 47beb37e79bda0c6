package com.ixvoro.languagelearning.db.database;

import android.content.Context;

import app.db.dao.ConversationDao;
import app.db.dao.RecentDaoImpl;

import d.w.e_2;
import d.w.l_2;
import d.w.n_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Builds the open helper for the version-7 schema, lists the three tables, and lazily creates one
 * DAO.
 */
public final class AppDataBase_Impl extends AppDataBase {

    /**
     * Volatile, so the double-checked locking in getDao publishes a fully built instance.
     */
    public volatile ConversationDao dao;

    @Override
    public d.y.a.c_2 e(e_2 config) {
        // The 7 equals the end version of MIGRATION_6_7.
        n_2 _openCallback = new n_2(config, new n_2.a(7) {
            @Override
            public void b(d.y.a.b _db) {
                // Drops the three entity tables; room_master_table is left in place.
                _db.t("DROP TABLE IF EXISTS `recent_tb`");
                _db.t("DROP TABLE IF EXISTS `conversation_tb`");
                _db.t("DROP TABLE IF EXISTS `locale_languages`");
                if (AppDataBase_Impl.this.g != null) {
                    int _size = AppDataBase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Throws NullPointerException if any entry of g is null; nothing else is
                        // done with the entries.
                        Objects.requireNonNull(AppDataBase_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public void c(d.y.a.b _db) {
                if (AppDataBase_Impl.this.g != null) {
                    int _size = AppDataBase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(AppDataBase_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public void d(d.y.a.b _db) {
                // a_4 is set before m(_db) runs and before each entry of g receives the database.
                AppDataBase_Impl.this.a_4 = _db;
                AppDataBase_Impl.this.m(_db);
                if (AppDataBase_Impl.this.g != null) {
                    int _size = AppDataBase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDataBase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void a(d.y.a.b _db) {
                // These CREATE statements must stay in step with the columns expected in g below.
                // Any difference makes g return false.
                _db.t("CREATE TABLE IF NOT EXISTS `recent_tb` (`translator_text` TEXT NOT NULL, `translated_text` TEXT NOT NULL, `history_text` INTEGER NOT NULL, `is_bookmark` INTEGER NOT NULL, `from_lang_code` TEXT NOT NULL, `to_lang_code` TEXT NOT NULL, `from_lang_name` TEXT NOT NULL, `to_lang_name` TEXT NOT NULL, `undo_redo` INTEGER NOT NULL, `translated_date` INTEGER NOT NULL, `recent_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.t("CREATE TABLE IF NOT EXISTS `conversation_tb` (`fromLangText` TEXT NOT NULL, `toLangText` TEXT NOT NULL, `viewType` INTEGER NOT NULL, `conversation_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.t("CREATE TABLE IF NOT EXISTS `locale_languages` (`languageName` TEXT NOT NULL, `languageStatus` INTEGER NOT NULL, `local` TEXT NOT NULL, PRIMARY KEY(`languageName`))");
                // The hash written here is the same string passed as the first hash to n_2 below;
                // the two must stay equal.
                _db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '70cb1026486c60a25fc8ad135a8cf0fd')");
            }

            @Override
            public void e(d.y.a.b _db) {
            }

            @Override
            public void f(d.y.a.b _db) {
                d.w.v.b.a(_db);
            }

            @Override
            public n_2.b g(d.y.a.b _db) {
                // A capacity of 11 matches the eleven columns of recent_tb.
                HashMap<String, d.w.v.c_2.a> _columnsRecentTb = new HashMap<>(11);
                _columnsRecentTb.put("translator_text", new d.w.v.c_2.a("translator_text", "TEXT", true, 0, null, 1));
                _columnsRecentTb.put("translated_text", new d.w.v.c_2.a("translated_text", "TEXT", true, 0, null, 1));
                _columnsRecentTb.put("history_text", new d.w.v.c_2.a("history_text", "INTEGER", true, 0, null, 1));
                _columnsRecentTb.put("is_bookmark", new d.w.v.c_2.a("is_bookmark", "INTEGER", true, 0, null, 1));
                _columnsRecentTb.put("from_lang_code", new d.w.v.c_2.a("from_lang_code", "TEXT", true, 0, null, 1));
                _columnsRecentTb.put("to_lang_code", new d.w.v.c_2.a("to_lang_code", "TEXT", true, 0, null, 1));
                _columnsRecentTb.put("from_lang_name", new d.w.v.c_2.a("from_lang_name", "TEXT", true, 0, null, 1));
                _columnsRecentTb.put("to_lang_name", new d.w.v.c_2.a("to_lang_name", "TEXT", true, 0, null, 1));
                _columnsRecentTb.put("undo_redo", new d.w.v.c_2.a("undo_redo", "INTEGER", true, 0, null, 1));
                _columnsRecentTb.put("translated_date", new d.w.v.c_2.a("translated_date", "INTEGER", true, 0, null, 1));
                // Only recent_id has 1 in the fourth argument, matching its role as the PRIMARY
                // KEY in the CREATE statement.
                _columnsRecentTb.put("recent_id", new d.w.v.c_2.a("recent_id", "INTEGER", true, 1, null, 1));
                HashSet<d.w.v.c_2.b> _foreignKeysRecentTb = new HashSet<>(0);
                HashSet<d.w.v.c_2.d_2> _indicesRecentTb = new HashSet<>(0);
                d.w.v.c_2 _infoRecentTb = new d.w.v.c_2("recent_tb", _columnsRecentTb, _foreignKeysRecentTb, _indicesRecentTb);
                d.w.v.c_2 _existingRecentTb = d.w.v.c_2.a(_db, "recent_tb");
                // On a mismatch this returns false with both schemas in the message. Later tables
                // are then not checked.
                if (!_infoRecentTb.equals(_existingRecentTb)) {
                    return new n_2.b(false, "recent_tb(com.ixvoro.languagelearning.db.models.RecentModel).\n"
                            + " Expected:\n" + _infoRecentTb + "\n"
                            + " Found:\n" + _existingRecentTb);
                }
                HashMap<String, d.w.v.c_2.a> _columnsConversationTb = new HashMap<>(4);
                _columnsConversationTb.put("fromLangText", new d.w.v.c_2.a("fromLangText", "TEXT", true, 0, null, 1));
                _columnsConversationTb.put("toLangText", new d.w.v.c_2.a("toLangText", "TEXT", true, 0, null, 1));
                _columnsConversationTb.put("viewType", new d.w.v.c_2.a("viewType", "INTEGER", true, 0, null, 1));
                _columnsConversationTb.put("conversation_id", new d.w.v.c_2.a("conversation_id", "INTEGER", true, 1, null, 1));
                HashSet<d.w.v.c_2.b> _foreignKeysConversationTb = new HashSet<>(0);
                HashSet<d.w.v.c_2.d_2> _indicesConversationTb = new HashSet<>(0);
                d.w.v.c_2 _infoConversationTb = new d.w.v.c_2("conversation_tb", _columnsConversationTb, _foreignKeysConversationTb, _indicesConversationTb);
                d.w.v.c_2 _existingConversationTb = d.w.v.c_2.a(_db, "conversation_tb");
                if (!_infoConversationTb.equals(_existingConversationTb)) {
                    return new n_2.b(false, "conversation_tb(com.ixvoro.languagelearning.db.models.ConversationModel).\n"
                            + " Expected:\n" + _infoConversationTb + "\n"
                            + " Found:\n" + _existingConversationTb);
                }
                HashMap<String, d.w.v.c_2.a> _columnsLocaleLanguages = new HashMap<>(3);
                // languageName carries the 1 here because it is the declared primary key of
                // locale_languages.
                _columnsLocaleLanguages.put("languageName", new d.w.v.c_2.a("languageName", "TEXT", true, 1, null, 1));
                _columnsLocaleLanguages.put("languageStatus", new d.w.v.c_2.a("languageStatus", "INTEGER", true, 0, null, 1));
                _columnsLocaleLanguages.put("local", new d.w.v.c_2.a("local", "TEXT", true, 0, null, 1));
                HashSet<d.w.v.c_2.b> _foreignKeysLocaleLanguages = new HashSet<>(0);
                HashSet<d.w.v.c_2.d_2> _indicesLocaleLanguages = new HashSet<>(0);
                d.w.v.c_2 _infoLocaleLanguages = new d.w.v.c_2("locale_languages", _columnsLocaleLanguages, _foreignKeysLocaleLanguages, _indicesLocaleLanguages);
                d.w.v.c_2 _existingLocaleLanguages = d.w.v.c_2.a(_db, "locale_languages");
                if (!_infoLocaleLanguages.equals(_existingLocaleLanguages)) {
                    return new n_2.b(false, "locale_languages(com.ixvoro.languagelearning.db.models.LocaleModel).\n"
                            + " Expected:\n" + _infoLocaleLanguages + "\n"
                            + " Found:\n" + _existingLocaleLanguages);
                }
                // Reached only when all three tables match.
                return new n_2.b(true, null);
            }
        }, "70cb1026486c60a25fc8ad135a8cf0fd", "9c1d2d989e3b00fcdc3027f6062ea752");
        Context _context = config.b;
        String _name = config.c;
        // A null context fails with IllegalArgumentException before any helper is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        d.y.a.c_2.b _sqliteConfig = new d.y.a.c_2.b(_context, _name, _openCallback, false);
        final d.y.a.c_2 _helper = config.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public l_2 d() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // No shadow tables or views; these three names are the full table list.
        return new l_2(this, _shadowTablesMap, _viewTables, "recent_tb","conversation_tb","locale_languages");
    }

    @Override
    public List<d.w.u.b> g(Map<Class<? extends d.w.u.a>, d.w.u.a> autoMigrationSpecs) {
        // No automatic migrations. The MIGRATION_ constants in AppDataBase are not listed here.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends d.w.u.a>> h() {
        final HashSet<Class<? extends d.w.u.a>> _autoMigrationSpecsSet = new HashSet<Class<? extends d.w.u.a>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ConversationDao is registered with an empty converter list.
        _typeConvertersMap.put(ConversationDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public ConversationDao getDao() {
        // The unlocked read skips the lock once dao is set. The second check under the lock stops
        // two threads from each creating a RecentDaoImpl.
        if (dao != null) {
            return dao;
        } else {
            synchronized(this) {
                if(dao == null) {
                    dao = new RecentDaoImpl(this);
                }
                return dao;
            }
        }
    }
}
