/*
 * Binds Coordinate fields to the 16 positional parameters of the insert SQL returned by
 * createQuery, one call per entity during an EntityInsertionAdapter insert. Each boxed or nullable
 * field becomes SQL NULL when absent. Primitive fields such as latitude, longitude and the flag
 * are always bound.
 */
package beacon.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.location.data.Coordinate;
import app.location.data.Marker;

final class LocationEntityInserter extends EntityInsertionAdapter {
    final LocationDaoImpl daoImpl;

    @Override
    public String createQuery() {
        return Marker.decodeString("");
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // Any entity that is not a Coordinate fails here with a ClassCastException.
        bind(statement, (Coordinate) entity);
    }

    /**
     * The parameter indices must follow the column order of the insert SQL exactly; swapping two
     * bind calls would silently store values in the wrong columns.
     */
    public void bind(SupportSQLiteStatement statement, Coordinate coordinate) {
        if (coordinate.getName() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, coordinate.getName());
        }
        if (coordinate.getCode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, coordinate.getCode());
        }
        // Latitude and longitude are primitives, so they always get a value and can never be NULL.
        statement.bindDouble(3, coordinate.getLatitude());
        statement.bindDouble(4, coordinate.getLongitude());
        if (coordinate.getLabel() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, coordinate.getLabel());
        }
        // Level, floor and zoom are boxed Integers, unboxed only after the null check and widened
        // to long, because SQLite binds every integer as a 64-bit value.
        if (coordinate.getLevel() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, (long) coordinate.getLevel().intValue());
        }
        // The boolean is stored as an integer, 1 for true and 0 for false, and is never NULL.
        statement.bindLong(7, coordinate.isFlagged() ? 1 : 0);
        // The bounding values north, south, east, west, top and bottom are boxed Doubles and are
        // each bound as NULL when missing.
        if (coordinate.getNorth() == null) {
            statement.bindNull(8);
        } else {
            statement.bindDouble(8, coordinate.getNorth().doubleValue());
        }
        if (coordinate.getSouth() == null) {
            statement.bindNull(9);
        } else {
            statement.bindDouble(9, coordinate.getSouth().doubleValue());
        }
        // The description string is bound as NULL when absent, like the name, code and label
        // above.
        if (coordinate.getDescription() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, coordinate.getDescription());
        }
        if (coordinate.getFloor() == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, (long) coordinate.getFloor().intValue());
        }
        if (coordinate.getZoom() == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, (long) coordinate.getZoom().intValue());
        }
        if (coordinate.getEast() == null) {
            statement.bindNull(13);
        } else {
            statement.bindDouble(13, coordinate.getEast().doubleValue());
        }
        if (coordinate.getWest() == null) {
            statement.bindNull(14);
        } else {
            statement.bindDouble(14, coordinate.getWest().doubleValue());
        }
        if (coordinate.getTop() == null) {
            statement.bindNull(15);
        } else {
            statement.bindDouble(15, coordinate.getTop().doubleValue());
        }
        if (coordinate.getBottom() == null) {
            statement.bindNull(16);
        } else {
            statement.bindDouble(16, coordinate.getBottom().doubleValue());
        }
    }

    LocationEntityInserter(LocationDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = daoImpl;
    }
}
