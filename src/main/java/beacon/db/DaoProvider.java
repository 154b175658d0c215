package beacon.db;

import net.pelvevik.android.core.database.AppDatabase;

public final class DaoProvider {
    private final AppDatabase database;

    public DaoProvider(AppDatabase appDatabase) {
        this.database = appDatabase;
    }

    public BeaconDao getBeaconDao() {
        return this.database.H();
    }

    public SettingDao getPlaceDao() {
        return this.database.I();
    }

    public RecordDao getDeviceDao() {
        return this.database.J();
    }

    public CdpTrackingRepository getSettingsDao() {
        return this.database.K();
    }
}
