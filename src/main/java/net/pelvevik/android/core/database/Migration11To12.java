/*
 * Upgrades the schema from version 11 to 12 with two decoded SQL statements, then calls an empty
 * post-migrate hook.
 */
package net.pelvevik.android.core.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.location.data.Marker;
import app.location.data.SignalRecord;

final class Migration11To12 extends Migration {
  private final AutoMigrationSpec next = new NoOpMigration11To12Callback();

  public Migration11To12() {
    super(11, 12);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    // Statements run in order, and a failing one throws, so later steps are skipped.
    database.execSQL(Marker.decodeString(""));
    database.execSQL(SignalRecord.decodeString(""));
    next.onPostMigrate(database);
  }
}
