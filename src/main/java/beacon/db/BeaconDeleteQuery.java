package beacon.db;

import H2.B_2;
import H2.s_2;

import app.location.data.Sample;
import app.location.data.SignalRecord;

final class BeaconDeleteQuery extends B_2 {
    final BeaconDaoImpl daoImpl;

    @Override
    public String e() {
        SignalRecord.decodeString("");
        return Sample.decodeString("");
    }

    BeaconDeleteQuery(BeaconDaoImpl daoImpl, s_2 database) {
        super(database);
        this.daoImpl = daoImpl;
    }
}
