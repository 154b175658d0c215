package net.pelvevik.android.core.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class NoOpMigration10To11Callback implements AutoMigrationSpec {
  // Nothing to do once the schema changes have run.
  @Override
  public void onPostMigrate(SupportSQLiteDatabase database) {}
}
