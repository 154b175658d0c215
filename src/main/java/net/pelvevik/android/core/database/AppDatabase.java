package net.pelvevik.android.core.database;

import H2.s_2;

import beacon.db.BeaconDao;
import beacon.db.RecordDao;
import beacon.db.SessionDao;
import beacon.db.SettingDao;

public abstract class AppDatabase extends s_2 {

    public abstract RecordDao pathDao();

    public abstract SessionDao sessionDao();

    public abstract BeaconDao beaconDao();

    public abstract SettingDao fingerprintDao();

}
