package app.database;

import androidx.room.RoomDatabase;

/**
 * Callback that ServiceModule.provideDatabase attaches to the "grip_db" builder; it adds nothing
 * to Room's own create and open steps.
 */
public final class GripDatabaseCallback extends RoomDatabase.Callback {
}
