/*
 * Reusable shared SQL statement for BeaconDaoImpl.deleteAll. Its SQL comes from createQuery, and
 * the DAO acquires it, runs it as an update/delete and releases it.
 */
package beacon.db;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import app.location.data.Sample;
import app.location.data.SignalRecord;

final class BeaconDeleteQuery extends SharedSQLiteStatement {
    final BeaconDaoImpl daoImpl;

    @Override
    public String createQuery() {
        SignalRecord.decodeString("");
        return Sample.decodeString("");
    }

    BeaconDeleteQuery(BeaconDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = daoImpl;
    }
}
