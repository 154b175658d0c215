package beacon.db;

import java.util.List;

/**
 * Contract for loading untyped rows by name and inserting a list of them in bulk.
 */
public interface RecordDao {
    List findByName(String name);

    void insertAll(List list);
}
