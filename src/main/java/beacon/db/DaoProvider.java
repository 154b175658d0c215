/*
 * Hands out DAO objects by passing each getter straight to the AppDatabase given at construction;
 * the provider keeps no other state and builds no DAO itself.
 */
package beacon.db;

import net.pelvevik.android.core.database.AppDatabase;

public final class DaoProvider {
    private final AppDatabase database;

    public DaoProvider(AppDatabase appDatabase) {
        this.database = appDatabase;
    }

    public BeaconDao getBeaconDao() {
        return this.database.beaconDao();
    }

    public SettingDao getPlaceDao() {
        return this.database.fingerprintDao();
    }

    public RecordDao getDeviceDao() {
        return this.database.pathDao();
    }

    public SessionDao getSettingsDao() {
        return this.database.sessionDao();
    }
}
