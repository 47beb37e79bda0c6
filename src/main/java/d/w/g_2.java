package d.w;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Join: androidx.room.EntityDeletionOrUpdateAdapter under its obfuscated name, for the adapters
 * that RecentDaoImpl creates: c() = createQuery, e(..) = bind, a() = acquire, d(..) = release; c and
 * a.set(false) are the shared statement and its release as in r.
 */
public abstract class g_2<T> extends EntityDeletionOrUpdateAdapter<T> {
    public final Lock a = new Lock();
    public d.y.a.f_2 c;

    public g_2(m_2 database) {
        super(database);
    }

    public abstract String c();

    public abstract void e(d.y.a.f_2 statement, T entity);

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        e(new d.y.a.f_2(statement), entity);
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
