package beacon.db;

import H2.s_2;

import app.location.data.Marker;
import app.location.data.SignalRecord;

final class BeaconEntityInserter extends H2.k_2 {
    final BeaconDaoImpl daoImpl;

    @Override
    public String e() {
        return Marker.decodeString("");
    }

    @Override
    public void i(N2.k_2 statement, Object entity) {
        bind(statement, (SignalRecord) entity);
    }

    public void bind(N2.k_2 statement, SignalRecord signalRecord) {
        if (signalRecord.getLabel() == null) {
            statement.F0(1);
        } else {
            statement.D(1, signalRecord.getLabel());
        }
        if (signalRecord.getSource() == null) {
            statement.F0(2);
        } else {
            statement.D(2, signalRecord.getSource());
        }
        if (signalRecord.getTag() == null) {
            statement.F0(3);
        } else {
            statement.D(3, signalRecord.getTag());
        }
        statement.Z(4, (long) signalRecord.getLevel());
        if (signalRecord.getUnit() == null) {
            statement.F0(5);
        } else {
            statement.D(5, signalRecord.getUnit());
        }
        if (signalRecord.getOwner() == null) {
            statement.F0(6);
        } else {
            statement.D(6, this.daoImpl.typeToString(signalRecord.getOwner()));
        }
    }

    BeaconEntityInserter(BeaconDaoImpl daoImpl, s_2 database) {
        super(database);
        this.daoImpl = daoImpl;
    }
}
