package beacon.db;

import app.location.data.Report;

/**
 * Contract for reading one Report by name and storing a single Report.
 */
public interface SettingDao {
    Report get(String name);

    void insert(Report report);
}
