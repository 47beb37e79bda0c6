package d.w.v;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;

/**
 * Join: androidx.room.util.DBUtil under its obfuscated name: a = dropFtsSyncTriggers, b = query.
 */
public final class b {
    private b() {
    }

    public static void a(d.y.a.b database) {
        DBUtil.dropFtsSyncTriggers(database.database);
    }

    public static Cursor b(d.w.m_2 database, d.w.o query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(database, query.query, maybeCopy, signal);
    }
}
