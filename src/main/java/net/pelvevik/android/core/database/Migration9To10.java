package net.pelvevik.android.core.database;

import N2.g_2;

import location.LocationSnapshot;

final class Migration9To10 extends I2.b_2 {
  private final I2.a_2 next = new NoOpMigration9To10Callback();

  public Migration9To10() {
    super(9, 10);
  }

  @Override
  public void a(g_2 database) {
    database.C(LocationSnapshot.unscramble(""));
    next.a(database);
  }
}
