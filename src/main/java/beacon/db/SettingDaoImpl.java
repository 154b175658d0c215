package beacon.db;

import H2.s_2;
import H2.w_2;

import android.database.Cursor;

import app.location.data.Report;
import app.location.data.Sample;

import java.util.Collections;
import java.util.List;

public final class SettingDaoImpl implements SettingDao {
    private final H2.k_2 entityInserter;
    private final s_2 database;

    public SettingDaoImpl(s_2 __db) {
        this.database = __db;
        this.entityInserter = new SettingEntityInserter(this, this.database);
    }

    public static List<String> emptyList() {
        return Collections.emptyList();
    }

    @Override
    public void insert(Report session) {
        this.database.d();
        this.database.e();
        try {
            this.entityInserter.k(session);
            this.database.F();
        } finally {
            this.database.i();
        }
    }

    @Override
    public Report get(String name) {
        Sample.decodeString("");
        w_2 acquire = w_2.h(Sample.decodeString(""), 1);
        if (name == null) {
            acquire.F0(1);
        } else {
            acquire.D(1, name);
        }
        this.database.d();
        Cursor query = L2.b_2.c(this.database, acquire, false, null);
        try {
            int nameColumn = L2.a_2.d(query, Sample.decodeString(""));
            int tagsColumn = L2.a_2.d(query, Sample.decodeString(""));
            int notesColumn = L2.a_2.d(query, Sample.decodeString(""));
            int startTimeColumn = L2.a_2.d(query, Sample.decodeString(""));
            int endTimeColumn = L2.a_2.d(query, Sample.decodeString(""));
            int enabledColumn = L2.a_2.d(query, Sample.decodeString(""));
            int visibleColumn = L2.a_2.d(query, Sample.decodeString(""));
            int pinnedColumn = L2.a_2.d(query, Sample.decodeString(""));
            int scoreColumn = L2.a_2.d(query, Sample.decodeString(""));
            int lockedColumn = L2.a_2.d(query, Sample.decodeString(""));
            int archivedColumn = L2.a_2.d(query, Sample.decodeString(""));
            int ratingColumn = L2.a_2.d(query, Sample.decodeString(""));
            int priorityColumn = L2.a_2.d(query, Sample.decodeString(""));
            int minSizeColumn = L2.a_2.d(query, Sample.decodeString(""));
            int maxSizeColumn = L2.a_2.d(query, Sample.decodeString(""));
            Report session = null;
            if (query.moveToFirst()) {
                String reportName = query.isNull(nameColumn) ? null : query.getString(nameColumn);
                List<String> tags = ListStrings.split(query.isNull(tagsColumn) ? null : query.getString(tagsColumn));
                List<String> notes = ListStrings.split(query.isNull(notesColumn) ? null : query.getString(notesColumn));
                Long startTime = query.isNull(startTimeColumn) ? null : Long.valueOf(query.getLong(startTimeColumn));
                Long endTime = query.isNull(endTimeColumn) ? null : Long.valueOf(query.getLong(endTimeColumn));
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
                session = new Report(reportName, tags, notes, startTime, endTime, enabled, visible, pinned, score, locked, archived, query.isNull(ratingColumn) ? null : Integer.valueOf(query.getInt(ratingColumn)), query.isNull(priorityColumn) ? null : Integer.valueOf(query.getInt(priorityColumn)), query.isNull(minSizeColumn) ? null : Integer.valueOf(query.getInt(minSizeColumn)), query.isNull(maxSizeColumn) ? null : Integer.valueOf(query.getInt(maxSizeColumn)));
            }
            return session;
        } finally {
            query.close();
            acquire.p();
        }
    }
}
