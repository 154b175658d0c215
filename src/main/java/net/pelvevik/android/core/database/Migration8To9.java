package net.pelvevik.android.core.database;

import N2.g_2;

import app.location.data.Marker;
import app.location.data.SignalRecord;

final class Migration8To9 extends I2.b_2 {
  private final I2.a_2 next = new NoOpMigration8To9Callback();

  public Migration8To9() {
    super(8, 9);
  }

  @Override
  public void a(g_2 database) {
    database.C(SignalRecord.decodeString(""));
    database.C(Marker.decodeString(""));
    database.C(SignalRecord.decodeString(""));
    database.C(Marker.decodeString(""));
    database.C(SignalRecord.decodeString(""));
    database.C(Marker.decodeString(""));
    next.a(database);
  }
}
