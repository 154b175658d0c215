/*
 * Room-style data access for Report rows. insert hands the object to SettingEntityInserter inside
 * a transaction. get runs a one-parameter query and rebuilds a Report from the first result row.
 * Integer columns are turned back into nullable Booleans, and delimited text columns become lists
 * through ListStrings.split. Both methods assert they are off the main thread before touching the
 * database.
 */
package beacon.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.location.data.Report;
import app.location.data.Sample;

import java.util.Collections;
import java.util.List;

public final class SettingDaoImpl implements SettingDao {
    /**
     * Binds Report fields for inserts; it is created once and reused for every insert call.
     */
    private final EntityInsertionAdapter entityInserter;
    private final RoomDatabase database;

    public SettingDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // The inserter receives this instance while the constructor is still running.
        this.entityInserter = new SettingEntityInserter(this, this.database);
    }

    /**
     * Shared immutable empty list; adding to it throws UnsupportedOperationException.
     */
    public static List<String> emptyList() {
        return Collections.emptyList();
    }

    @Override
    public void insert(Report session) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The single report is bound and inserted inside the transaction that begins just
            // above.
            this.entityInserter.insert(session);
            this.database.setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful having run, ending the transaction rolls back the
            // insert.
            this.database.endTransaction();
        }
    }

    @Override
    public Report get(String name) {
        Sample.decodeString("");
        // The query has one placeholder, filled with the name at index 1.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(Sample.decodeString(""), 1);
        if (name == null) {
            // A null name is bound as SQL NULL.
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, name);
        }
        this.database.assertNotMainThread();
        // Runs the query with no result copying and no cancellation signal.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // All fifteen column indices are resolved before any row is read; a missing column
            // throws at once.
            int nameColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            int tagsColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            int notesColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            int startTimeColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            int endTimeColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            int enabledColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            int visibleColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            int pinnedColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            int scoreColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            int lockedColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            int archivedColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            int ratingColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            int priorityColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            int minSizeColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            int maxSizeColumn = CursorUtil.getColumnIndexOrThrow(query, Sample.decodeString(""));
            // Stays null when the query returns no rows, so callers get null instead of an
            // exception.
            Report session = null;
            // Only the first row is read; any further matching rows are ignored.
            if (query.moveToFirst()) {
                String reportName = query.isNull(nameColumn) ? null : query.getString(nameColumn);
                // Tags and notes are stored as single delimited strings and split back into lists
                // here.
                List<String> tags = ListStrings.split(query.isNull(tagsColumn) ? null : query.getString(tagsColumn));
                List<String> notes = ListStrings.split(query.isNull(notesColumn) ? null : query.getString(notesColumn));
                // Times are boxed so that a NULL column stays null instead of becoming 0.
                Long startTime = query.isNull(startTimeColumn) ? null : Long.valueOf(query.getLong(startTimeColumn));
                Long endTime = query.isNull(endTimeColumn) ? null : Long.valueOf(query.getLong(endTimeColumn));
                // Booleans are stored as integers: NULL stays null, 0 becomes false and any other
                // value becomes true, so a stored 2 also reads as true.
                Integer enabledValue = query.isNull(enabledColumn) ? null : Integer.valueOf(query.getInt(enabledColumn));
                Boolean enabled;
                if (enabledValue == null) {
                    enabled = null;
                } else {
                    enabled = Boolean.valueOf(enabledValue.intValue() != 0);
                }
                Integer visibleValue = query.isNull(visibleColumn) ? null : Integer.valueOf(query.getInt(visibleColumn));
                Boolean visible;
                if (visibleValue == null) {
                    visible = null;
                } else {
                    visible = Boolean.valueOf(visibleValue.intValue() != 0);
                }
                Integer pinnedValue = query.isNull(pinnedColumn) ? null : Integer.valueOf(query.getInt(pinnedColumn));
                Boolean pinned;
                if (pinnedValue == null) {
                    pinned = null;
                } else {
                    pinned = Boolean.valueOf(pinnedValue.intValue() != 0);
                }
                // A NULL score stays null instead of becoming 0.0.
                Double score = query.isNull(scoreColumn) ? null : Double.valueOf(query.getDouble(scoreColumn));
                Integer lockedValue = query.isNull(lockedColumn) ? null : Integer.valueOf(query.getInt(lockedColumn));
                Boolean locked;
                if (lockedValue == null) {
                    locked = null;
                } else {
                    locked = Boolean.valueOf(lockedValue.intValue() != 0);
                }
                Integer archivedValue = query.isNull(archivedColumn) ? null : Integer.valueOf(query.getInt(archivedColumn));
                Boolean archived;
                if (archivedValue == null) {
                    archived = null;
                } else {
                    archived = Boolean.valueOf(archivedValue.intValue() != 0);
                }
                // The arguments follow the constructor's parameter order, which must match the
                // column order used when inserting.
                session = new Report(reportName, tags, notes, startTime, endTime, enabled, visible, pinned, score, locked, archived, query.isNull(ratingColumn) ? null : Integer.valueOf(query.getInt(ratingColumn)), query.isNull(priorityColumn) ? null : Integer.valueOf(query.getInt(priorityColumn)), query.isNull(minSizeColumn) ? null : Integer.valueOf(query.getInt(minSizeColumn)), query.isNull(maxSizeColumn) ? null : Integer.valueOf(query.getInt(maxSizeColumn)));
            }
            return session;
        } finally {
            // The cursor is closed and the query returned to the pool even when mapping a row
            // throws.
            query.close();
            acquire.release();
        }
    }
}
