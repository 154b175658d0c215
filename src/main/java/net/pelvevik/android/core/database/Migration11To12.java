package net.pelvevik.android.core.database;

import N2.g_2;

import app.location.data.Marker;
import app.location.data.SignalRecord;

final class Migration11To12 extends I2.b_2 {
  private final I2.a_2 next = new NoOpMigration11To12Callback();

  public Migration11To12() {
    super(11, 12);
  }

  @Override
  public void a(g_2 database) {
    database.C(Marker.decodeString(""));
    database.C(SignalRecord.decodeString(""));
    next.a(database);
  }
}
