/*
 * Upgrades the schema from version 9 to 10 with one decoded SQL statement followed by an empty
 * post-migrate hook.
 */
package net.pelvevik.android.core.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import location.LocationSnapshot;

final class Migration9To10 extends Migration {
  private final AutoMigrationSpec next = new NoOpMigration9To10Callback();

  public Migration9To10() {
    super(9, 10);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    database.execSQL(LocationSnapshot.unscramble(""));
    // Runs only after the statement succeeds, since a failing execSQL throws first.
    next.onPostMigrate(database);
  }
}
