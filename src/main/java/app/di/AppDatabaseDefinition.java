/*
 * Koin definition that builds the Room database file "appdb" from the scope's Android context,
 * adds six migrations and returns the result as AppDataBase. It is registered as a single, so one
 * database object is shared, and ConversationDaoDefinition takes its DAO from that object.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixvoro.languagelearning.db.database.AppDataBase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AppDatabaseDefinition extends Lambda implements Function2 {
    public static final AppDatabaseDefinition INSTANCE = new AppDatabaseDefinition();

    public AppDatabaseDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = ModuleExtKt.androidContext($this$single);
        Intrinsics.checkNotNullParameter(context, "context");
        RoomDatabase.Builder builder = Room.databaseBuilder(context, AppDataBase.class, "appdb");
        // Room keys each migration by its start and end version and picks a path from the version
        // found on disk, so the order of these calls does not set the order the migrations run.
        builder.addMigrations(AppDataBase.MIGRATION_6_7);
        builder.addMigrations(AppDataBase.MIGRATION_1_6);
        builder.addMigrations(AppDataBase.MIGRATION_2_6);
        builder.addMigrations(AppDataBase.MIGRATION_3_6);
        builder.addMigrations(AppDataBase.MIGRATION_4_6);
        builder.addMigrations(AppDataBase.MIGRATION_5_6);
        RoomDatabase build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "databaseBuilder(\n       \u2026MIGRATION_5_TO_6).build()");
        // The cast holds because the builder was given AppDataBase.class.
        return (AppDataBase) build;
    }
}
