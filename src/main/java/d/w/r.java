package d.w;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Join: androidx.room.SharedSQLiteStatement under its obfuscated name, for the statements that
 * RecentDaoImpl creates: c() = createQuery, a() = acquire, d(..) = release. The generated code also
 * inlined release as "if (stmt == c) a.set(false)": c is the shared statement as a() handed it out,
 * and a.set(false) releases it through the real release(..).
 */
public abstract class r extends SharedSQLiteStatement {
    public final Lock a = new Lock();
    public d.y.a.f_2 c;

    public r(m_2 database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }

    public synchronized d.y.a.f_2 a() {
        SupportSQLiteStatement statement = acquire();
        if (c != null && c.statement == statement) {
            return c;
        }
        d.y.a.f_2 wrapped = new d.y.a.f_2(statement);
        if (c == null) {
            // The first statement handed out is always the shared one.
            c = wrapped;
        }
        return wrapped;
    }

    public void d(d.y.a.f_2 statement) {
        release(statement.statement);
    }

    /** The shared statement's lock as the inlined release() clears it. */
    public final class Lock {
        public void set(boolean locked) {
            if (!locked && c != null) {
                release(c.statement);
            }
        }
    }
}
