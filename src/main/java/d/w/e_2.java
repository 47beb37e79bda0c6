package d.w;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

/**
 * Join: androidx.room.DatabaseConfiguration under its obfuscated name, as m_2.createOpenHelper
 * hands it to the generated e(..): a = sqliteOpenHelperFactory, b = context, c = name.
 */
public final class e_2 {
    public final DatabaseConfiguration configuration;
    public final d.y.a.c_2.Factory a;
    public final Context b;
    public final String c;

    public e_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = new d.y.a.c_2.Factory(configuration.sqliteOpenHelperFactory);
        this.b = configuration.context;
        this.c = configuration.name;
    }
}
