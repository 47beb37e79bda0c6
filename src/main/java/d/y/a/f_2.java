package d.y.a;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Join: androidx.sqlite.db.SupportSQLiteStatement under its obfuscated name, holding the real
 * statement: P = bindNull, w = bindString, y0 = bindLong, F = executeUpdateDelete.
 */
public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void P(int index) {
        statement.bindNull(index);
    }

    public void w(int index, String value) {
        statement.bindString(index, value);
    }

    public void y0(int index, long value) {
        statement.bindLong(index, value);
    }

    public int F() {
        return statement.executeUpdateDelete();
    }
}
