/*
 * Binds each Report field to one of 15 positional parameters of the insert SQL returned by
 * createQuery. Lists are packed with ListStrings.join. Nullable Booleans become 1, 0 or SQL NULL,
 * and boxed numbers become NULL when absent. SettingDaoImpl.get reverses this mapping column by
 * column, so the two must change together.
 */
package beacon.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.location.data.Report;

import location.LocationSnapshot;

final class SettingEntityInserter extends EntityInsertionAdapter {
    final SettingDaoImpl daoImpl;

    @Override
    public String createQuery() {
        return LocationSnapshot.unscramble("");
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // Any entity that is not a Report fails here with a ClassCastException.
        bind(statement, (Report) entity);
    }

    /**
     * Every nullable field is checked before unboxing, so a missing value becomes SQL NULL instead
     * of causing a NullPointerException.
     */
    public void bind(SupportSQLiteStatement statement, Report report) {
        Long enabledFlag;
        Long visibleFlag;
        Integer pinnedFlag;
        Integer lockedFlag;
        Integer archivedFlag;
        if (report.getName() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, report.getName());
        }
        // join returns an empty string for a null or empty list, so in that case the column
        // receives an empty string.
        String tags = ListStrings.join(report.getTags());
        if (tags == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, tags);
        }
        // Notes are packed the same way as tags and end up in parameter 3.
        String notes = ListStrings.join(report.getNotes());
        if (notes == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, notes);
        }
        // Start and end times are boxed Longs and are bound as NULL when absent.
        if (report.getStartTime() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, report.getStartTime().longValue());
        }
        if (report.getEndTime() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, report.getEndTime().longValue());
        }
        // A Boolean becomes 1 for true and 0 for false, and null becomes SQL NULL; for example,
        // visible = false binds 0 at index 7.
        Boolean enabled = report.getEnabled();
        if (enabled == null) {
            enabledFlag = null;
        } else {
            enabledFlag = Long.valueOf(enabled.booleanValue() ? 1 : 0);
        }
        if (enabledFlag == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, enabledFlag.longValue());
        }
        Boolean visible = report.getVisible();
        if (visible == null) {
            visibleFlag = null;
        } else {
            visibleFlag = Long.valueOf(visible.booleanValue() ? 1 : 0);
        }
        if (visibleFlag == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, visibleFlag.longValue());
        }
        // Pinned, locked and archived pass through Integer rather than Long, but all are widened
        // to long when bound, so the stored values are the same.
        Boolean isPinned = report.getPinned();
        if (isPinned == null) {
            pinnedFlag = null;
        } else {
            pinnedFlag = Integer.valueOf(isPinned.booleanValue() ? 1 : 0);
        }
        if (pinnedFlag == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, (long) pinnedFlag.intValue());
        }
        // The score is a boxed Double, bound as a real value or as NULL.
        if (report.getScore() == null) {
            statement.bindNull(9);
        } else {
            statement.bindDouble(9, report.getScore().doubleValue());
        }
        Boolean locked = report.getLocked();
        if (locked == null) {
            lockedFlag = null;
        } else {
            lockedFlag = Integer.valueOf(locked.booleanValue() ? 1 : 0);
        }
        if (lockedFlag == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, (long) lockedFlag.intValue());
        }
        Boolean isArchived = report.getArchived();
        if (isArchived == null) {
            archivedFlag = null;
        } else {
            archivedFlag = Integer.valueOf(isArchived.booleanValue() ? 1 : 0);
        }
        if (archivedFlag == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, (long) archivedFlag.intValue());
        }
        // Rating, priority and the size limits are boxed Integers, widened to long after the null
        // check.
        if (report.getRating() == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, (long) report.getRating().intValue());
        }
        if (report.getPriority() == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, (long) report.getPriority().intValue());
        }
        if (report.getMinSize() == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, (long) report.getMinSize().intValue());
        }
        if (report.getMaxSize() == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(15, (long) report.getMaxSize().intValue());
        }
    }

    SettingEntityInserter(SettingDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = daoImpl;
    }
}
