/*
 * Only keeps the database it is given; with no queries declared it runs nothing, and
 * getRequiredConverters reports that it needs no type converters.
 */
package app.container.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room data access for GripDatabase.getThingDao; ApplicationConfigDao declares no queries.
 */
public final class ApplicationConfigDao_Impl extends ApplicationConfigDao {
  private final RoomDatabase __db;

  public ApplicationConfigDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
