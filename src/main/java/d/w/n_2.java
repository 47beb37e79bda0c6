package d.w;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Join: androidx.room.RoomOpenHelper under its obfuscated name. a is its Delegate (the generated
 * code overrides a..g), b its ValidationResult.
 */
public class n_2 extends RoomOpenHelper {
    public n_2(e_2 configuration, a delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    /**
     * RoomOpenHelper.Delegate: a = createAllTables, b = dropAllTables, c = onCreate, d = onOpen,
     * e = onPostMigrate, f = onPreMigrate, g = onValidateSchema.
     */
    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            super(version);
        }

        public abstract void a(d.y.a.b db);

        public abstract void b(d.y.a.b db);

        public abstract void c(d.y.a.b db);

        public abstract void d(d.y.a.b db);

        public abstract void e(d.y.a.b db);

        public abstract void f(d.y.a.b db);

        public abstract n_2.b g(d.y.a.b db);

        @Override
        protected void createAllTables(@NonNull SupportSQLiteDatabase db) {
            a(new d.y.a.b(db));
        }

        @Override
        protected void dropAllTables(@NonNull SupportSQLiteDatabase db) {
            b(new d.y.a.b(db));
        }

        @Override
        protected void onCreate(@NonNull SupportSQLiteDatabase db) {
            c(new d.y.a.b(db));
        }

        @Override
        protected void onOpen(@NonNull SupportSQLiteDatabase db) {
            d(new d.y.a.b(db));
        }

        @Override
        protected void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            e(new d.y.a.b(db));
        }

        @Override
        protected void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
            f(new d.y.a.b(db));
        }

        @NonNull
        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
            return g(new d.y.a.b(db));
        }
    }

    /** RoomOpenHelper.ValidationResult. */
    public static class b extends RoomOpenHelper.ValidationResult {
        public b(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
