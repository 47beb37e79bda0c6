package d.w;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Join: androidx.room.EntityInsertionAdapter under its obfuscated name, for the adapters that
 * RecentDaoImpl creates: c() = createQuery, e(..) = bind, f(..) = insert.
 */
public abstract class h_2<T> extends EntityInsertionAdapter<T> {
    public h_2(m_2 database) {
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

    public void f(T entity) {
        insert(entity);
    }
}
