/*
 * Declares reading zones by name and inserting a list of them.
 */
package beacon.db;

import java.util.List;

// The zones (GeoPoint) table.
public interface SessionDao {
    List findByName(String name);

    void insertAll(List list);
}
