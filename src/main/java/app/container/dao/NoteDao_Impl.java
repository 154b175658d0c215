package app.container.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room data access for the lead notes; NoteDao declares no queries yet.
 */
public final class NoteDao_Impl extends NoteDao {
  private final RoomDatabase __db;

  public NoteDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
