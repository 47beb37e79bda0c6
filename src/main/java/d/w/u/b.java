package d.w.u;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Join: androidx.room.migration.Migration under its obfuscated name; the project's migrations
 * override a(..) = migrate.
 */
public abstract class b extends Migration {
    public b(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(d.y.a.b database);

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        a(new d.y.a.b(database));
    }
}
