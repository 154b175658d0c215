package beacon.db;

import H2.B_2;
import H2.s_2;
import H2.w_2;

import android.database.Cursor;

import app.location.data.BeaconType;
import app.location.data.SignalRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BeaconDaoImpl implements BeaconDao {
    private final B_2 deleteQuery;
    private final H2.k_2 entityInserter;
    private final s_2 database;

    public BeaconDaoImpl(s_2 database) {
        this.database = database;
        this.entityInserter = new BeaconEntityInserter(this, database);
        this.deleteQuery = new BeaconDeleteQuery(this, database);
    }

    public static List<SignalRecord> emptyList() {
        return Collections.emptyList();
    }

    final String typeToString(BeaconType value) {
        if (value == null) {
            return null;
        }
        switch (value) {
            case EDDYSTONE:
                return SignalRecord.decodeString("");
            case IBEACON:
                return SignalRecord.decodeString("");
            default:
                throw new IllegalArgumentException(SignalRecord.decodeString("") + value);
        }
    }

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
        throw new IllegalArgumentException(SignalRecord.decodeString("") + value);
    }

    @Override
    public void insertAll(List<SignalRecord> beacons) {
        this.database.d();
        this.database.e();
        try {
            this.entityInserter.j(beacons);
            this.database.F();
        } finally {
            this.database.i();
        }
    }

    @Override
    public List<SignalRecord> findByName(String name) {
        SignalRecord.decodeString("");
        w_2 acquire = w_2.h(SignalRecord.decodeString(""), 1);
        if (name == null) {
            acquire.F0(1);
        } else {
            acquire.D(1, name);
        }
        this.database.d();
        Cursor query = L2.b_2.c(this.database, acquire, false, null);
        try {
            int labelColumn = L2.a_2.d(query, SignalRecord.decodeString(""));
            int sourceColumn = L2.a_2.d(query, SignalRecord.decodeString(""));
            int tagColumn = L2.a_2.d(query, SignalRecord.decodeString(""));
            int levelColumn = L2.a_2.d(query, SignalRecord.decodeString(""));
            int unitColumn = L2.a_2.d(query, SignalRecord.decodeString(""));
            int ownerColumn = L2.a_2.d(query, SignalRecord.decodeString(""));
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
                records.add(new SignalRecord(label, source, tag, level, unit, stringToType(query.getString(ownerColumn))));
            }
            return records;
        } finally {
            query.close();
            acquire.p();
        }
    }

    @Override
    public void deleteAll() {
        this.database.d();
        N2.k_2 statement = this.deleteQuery.b();
        this.database.e();
        try {
            statement.K();
            this.database.F();
        } finally {
            this.database.i();
            this.deleteQuery.h(statement);
        }
    }
}
