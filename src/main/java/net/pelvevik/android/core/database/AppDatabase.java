/*
 * Declares the Room database as an abstract type with four accessors for its DAOs, which a
 * concrete subclass must implement.
 */
package net.pelvevik.android.core.database;

import androidx.room.RoomDatabase;

import beacon.db.BeaconDao;
import beacon.db.RecordDao;
import beacon.db.SessionDao;
import beacon.db.SettingDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract RecordDao pathDao();

    public abstract SessionDao sessionDao();

    public abstract BeaconDao beaconDao();

    public abstract SettingDao fingerprintDao();

}
