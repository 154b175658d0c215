/*
 * Contract for storing and reading SignalRecord rows: bulk insert, lookup by name, and deleting
 * every row.
 */
package beacon.db;

import app.location.data.SignalRecord;

import java.util.List;

public interface BeaconDao {
    void deleteAll();

    void insertAll(List<SignalRecord> list);

    List<SignalRecord> findByName(String name);
}
