/*
 * Upgrades the schema from version 8 to 9 by running six decoded SQL statements, alternating two
 * decoders, then an empty post-migrate hook.
 */
package net.pelvevik.android.core.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.location.data.Marker;
import app.location.data.SignalRecord;

final class Migration8To9 extends Migration {
  private final AutoMigrationSpec next = new NoOpMigration8To9Callback();

  public Migration8To9() {
    super(8, 9);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    // Order matters: each statement runs on the schema the earlier ones left, and an error throws
    // before the next runs.
    database.execSQL(SignalRecord.decodeString(""));
    database.execSQL(Marker.decodeString(""));
    database.execSQL(SignalRecord.decodeString(""));
    database.execSQL(Marker.decodeString(""));
    database.execSQL(SignalRecord.decodeString(""));
    database.execSQL(Marker.decodeString(""));
    next.onPostMigrate(database);
  }
}
