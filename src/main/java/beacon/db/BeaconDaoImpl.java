/*
 * Room-style data access for SignalRecord rows, built on one RoomDatabase. Inserts go through
 * BeaconEntityInserter, which calls back into typeToString to store the BeaconType owner as text.
 * Reads turn cursor columns back into SignalRecord objects, with stringToType restoring the owner.
 * Each public operation first asserts that it is not on the main thread. Writes run inside a
 * transaction that is marked successful only after the statement returns, so an exception rolls it
 * back.
 */
package beacon.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.location.data.BeaconType;
import app.location.data.SignalRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BeaconDaoImpl implements BeaconDao {
    /**
     * Shared delete statement, acquired and released again on each deleteAll call so the compiled
     * statement can be reused.
     */
    private final SharedSQLiteStatement deleteQuery;
    /**
     * Binds SignalRecord fields to the insert statement; it needs this DAO for the owner type
     * conversion.
     */
    private final EntityInsertionAdapter entityInserter;
    private final RoomDatabase database;

    public BeaconDaoImpl(RoomDatabase database) {
        this.database = database;
        // The helpers get a reference to this instance while the constructor is still running, so
        // they must not call back into it during construction.
        this.entityInserter = new BeaconEntityInserter(this, database);
        this.deleteQuery = new BeaconDeleteQuery(this, database);
    }

    /**
     * Shared immutable empty list; adding to it throws UnsupportedOperationException.
     */
    public static List<SignalRecord> emptyList() {
        return Collections.emptyList();
    }

    /**
     * Maps a BeaconType to the text stored in the owner column; it must stay the exact inverse of
     * stringToType or stored rows will no longer read back.
     */
    final String typeToString(BeaconType value) {
        // A null type stays null, so the column can hold SQL NULL.
        if (value == null) {
            return null;
        }
        switch (value) {
            case EDDYSTONE:
                return SignalRecord.decodeString("");
            case IBEACON:
                return SignalRecord.decodeString("");
            default:
                // Any enum constant without a mapping fails loudly rather than being stored under
                // an unknown value.
                throw new IllegalArgumentException(SignalRecord.decodeString("") + value);
        }
    }

    /**
     * Turns the stored owner text back into a BeaconType by first comparing String.hashCode
     * against fixed values and then confirming with equals, so a hash collision cannot select the
     * wrong constant.
     */
    private final BeaconType stringToType(String value) {
        if (value == null) {
            return null;
        }
        int hashCode = value.hashCode();
        if (hashCode != -1976457779) {
            if (hashCode == 939647825 && value.equals(SignalRecord.decodeString(""))) {
                return BeaconType.EDDYSTONE;
            }
        } else if (value.equals(SignalRecord.decodeString(""))) {
            return BeaconType.IBEACON;
        }
        // Text that matches neither constant, including a matching hash whose equals check fails,
        // ends here with an IllegalArgumentException.
        throw new IllegalArgumentException(SignalRecord.decodeString("") + value);
    }

    @Override
    public void insertAll(List<SignalRecord> beacons) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The inserter binds and runs its statement once per list element, all inside this one
            // transaction.
            this.entityInserter.insert(beacons);
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; otherwise everything
            // inserted so far is rolled back.
            this.database.endTransaction();
        }
    }

    @Override
    public List<SignalRecord> findByName(String name) {
        SignalRecord.decodeString("");
        // The query has exactly one placeholder, filled with the name at index 1.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(SignalRecord.decodeString(""), 1);
        if (name == null) {
            // A null name is bound as SQL NULL instead of being passed to bindString.
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, name);
        }
        this.database.assertNotMainThread();
        // Runs the query with no result copying and no cancellation signal.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Column indices are looked up by name once before the loop; a missing column throws
            // before any row is read.
            int labelColumn = CursorUtil.getColumnIndexOrThrow(query, SignalRecord.decodeString(""));
            int sourceColumn = CursorUtil.getColumnIndexOrThrow(query, SignalRecord.decodeString(""));
            int tagColumn = CursorUtil.getColumnIndexOrThrow(query, SignalRecord.decodeString(""));
            int levelColumn = CursorUtil.getColumnIndexOrThrow(query, SignalRecord.decodeString(""));
            int unitColumn = CursorUtil.getColumnIndexOrThrow(query, SignalRecord.decodeString(""));
            int ownerColumn = CursorUtil.getColumnIndexOrThrow(query, SignalRecord.decodeString(""));
            // The list is sized to the row count, so it does not grow while rows are added.
            List<SignalRecord> records = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String unit = null;
                String label = query.isNull(labelColumn) ? null : query.getString(labelColumn);
                String source = query.isNull(sourceColumn) ? null : query.getString(sourceColumn);
                String tag = query.isNull(tagColumn) ? null : query.getString(tagColumn);
                int level = query.getInt(levelColumn);
                if (!query.isNull(unitColumn)) {
                    unit = query.getString(unitColumn);
                }
                // The owner column is read with no null check; if the cursor yields null,
                // stringToType returns null and the record gets no owner.
                records.add(new SignalRecord(label, source, tag, level, unit, stringToType(query.getString(ownerColumn))));
            }
            return records;
        } finally {
            // The cursor is closed before the query object goes back to the pool, on success and
            // on exception alike.
            query.close();
            acquire.release();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotMainThread();
        // The shared statement is acquired before the transaction starts and released only after
        // it ends, whether or not the delete succeeded.
        SupportSQLiteStatement statement = this.deleteQuery.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteQuery.release(statement);
        }
    }
}
