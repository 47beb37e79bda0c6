/*
 * Abstract Room database that exposes the conversation DAO and holds hand-written migrations for
 * the recent_tb table. Each Migration names a start and an end version. The ones ending at 6 add
 * the from_lang_name and to_lang_name columns, and those starting at 3, 2 or 1 also create
 * locale_languages. MIGRATION_6_7 then adds undo_redo and translated_date.
 */
package com.ixvoro.languagelearning.db.database;

import app.db.dao.ConversationDao;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppDataBase extends RoomDatabase {
    public abstract ConversationDao getDao();


    /**
     * SQLite requires a default for a NOT NULL column added by ALTER TABLE, so existing rows take
     * 0 in both new columns.
     */
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Rejects a null database before any statement runs.
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("ALTER TABLE 'recent_tb' ADD 'undo_redo' INTEGER  NOT NULL default (0)");
            database.execSQL("ALTER TABLE 'recent_tb' ADD 'translated_date' INTEGER  NOT NULL default (0)");
        }
    };


    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // ALTER TABLE ADD fails if the column already exists, so this migration must only meet
            // a recent_tb without these two columns; existing rows receive the default (0).
            database.execSQL("ALTER TABLE 'recent_tb' ADD 'from_lang_name' TEXT  NOT NULL default (0)");
            database.execSQL("ALTER TABLE 'recent_tb' ADD 'to_lang_name' TEXT    NOT NULL default (0)");
        }
    };


    /**
     * Adds the same two columns as MIGRATION_5_6, letting a version 4 database reach 6 in one step
     * without creating locale_languages.
     */
    public static final Migration MIGRATION_4_6 = new Migration(4, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("ALTER TABLE 'recent_tb' ADD 'from_lang_name' TEXT  NOT NULL default (0)");
            database.execSQL("ALTER TABLE 'recent_tb' ADD 'to_lang_name' TEXT    NOT NULL default (0)");
        }
    };


    public static final Migration MIGRATION_3_6 = new Migration(3, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // IF NOT EXISTS leaves an existing locale_languages untouched; the statement matches
            // the one in AppDataBase_Impl.createAllTables, so migrated and newly created databases
            // get the same table.
            database.execSQL("CREATE TABLE IF NOT EXISTS `locale_languages` (`languageName` TEXT NOT NULL, `languageStatus` INTEGER NOT NULL, `local` TEXT NOT NULL, PRIMARY KEY(`languageName`))");
            database.execSQL("ALTER TABLE 'recent_tb' ADD 'from_lang_name' TEXT  NOT NULL default (0)");
            database.execSQL("ALTER TABLE 'recent_tb' ADD 'to_lang_name' TEXT    NOT NULL default (0)");
        }
    };

    public static final Migration MIGRATION_2_6 = new Migration(2, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("CREATE TABLE IF NOT EXISTS `locale_languages` (`languageName` TEXT NOT NULL, `languageStatus` INTEGER NOT NULL, `local` TEXT NOT NULL, PRIMARY KEY(`languageName`))");
            database.execSQL("ALTER TABLE 'recent_tb' ADD 'from_lang_name' TEXT  NOT NULL default (0)");
            database.execSQL("ALTER TABLE 'recent_tb' ADD 'to_lang_name' TEXT    NOT NULL default (0)");

        }
    };

    public static final Migration MIGRATION_1_6 = new Migration(1, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("CREATE TABLE IF NOT EXISTS `locale_languages` (`languageName` TEXT NOT NULL, `languageStatus` INTEGER NOT NULL, `local` TEXT NOT NULL, PRIMARY KEY(`languageName`))");
            database.execSQL("ALTER TABLE 'recent_tb' ADD 'from_lang_name' TEXT  NOT NULL default (0)");
            database.execSQL("ALTER TABLE 'recent_tb' ADD 'to_lang_name' TEXT    NOT NULL default (0)");
        }
    };
}
