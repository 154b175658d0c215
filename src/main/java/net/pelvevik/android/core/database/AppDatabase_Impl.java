/*
 * Room database implementation behind AppDatabase: it builds the SQLite open helper around
 * AppDatabaseOpenDelegate, sets up invalidation tracking, empties all tables, supplies four
 * migrations and hands out the DAOs. Each DAO getter creates its instance once, under a lock on
 * this database object that all four share. The three package-private methods at the end let the
 * open delegate reach RoomDatabase's protected callbacks, database field and tracker set-up while
 * the file is being opened.
 */
package net.pelvevik.android.core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.location.data.SignalRecord;
import beacon.db.BeaconDao;
import beacon.db.BeaconDaoImpl;
import beacon.db.LocationDaoImpl;
import beacon.db.RecordDao;
import beacon.db.SessionDao;
import beacon.db.SessionDaoImpl;
import beacon.db.SettingDao;
import beacon.db.SettingDaoImpl;
import net.pelvevik.android.core.DeviceTokenProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the unlocked first read in each getter sees an instance fully built by whichever
     * thread created it.
     */
    private volatile RecordDao _pathDao;
    private volatile SessionDao _sessionDao;
    private volatile BeaconDao _beaconDao;
    private volatile SettingDao _fingerprintDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate is given this database and the number 12; the two decoded strings are the
        // identity values RoomOpenHelper checks against an existing file before it is used.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config,
                new AppDatabaseOpenDelegate(this, 12),
                SignalRecord.decodeString(""), DeviceTokenProvider.decode(""));
        // The open callback travels inside the helper configuration, so creation, migration and
        // validation happen on the first real open of the file, not here.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
                .builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so both maps are empty; the four decoded strings after
        // them are the table names the tracker watches for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
                DeviceTokenProvider.decode(""), SignalRecord.decodeString(""),
                DeviceTokenProvider.decode(""), SignalRecord.decodeString(""));
    }

    @Override
    public void clearAllTables() {
        // Room's assertNotMainThread throws on the main thread unless the builder allowed
        // main-thread queries, because clearing every table can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four statements share one transaction, so if any throws before
            // setTransactionSuccessful the whole clear is rolled back.
            super.beginTransaction();
            _db.execSQL(DeviceTokenProvider.decode(""));
            _db.execSQL(SignalRecord.decodeString(""));
            _db.execSQL(DeviceTokenProvider.decode(""));
            _db.execSQL(SignalRecord.decodeString(""));
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The cursor is closed at once, so only the query's effect on the connection matters;
            // the last statement runs only when no outer transaction is still open, that is when
            // clearAllTables was not called inside another transaction.
            _db.query(DeviceTokenProvider.decode("")).close();
            if (!_db.inTransaction()) {
                _db.execSQL(SignalRecord.decodeString(""));
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO maps to an empty list, so no type converter has to be supplied to the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(RecordDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SessionDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(BeaconDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SettingDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.<Migration>asList(new Migration8To9(), new Migration9To10(),
                new Migration10To11(), new Migration11To12());
    }

    @Override
    public RecordDao pathDao() {
        // Double-checked creation: the fast path skips the lock once the DAO exists, and the
        // second null test inside the lock stops two threads that both saw null from each building
        // one.
        if (_pathDao != null) {
            return _pathDao;
        }
        synchronized (this) {
            if (_pathDao == null) {
                _pathDao = new LocationDaoImpl(this);
            }
            return _pathDao;
        }
    }

    @Override
    public SessionDao sessionDao() {
        if (_sessionDao != null) {
            return _sessionDao;
        }
        synchronized (this) {
            if (_sessionDao == null) {
                _sessionDao = new SessionDaoImpl(this);
            }
            return _sessionDao;
        }
    }

    @Override
    public BeaconDao beaconDao() {
        if (_beaconDao != null) {
            return _beaconDao;
        }
        synchronized (this) {
            if (_beaconDao == null) {
                _beaconDao = new BeaconDaoImpl(this);
            }
            return _beaconDao;
        }
    }

    @Override
    public SettingDao fingerprintDao() {
        if (_fingerprintDao != null) {
            return _fingerprintDao;
        }
        synchronized (this) {
            if (_fingerprintDao == null) {
                _fingerprintDao = new SettingDaoImpl(this);
            }
            return _fingerprintDao;
        }
    }

    // For AppDatabaseOpenDelegate, which reads and sets RoomDatabase's protected state from outside.
    List<? extends Callback> getCallbacks() {
        return mCallbacks;
    }

    void setDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
    }

    void initInvalidationTracker(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
