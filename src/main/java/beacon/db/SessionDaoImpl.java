/*
 * Stores GeoPoint zones in Room. The constructor builds one insertion adapter whose bind fills the
 * six statement parameters from a zone. insertAll pushes a whole list through that adapter in one
 * transaction, and findByName maps each result row back into a GeoPoint. Neither method runs on
 * the main thread.
 */
package beacon.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.location.data.GeoPoint;
import app.location.data.Marker;
import app.location.data.Sample;

import java.util.ArrayList;
import java.util.List;

public final class SessionDaoImpl implements SessionDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<GeoPoint> entityInserter;

    public SessionDaoImpl(RoomDatabase database) {
        this.database = database;
        // This anonymous adapter is made once and reused. createQuery supplies the insert
        // statement, and bind is called once per zone.
        this.entityInserter = new EntityInsertionAdapter<GeoPoint>(database) {
            @Override
            public String createQuery() {
                return Sample.decodeString("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GeoPoint zone) {
                if (zone.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, zone.getTitle());
                }
                if (zone.getCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, zone.getCode());
                }
                statement.bindDouble(3, zone.getLatitude());
                statement.bindDouble(4, zone.getLongitude());
                statement.bindLong(5, (long) zone.getFloor());
                statement.bindLong(6, (long) zone.getAccuracy());
            }
        };
    }

    @Override
    public void insertAll(List zones) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The cast is unchecked, so a list element that is not a GeoPoint throws a
            // ClassCastException in bind. That happens inside the transaction, so nothing is
            // stored.
            this.entityInserter.insert((List<GeoPoint>) zones);
            // This runs only when every zone was inserted. A throw skips it, and endTransaction
            // then rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List findByName(String name) {
        // The query takes one bind argument, and a null name is bound as SQL NULL. The query is
        // released in the finally block.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(Marker.decodeString(""), 1);
        if (name == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, name);
        }
        this.database.assertNotMainThread();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Each lookup throws when its column is absent from the result.
            int titleColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            int codeColumn = CursorUtil.getColumnIndexOrThrow(query, Marker.decodeString(""));
            int latitudeColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            int longitudeColumn = CursorUtil.getColumnIndexOrThrow(query, Marker.decodeString(""));
            int floorColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            int accuracyColumn = CursorUtil.getColumnIndexOrThrow(query, Marker.decodeString(""));
            List<GeoPoint> zones = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Floor and accuracy are read with getInt and no null check. Title and code keep
                // SQL NULL as null.
                zones.add(new GeoPoint(
                        query.isNull(titleColumn) ? null : query.getString(titleColumn),
                        query.isNull(codeColumn) ? null : query.getString(codeColumn),
                        query.getDouble(latitudeColumn),
                        query.getDouble(longitudeColumn),
                        query.getInt(floorColumn),
                        query.getInt(accuracyColumn)));
            }
            return zones;
        } finally {
            // The cursor is closed and the query released even when reading fails.
            query.close();
            acquire.release();
        }
    }
}
