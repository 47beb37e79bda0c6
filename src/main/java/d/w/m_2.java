package d.w;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Join: androidx.room.RoomDatabase under its obfuscated name, for the committed generated
 * AppDataBase_Impl and RecentDaoImpl. The generated overrides e/d/g/h/i are createOpenHelper,
 * createInvalidationTracker, getAutoMigrations, getRequiredAutoMigrationSpecs and
 * getRequiredTypeConverters; b = assertNotSuspendingTransaction, c = beginTransaction,
 * f = endTransaction, p = setTransactionSuccessful, m = internalInitInvalidationTracker;
 * the fields g = mCallbacks, a_4 = mDatabase, e_4 = the invalidation tracker.
 */
public abstract class m_2 extends RoomDatabase {
    public List<OpenCallback> g;
    public d.y.a.b a_4;
    public final l_2 e_4;

    public m_2() {
        super();
        e_4 = (l_2) getInvalidationTracker();
    }

    public abstract d.y.a.c_2 e(e_2 config);

    public abstract l_2 d();

    public abstract List<d.w.u.b> g(Map<Class<? extends d.w.u.a>, d.w.u.a> autoMigrationSpecs);

    public abstract Set<Class<? extends d.w.u.a>> h();

    public abstract Map<Class<?>, List<Class<?>>> i();

    @Override
    public void init(@NonNull DatabaseConfiguration configuration) {
        super.init(configuration);
        if (mCallbacks != null) {
            g = new ArrayList<>(mCallbacks.size());
            for (RoomDatabase.Callback callback : mCallbacks) {
                g.add(new OpenCallback(callback));
            }
        }
    }

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return e(new e_2(config)).helper;
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @NonNull
    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList<>(g((Map) autoMigrationSpecsMap));
    }

    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>(h());
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return i();
    }

    /** The generated clearAllTables() was not kept in the committed AppDataBase_Impl; no caller uses it. */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables is not part of AppDataBase_Impl");
    }

    /** internalInitInvalidationTracker; also stores the database as the generated onOpen does (mDatabase). */
    public void m(d.y.a.b db) {
        mDatabase = db.database;
        internalInitInvalidationTracker(db.database);
    }

    public void b() {
        assertNotSuspendingTransaction();
    }

    public void c() {
        beginTransaction();
    }

    public void f() {
        endTransaction();
    }

    public void p() {
        setTransactionSuccessful();
    }

    /** RoomDatabase.Callback as the generated onOpen calls it: a = onOpen. */
    public static final class OpenCallback {
        public final RoomDatabase.Callback callback;

        public OpenCallback(RoomDatabase.Callback callback) {
            this.callback = callback;
        }

        public void a(d.y.a.b db) {
            callback.onOpen(db.database);
        }
    }

    /** RoomDatabase.Builder: a = addMigrations, b = build. */
    public static final class a<T extends m_2> {
        public final RoomDatabase.Builder<T> builder;

        public a(RoomDatabase.Builder<T> builder) {
            this.builder = builder;
        }

        public a<T> a(Migration... migrations) {
            builder.addMigrations(migrations);
            return this;
        }

        public T b() {
            return builder.build();
        }
    }
}
