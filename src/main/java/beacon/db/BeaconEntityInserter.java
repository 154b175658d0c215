/*
 * Binds SignalRecord fields to the positional parameters of the insert SQL returned by
 * createQuery. EntityInsertionAdapter calls bind for each entity that BeaconDaoImpl.insertAll
 * passes in. The owner enum becomes text through the DAO's typeToString.
 */
package beacon.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.location.data.Marker;
import app.location.data.SignalRecord;

final class BeaconEntityInserter extends EntityInsertionAdapter {
    final BeaconDaoImpl daoImpl;

    @Override
    public String createQuery() {
        return Marker.decodeString("");
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // Any entity that is not a SignalRecord fails here with a ClassCastException.
        bind(statement, (SignalRecord) entity);
    }

    /**
     * The parameter indices 1 to 6 must match the placeholder order in the insert SQL; each
     * nullable string is bound as NULL when absent.
     */
    public void bind(SupportSQLiteStatement statement, SignalRecord signalRecord) {
        if (signalRecord.getLabel() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, signalRecord.getLabel());
        }
        if (signalRecord.getSource() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, signalRecord.getSource());
        }
        if (signalRecord.getTag() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, signalRecord.getTag());
        }
        // Level is a primitive, so it is always bound and never NULL.
        statement.bindLong(4, (long) signalRecord.getLevel());
        if (signalRecord.getUnit() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, signalRecord.getUnit());
        }
        if (signalRecord.getOwner() == null) {
            statement.bindNull(6);
        } else {
            // A non-null owner is converted to text; an enum constant that typeToString does not
            // map throws and aborts the enclosing insert transaction.
            statement.bindString(6, this.daoImpl.typeToString(signalRecord.getOwner()));
        }
    }

    BeaconEntityInserter(BeaconDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = daoImpl;
    }
}
