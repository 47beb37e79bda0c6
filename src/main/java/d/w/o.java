package d.w;

import androidx.room.RoomSQLiteQuery;

/**
 * Join: androidx.room.RoomSQLiteQuery under its obfuscated name, holding the pooled query:
 * c = acquire, d = release, w = bindString, y0 = bindLong.
 */
public final class o {
    public final RoomSQLiteQuery query;

    private o(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static o c(String sql, int argumentCount) {
        return new o(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void d() {
        query.release();
    }

    public void w(int index, String value) {
        query.bindString(index, value);
    }

    public void y0(int index, long value) {
        query.bindLong(index, value);
    }
}
