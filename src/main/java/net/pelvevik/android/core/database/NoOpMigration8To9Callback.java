package net.pelvevik.android.core.database;

import N2.g_2;

final class NoOpMigration8To9Callback implements I2.a_2 {
  // Nothing to do once the schema changes have run.
  @Override
  public void a(g_2 database) {}
}
