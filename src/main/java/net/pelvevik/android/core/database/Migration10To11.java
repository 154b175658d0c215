/*
 * Upgrades a Room database from schema version 10 to 11 by running four decoded SQL statements in
 * order, then an empty post-migrate hook.
 */
package net.pelvevik.android.core.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.location.data.Marker;
import tracking.Strings;

final class Migration10To11 extends Migration {
  private final AutoMigrationSpec next = new NoOpMigration10To11Callback();

  public Migration10To11() {
    // Room picks this migration by matching these two versions.
    super(10, 11);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    database.execSQL(Strings.decode(""));
    database.execSQL(Marker.decodeString(""));
    database.execSQL(Strings.decode(""));
    database.execSQL(Marker.decodeString(""));
    next.onPostMigrate(database);
  }
}
