package d.w.u;

import androidx.room.migration.AutoMigrationSpec;

/**
 * Join: androidx.room.migration.AutoMigrationSpec under its obfuscated name.
 */
public interface a extends AutoMigrationSpec {
}
