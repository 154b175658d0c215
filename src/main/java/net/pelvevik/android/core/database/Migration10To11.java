package net.pelvevik.android.core.database;

import N2.g_2;

import app.location.data.Marker;
import strings.StringDecoder;

final class Migration10To11 extends I2.b_2 {
  private final I2.a_2 next = new NoOpMigration10To11Callback();

  public Migration10To11() {
    super(10, 11);
  }

  @Override
  public void a(g_2 database) {
    database.C(StringDecoder.decode(""));
    database.C(Marker.decodeString(""));
    database.C(StringDecoder.decode(""));
    database.C(Marker.decodeString(""));
    next.a(database);
  }
}
