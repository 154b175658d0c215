package net.pelvevik.android.core.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class NoOpMigration9To10Callback implements AutoMigrationSpec {
  // Nothing to do once the schema changes have run.
  @Override
  public void onPostMigrate(SupportSQLiteDatabase database) {}
}
