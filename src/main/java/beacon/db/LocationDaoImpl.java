/*
 * Stores and reads Coordinate rows through Room. insertAll writes a whole list inside one
 * transaction through LocationEntityInserter. findByName runs one query with the name as its
 * single argument and builds a Coordinate from each row. Both work against the database passed to
 * the constructor and refuse to run on the main thread.
 */
package beacon.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.location.data.Coordinate;
import app.location.data.Marker;
import app.location.data.Sample;

import java.util.ArrayList;
import java.util.List;

// The surfaces (Coordinate) table.
public final class LocationDaoImpl implements RecordDao {
    /**
     * Built once in the constructor from this DAO and the database, and reused by every insertAll.
     */
    private final EntityInsertionAdapter entityInserter;
    private final RoomDatabase database;

    public LocationDaoImpl(RoomDatabase database) {
        this.database = database;
        this.entityInserter = new LocationEntityInserter(this, database);
    }

    @Override
    public void insertAll(List surfaces) {
        // Room throws here on the main thread unless the database was built to allow main-thread
        // queries.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.entityInserter.insert(surfaces);
            // Marking success before endTransaction commits the insert. If insert throws,
            // endTransaction rolls back and none of the list is stored.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List findByName(String name) {
        // The query takes one bind argument. It comes from Room's pool and must be released, which
        // the finally block does.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(Sample.decodeString(""), 1);
        // A null name is bound as SQL NULL rather than skipped, so the query always has its one
        // argument.
        if (name == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, name);
        }
        this.database.assertNotMainThread();
        // Passing false means the cursor is not copied into memory, so it stays open until it is
        // closed below.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Each lookup throws when its column is missing from the result, before any row is
            // read.
            int nameColumn = CursorUtil.getColumnIndexOrThrow(query, Marker.decodeString(""));
            int codeColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            int latitudeColumn = CursorUtil.getColumnIndexOrThrow(query, Marker.decodeString(""));
            int longitudeColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            int labelColumn = CursorUtil.getColumnIndexOrThrow(query, Marker.decodeString(""));
            int levelColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            int flaggedColumn = CursorUtil.getColumnIndexOrThrow(query, Marker.decodeString(""));
            int northColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            int southColumn = CursorUtil.getColumnIndexOrThrow(query, Marker.decodeString(""));
            int descriptionColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            int floorColumn = CursorUtil.getColumnIndexOrThrow(query, Marker.decodeString(""));
            int zoomColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            int eastColumn = CursorUtil.getColumnIndexOrThrow(query, Marker.decodeString(""));
            int westColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            int topColumn = CursorUtil.getColumnIndexOrThrow(query, Marker.decodeString(""));
            int bottomColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            List<Coordinate> surfaces = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // The arguments follow the constructor's order. Latitude and longitude are read
                // with no null check, while the boxed Integer and Double fields turn SQL NULL into
                // null. flagged is true for any non-zero value: 0 gives false, and 1 or 2 give
                // true.
                surfaces.add(new Coordinate(
                        query.isNull(nameColumn) ? null : query.getString(nameColumn),
                        query.isNull(codeColumn) ? null : query.getString(codeColumn),
                        query.getDouble(latitudeColumn),
                        query.getDouble(longitudeColumn),
                        query.isNull(labelColumn) ? null : query.getString(labelColumn),
                        query.isNull(levelColumn) ? null : Integer.valueOf(query.getInt(levelColumn)),
                        query.getInt(flaggedColumn) != 0,
                        query.isNull(northColumn) ? null : Double.valueOf(query.getDouble(northColumn)),
                        query.isNull(southColumn) ? null : Double.valueOf(query.getDouble(southColumn)),
                        query.isNull(descriptionColumn) ? null : query.getString(descriptionColumn),
                        query.isNull(floorColumn) ? null : Integer.valueOf(query.getInt(floorColumn)),
                        query.isNull(zoomColumn) ? null : Integer.valueOf(query.getInt(zoomColumn)),
                        query.isNull(eastColumn) ? null : Double.valueOf(query.getDouble(eastColumn)),
                        query.isNull(westColumn) ? null : Double.valueOf(query.getDouble(westColumn)),
                        query.isNull(topColumn) ? null : Double.valueOf(query.getDouble(topColumn)),
                        query.isNull(bottomColumn) ? null : Double.valueOf(query.getDouble(bottomColumn))));
            }
            return surfaces;
        } finally {
            // Both steps run even when a column lookup or a row read throws, so the cursor is
            // always closed and the query goes back to the pool.
            query.close();
            acquire.release();
        }
    }
}
