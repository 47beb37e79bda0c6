package d.y.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Join: androidx.sqlite.db.SupportSQLiteDatabase under its obfuscated name. Room hands the real
 * database to the joins in d.w, which pass it to the project's generated code in this holder;
 * t(sql) is execSQL.
 */
public final class b {
    public final SupportSQLiteDatabase database;

    public b(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void t(String sql) {
        database.execSQL(sql);
    }
}
