/*
 * Creates, checks and tears down the app's SQLite schema through Room's open helper, which calls
 * these hooks on the delegate. Room compares the stored version with its own and either creates
 * the schema (createAllTables, then onCreate), migrates it (onPreMigrate, migrations,
 * onValidateSchema, onPostMigrate) or rebuilds it destructively (dropAllTables). Every SQL
 * statement, table name, column name and message text is produced at run time by
 * DeviceTokenProvider.decode or SignalRecord.decodeString rather than written as a literal. The
 * only shared state is the owning AppDatabase_Impl, whose callback list the lifecycle hooks walk
 * and which receives the connection on open.
 */
package net.pelvevik.android.core.database;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import net.pelvevik.android.core.DeviceTokenProvider;
import app.location.data.SignalRecord;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Plugs into RoomOpenHelper as its delegate and keeps no state of its own beyond the owner
 * reference.
 */
final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {

	/**
	 * Owner whose callbacks are notified on create, open and destructive migration, and which is
	 * handed the connection in onOpen.
	 */
	final AppDatabase_Impl database;

	/**
	 * The version goes to Room, which compares it with the version stored in the database file to
	 * choose between creating, upgrading or just opening.
	 */
	AppDatabaseOpenDelegate(final AppDatabase_Impl database, final int version) {
		super(version);
		this.database = database;
	}

	@Override
	public void createAllTables(final SupportSQLiteDatabase _db) {
		// Room calls this on an empty database before onCreate; the six decoded statements run one
		// after another on the same connection, and an exception from any of them stops the ones
		// after it.
		_db.execSQL(DeviceTokenProvider.decode(""));
		_db.execSQL(SignalRecord.decodeString(""));
		_db.execSQL(DeviceTokenProvider.decode(""));
		_db.execSQL(SignalRecord.decodeString(""));
		_db.execSQL(DeviceTokenProvider.decode(""));
		_db.execSQL(SignalRecord.decodeString(""));
	}

	@Override
	public void dropAllTables(final SupportSQLiteDatabase _db) {
		// Room calls this when it rebuilds rather than migrates; four decoded statements run
		// before any callback hears of it.
		_db.execSQL(DeviceTokenProvider.decode(""));
		_db.execSQL(SignalRecord.decodeString(""));
		_db.execSQL(DeviceTokenProvider.decode(""));
		_db.execSQL(SignalRecord.decodeString(""));
		// With a null list no callback runs; the size is read once before the loop, so exactly
		// that many entries are visited, in list order.
		if (database.getCallbacks() != null) {
			for (int _i = 0, _size = database.getCallbacks().size(); _i < _size; _i++) {
				// Each callback is told only after the statements above have run, so it sees the
				// database after the drop.
				database.getCallbacks().get(_i).onDestructiveMigration(_db);
			}
		}
	}

	@Override
	public void onCreate(final SupportSQLiteDatabase _db) {
		// Runs after createAllTables for a new database, so callbacks see the schema already in
		// place.
		if (database.getCallbacks() != null) {
			for (int _i = 0, _size = database.getCallbacks().size(); _i < _size; _i++) {
				database.getCallbacks().get(_i).onCreate(_db);
			}
		}
	}

	/**
	 * Stores the opened database on the owner and notifies its callbacks.
	 */
	@Override
	public void onOpen(final SupportSQLiteDatabase _db) {
		// The owner receives the connection first, then the invalidation tracker is set up on it,
		// and only then do callbacks run, so each callback sees an owner already holding this
		// connection.
		database.setDatabase(_db);
		database.initInvalidationTracker(_db);
		if (database.getCallbacks() != null) {
			for (int _i = 0, _size = database.getCallbacks().size(); _i < _size; _i++) {
				database.getCallbacks().get(_i).onOpen(_db);
			}
		}
	}

	/**
	 * Nothing needs doing before migrations run.
	 */
	@Override
	public void onPreMigrate(final SupportSQLiteDatabase _db) {
	}

	@Override
	public void onPostMigrate(final SupportSQLiteDatabase _db) {
		// Room's DBUtil removes its full-text-search content sync triggers once migrations have
		// run.
		DBUtil.dropFtsSyncTriggers(_db);
	}

	/**
	 * Compares each expected table layout with the one read from the database
	 * and reports the first mismatch.
	 */
	@Override
	public RoomOpenHelper.ValidationResult onValidateSchema(
			final SupportSQLiteDatabase _db) {
		// Capacity 6 equals the six columns put below: Java rounds it to a table of 8 with
		// threshold 6 (0.75 × 8), so all six fit without rehashing. Keys are decoded column names;
		// if two decoded the same, the later put would replace the earlier column and the map
		// would hold fewer entries.
		final HashMap<String, TableInfo.Column> _columnBeaconUid = new HashMap<String, TableInfo.Column>(
				6);
		// Each Column takes name, declared type, not-null flag, primary-key position, default
		// value and origin; position 1 marks the primary-key column, 0 a column outside the key,
		// and null means no default is expected.
		_columnBeaconUid
				.put(DeviceTokenProvider.decode(""), new TableInfo.Column(
						SignalRecord.decodeString(""), DeviceTokenProvider.decode(""), true, 1, null,
						1));
		_columnBeaconUid
				.put(SignalRecord.decodeString(""),
						new TableInfo.Column(
								DeviceTokenProvider.decode(""), SignalRecord.decodeString(""), false,
								0, null, 1));
		_columnBeaconUid
				.put(DeviceTokenProvider.decode(""), new TableInfo.Column(
						SignalRecord.decodeString(""), DeviceTokenProvider.decode(""), false,
						0, null, 1));
		// This column and the first are the only not-null ones in this table; the other four may
		// hold null.
		_columnBeaconUid
				.put(SignalRecord.decodeString(""),
						new TableInfo.Column(
								DeviceTokenProvider.decode(""),
								SignalRecord.decodeString(""), true, 0, null, 1));
		_columnBeaconUid
				.put(DeviceTokenProvider.decode(""), new TableInfo.Column(
						SignalRecord.decodeString(""), DeviceTokenProvider.decode(""), false,
						0, null, 1));
		_columnBeaconUid
				.put(SignalRecord.decodeString(""),
						new TableInfo.Column(
								DeviceTokenProvider.decode(""), SignalRecord.decodeString(""), false,
								0, null, 1));
		// Empty sets mean the expected layout has no foreign keys and no indices, so
		// TableInfo.equals fails if the live table has any.
		final HashSet _foreignKeysBeaconUid = new HashSet(
				0);
		final HashSet _indicesBeaconUid = new HashSet(
				0);
		final TableInfo _infoBeaconUid = new TableInfo(DeviceTokenProvider.decode(""),
				_columnBeaconUid, _foreignKeysBeaconUid, _indicesBeaconUid);
		// TableInfo.read queries the open connection for the table's actual columns, foreign keys
		// and indices.
		final TableInfo _existingBeaconUid = TableInfo.read(_db,
				SignalRecord.decodeString(""));
		// A mismatch returns at once, so later tables are never read; the message joins a decoded
		// piece, the expected layout, a second decoded piece and the found layout.
		if (!_infoBeaconUid.equals(_existingBeaconUid)) {
			return new RoomOpenHelper.ValidationResult(false,
					DeviceTokenProvider.decode("") + _infoBeaconUid
							+ SignalRecord.decodeString("") + _existingBeaconUid);
		}
		// Capacity 15 rounds to a table of 16 with threshold 12, so the 13th of the fifteen puts
		// below triggers one resize to 32 buckets.
		final HashMap<String, TableInfo.Column> _columnSignalRecord = new HashMap<String, TableInfo.Column>(
				15);
		// Only this first column is not-null and in the primary key; the fourteen after it are
		// nullable and outside the key.
		_columnSignalRecord.put(DeviceTokenProvider.decode(""),
				new TableInfo.Column(SignalRecord.decodeString(""), DeviceTokenProvider.decode(""), true,
						1, null, 1));
		_columnSignalRecord
				.put(SignalRecord.decodeString(""),
						new TableInfo.Column(
								DeviceTokenProvider.decode(""), SignalRecord.decodeString(""), false,
								0, null, 1));
		_columnSignalRecord
				.put(DeviceTokenProvider.decode(""),
						new TableInfo.Column(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		_columnSignalRecord
				.put(SignalRecord.decodeString(""),
						new TableInfo.Column(
								DeviceTokenProvider.decode(""),
								SignalRecord.decodeString(""), false, 0, null, 1));
		_columnSignalRecord
				.put(DeviceTokenProvider.decode(""),
						new TableInfo.Column(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		_columnSignalRecord
				.put(SignalRecord.decodeString(""),
						new TableInfo.Column(
								DeviceTokenProvider.decode(""),
								SignalRecord.decodeString(""), false, 0, null, 1));
		_columnSignalRecord
				.put(DeviceTokenProvider.decode(""),
						new TableInfo.Column(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		_columnSignalRecord
				.put(SignalRecord.decodeString(""),
						new TableInfo.Column(
								DeviceTokenProvider.decode(""),
								SignalRecord.decodeString(""), false, 0, null, 1));
		_columnSignalRecord
				.put(DeviceTokenProvider.decode(""),
						new TableInfo.Column(
								SignalRecord.decodeString(""), DeviceTokenProvider.decode(""), false, 0,
								null, 1));
		_columnSignalRecord
				.put(SignalRecord.decodeString(""),
						new TableInfo.Column(
								DeviceTokenProvider.decode(""),
								SignalRecord.decodeString(""), false, 0, null, 1));
		_columnSignalRecord
				.put(DeviceTokenProvider.decode(""),
						new TableInfo.Column(
								SignalRecord.decodeString(""), DeviceTokenProvider.decode(""), false,
								0, null, 1));
		_columnSignalRecord
				.put(SignalRecord.decodeString(""),
						new TableInfo.Column(
								DeviceTokenProvider.decode(""),
								SignalRecord.decodeString(""), false, 0, null, 1));
		_columnSignalRecord
				.put(DeviceTokenProvider.decode(""),
						new TableInfo.Column(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		_columnSignalRecord
				.put(SignalRecord.decodeString(""),
						new TableInfo.Column(
								DeviceTokenProvider.decode(""),
								SignalRecord.decodeString(""), false, 0, null, 1));
		_columnSignalRecord
				.put(DeviceTokenProvider.decode(""),
						new TableInfo.Column(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		final HashSet _foreignKeysSignalRecord = new HashSet(
				0);
		final HashSet _indicesSignalRecord = new HashSet(
				0);
		final TableInfo _infoSignalRecord = new TableInfo(
				SignalRecord.decodeString(""), _columnSignalRecord,
				_foreignKeysSignalRecord, _indicesSignalRecord);
		final TableInfo _existingSignalRecord = TableInfo.read(_db,
				DeviceTokenProvider.decode(""));
		// Same rule as the first table: on mismatch the remaining two tables are skipped.
		if (!_infoSignalRecord.equals(_existingSignalRecord)) {
			return new RoomOpenHelper.ValidationResult(false,
					SignalRecord.decodeString("") + _infoSignalRecord
							+ DeviceTokenProvider.decode("") + _existingSignalRecord);
		}
		// Capacity 16 stays a table of 16 with threshold 12, so the sixteen puts below also resize
		// once, at the 13th.
		final HashMap<String, TableInfo.Column> _columnIBeacon = new HashMap<String, TableInfo.Column>(
				16);
		// Column one is the primary key; columns three, four and seven are also not-null, and the
		// other twelve may hold null.
		_columnIBeacon.put(SignalRecord.decodeString(""),
				new TableInfo.Column(
						DeviceTokenProvider.decode(""), SignalRecord.decodeString(""), true, 1,
						null, 1));
		_columnIBeacon
				.put(DeviceTokenProvider.decode(""),
						new TableInfo.Column(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		_columnIBeacon
				.put(SignalRecord.decodeString(""),
						new TableInfo.Column(
								DeviceTokenProvider.decode(""), SignalRecord.decodeString(""), true, 0,
								null, 1));
		_columnIBeacon
				.put(DeviceTokenProvider.decode(""),
						new TableInfo.Column(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), true, 0, null, 1));
		_columnIBeacon
				.put(SignalRecord.decodeString(""),
						new TableInfo.Column(
								DeviceTokenProvider.decode(""),
								SignalRecord.decodeString(""), false, 0, null, 1));
		_columnIBeacon
				.put(DeviceTokenProvider.decode(""),
						new TableInfo.Column(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		_columnIBeacon
				.put(SignalRecord.decodeString(""),
						new TableInfo.Column(
								DeviceTokenProvider.decode(""), SignalRecord.decodeString(""), true, 0,
								null, 1));
		_columnIBeacon
				.put(DeviceTokenProvider.decode(""),
						new TableInfo.Column(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		_columnIBeacon
				.put(SignalRecord.decodeString(""),
						new TableInfo.Column(
								DeviceTokenProvider.decode(""),
								SignalRecord.decodeString(""), false, 0, null, 1));
		_columnIBeacon
				.put(DeviceTokenProvider.decode(""),
						new TableInfo.Column(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		_columnIBeacon
				.put(SignalRecord.decodeString(""),
						new TableInfo.Column(
								DeviceTokenProvider.decode(""), SignalRecord.decodeString(""), false, 0,
								null, 1));
		_columnIBeacon
				.put(DeviceTokenProvider.decode(""),
						new TableInfo.Column(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		_columnIBeacon
				.put(SignalRecord.decodeString(""),
						new TableInfo.Column(
								DeviceTokenProvider.decode(""),
								SignalRecord.decodeString(""), false, 0, null, 1));
		_columnIBeacon
				.put(DeviceTokenProvider.decode(""),
						new TableInfo.Column(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		_columnIBeacon
				.put(SignalRecord.decodeString(""),
						new TableInfo.Column(
								DeviceTokenProvider.decode(""),
								SignalRecord.decodeString(""), false, 0, null, 1));
		_columnIBeacon
				.put(DeviceTokenProvider.decode(""),
						new TableInfo.Column(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		final HashSet _foreignKeysIBeacon = new HashSet(
				0);
		final HashSet _indicesIBeacon = new HashSet(
				0);
		final TableInfo _infoIBeacon = new TableInfo(SignalRecord.decodeString(""),
				_columnIBeacon, _foreignKeysIBeacon, _indicesIBeacon);
		final TableInfo _existingIBeacon = TableInfo.read(_db,
				DeviceTokenProvider.decode(""));
		// The third check follows the same early-return pattern as the first two, leaving the last
		// table unread on mismatch.
		if (!_infoIBeacon.equals(_existingIBeacon)) {
			return new RoomOpenHelper.ValidationResult(false,
					SignalRecord.decodeString("") + _infoIBeacon
							+ DeviceTokenProvider.decode("") + _existingIBeacon);
		}
		// Six columns in a map of capacity 6, as in the first table, so no rehash occurs.
		final HashMap<String, TableInfo.Column> _columnEddystoneUid = new HashMap<String, TableInfo.Column>(
				6);
		// Only this column is in the primary key; every column except the second is not-null.
		_columnEddystoneUid.put(SignalRecord.decodeString(""),
				new TableInfo.Column(
						DeviceTokenProvider.decode(""), SignalRecord.decodeString(""), true, 1,
						null, 1));
		_columnEddystoneUid
				.put(DeviceTokenProvider.decode(""),
						new TableInfo.Column(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		_columnEddystoneUid
				.put(SignalRecord.decodeString(""),
						new TableInfo.Column(
								DeviceTokenProvider.decode(""), SignalRecord.decodeString(""), true, 0,
								null, 1));
		_columnEddystoneUid
				.put(DeviceTokenProvider.decode(""),
						new TableInfo.Column(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), true, 0, null, 1));
		_columnEddystoneUid
				.put(SignalRecord.decodeString(""),
						new TableInfo.Column(
								DeviceTokenProvider.decode(""),
								SignalRecord.decodeString(""), true, 0, null, 1));
		_columnEddystoneUid
				.put(DeviceTokenProvider.decode(""),
						new TableInfo.Column(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), true, 0, null, 1));
		final HashSet _foreignKeysEddystoneUid = new HashSet(
				0);
		final HashSet _indicesEddystoneUid = new HashSet(
				0);
		final TableInfo _infoEddystoneUid = new TableInfo(
				SignalRecord.decodeString(""), _columnEddystoneUid,
				_foreignKeysEddystoneUid, _indicesEddystoneUid);
		final TableInfo _existingEddystoneUid = TableInfo.read(_db,
				DeviceTokenProvider.decode(""));
		if (!_infoEddystoneUid.equals(_existingEddystoneUid)) {
			return new RoomOpenHelper.ValidationResult(false,
					SignalRecord.decodeString("") + _infoEddystoneUid
							+ DeviceTokenProvider.decode("") + _existingEddystoneUid);
		}
		// Reached only when all four live tables match their expected layouts; a valid result
		// carries no message, hence null.
		return new RoomOpenHelper.ValidationResult(true, null);
	}
}
