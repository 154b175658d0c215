package net.pelvevik.android.core.database;

import H2.v_2;
import L2.b_2;
import L2.f_2;
import N2.g_2;
import net.pelvevik.android.core.DeviceTokenProvider;
import app.location.data.SignalRecord;

import java.util.HashMap;
import java.util.HashSet;

final class AppDatabaseOpenDelegate extends v_2.b_2 {

	final AppDatabase_Impl database;

	AppDatabaseOpenDelegate(final AppDatabase_Impl database, final int version) {
		super(version);
		this.database = database;
	}

	@Override
	public void a(final g_2 _db) {
		_db.C(DeviceTokenProvider.decode(""));
		_db.C(SignalRecord.decodeString(""));
		_db.C(DeviceTokenProvider.decode(""));
		_db.C(SignalRecord.decodeString(""));
		_db.C(DeviceTokenProvider.decode(""));
		_db.C(SignalRecord.decodeString(""));
	}

	@Override
	public void b(final g_2 _db) {
		_db.C(DeviceTokenProvider.decode(""));
		_db.C(SignalRecord.decodeString(""));
		_db.C(DeviceTokenProvider.decode(""));
		_db.C(SignalRecord.decodeString(""));
		if (database.h != null) {
			for (int _i = 0, _size = database.h.size(); _i < _size; _i++) {
				database.h.get(_i).b(_db);
			}
		}
	}

	@Override
	protected void c(final g_2 _db) {
		if (database.h != null) {
			for (int _i = 0, _size = database.h.size(); _i < _size; _i++) {
				database.h.get(_i).a(_db);
			}
		}
	}

	/**
	 * Stores the opened database on the owner and notifies its callbacks.
	 */
	@Override
	public void d(final g_2 _db) {
		database.a = _db;
		database.y(_db);
		if (database.h != null) {
			for (int _i = 0, _size = database.h.size(); _i < _size; _i++) {
				database.h.get(_i).c(_db);
			}
		}
	}

	@Override
	public void e(final g_2 _db) {
	}

	@Override
	public void f(final g_2 _db) {
		b_2.b(_db);
	}

	/**
	 * Compares each expected table layout with the one read from the database
	 * and reports the first mismatch.
	 */
	@Override
	protected v_2.c_2 g(
			final g_2 _db) {
		final HashMap<String, f_2.a_2> _columnBeaconUid = new HashMap<String, f_2.a_2>(
				6);
		_columnBeaconUid
				.put(DeviceTokenProvider.decode(""), new f_2.a_2(
						SignalRecord.decodeString(""), DeviceTokenProvider.decode(""), true, 1, null,
						1));
		_columnBeaconUid
				.put(SignalRecord.decodeString(""),
						new f_2.a_2(
								DeviceTokenProvider.decode(""), SignalRecord.decodeString(""), false,
								0, null, 1));
		_columnBeaconUid
				.put(DeviceTokenProvider.decode(""), new f_2.a_2(
						SignalRecord.decodeString(""), DeviceTokenProvider.decode(""), false,
						0, null, 1));
		_columnBeaconUid
				.put(SignalRecord.decodeString(""),
						new f_2.a_2(
								DeviceTokenProvider.decode(""),
								SignalRecord.decodeString(""), true, 0, null, 1));
		_columnBeaconUid
				.put(DeviceTokenProvider.decode(""), new f_2.a_2(
						SignalRecord.decodeString(""), DeviceTokenProvider.decode(""), false,
						0, null, 1));
		_columnBeaconUid
				.put(SignalRecord.decodeString(""),
						new f_2.a_2(
								DeviceTokenProvider.decode(""), SignalRecord.decodeString(""), false,
								0, null, 1));
		final HashSet _foreignKeysBeaconUid = new HashSet(
				0);
		final HashSet _indicesBeaconUid = new HashSet(
				0);
		final f_2 _infoBeaconUid = new f_2(DeviceTokenProvider.decode(""),
				_columnBeaconUid, _foreignKeysBeaconUid, _indicesBeaconUid);
		final f_2 _existingBeaconUid = f_2.a(_db,
				SignalRecord.decodeString(""));
		if (!_infoBeaconUid.equals(_existingBeaconUid)) {
			return new v_2.c_2(false,
					DeviceTokenProvider.decode("") + _infoBeaconUid
							+ SignalRecord.decodeString("") + _existingBeaconUid);
		}
		final HashMap<String, f_2.a_2> _columnSignalRecord = new HashMap<String, f_2.a_2>(
				15);
		_columnSignalRecord.put(DeviceTokenProvider.decode(""),
				new f_2.a_2(SignalRecord.decodeString(""), DeviceTokenProvider.decode(""), true,
						1, null, 1));
		_columnSignalRecord
				.put(SignalRecord.decodeString(""),
						new f_2.a_2(
								DeviceTokenProvider.decode(""), SignalRecord.decodeString(""), false,
								0, null, 1));
		_columnSignalRecord
				.put(DeviceTokenProvider.decode(""),
						new f_2.a_2(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		_columnSignalRecord
				.put(SignalRecord.decodeString(""),
						new f_2.a_2(
								DeviceTokenProvider.decode(""),
								SignalRecord.decodeString(""), false, 0, null, 1));
		_columnSignalRecord
				.put(DeviceTokenProvider.decode(""),
						new f_2.a_2(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		_columnSignalRecord
				.put(SignalRecord.decodeString(""),
						new f_2.a_2(
								DeviceTokenProvider.decode(""),
								SignalRecord.decodeString(""), false, 0, null, 1));
		_columnSignalRecord
				.put(DeviceTokenProvider.decode(""),
						new f_2.a_2(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		_columnSignalRecord
				.put(SignalRecord.decodeString(""),
						new f_2.a_2(
								DeviceTokenProvider.decode(""),
								SignalRecord.decodeString(""), false, 0, null, 1));
		_columnSignalRecord
				.put(DeviceTokenProvider.decode(""),
						new f_2.a_2(
								SignalRecord.decodeString(""), DeviceTokenProvider.decode(""), false, 0,
								null, 1));
		_columnSignalRecord
				.put(SignalRecord.decodeString(""),
						new f_2.a_2(
								DeviceTokenProvider.decode(""),
								SignalRecord.decodeString(""), false, 0, null, 1));
		_columnSignalRecord
				.put(DeviceTokenProvider.decode(""),
						new f_2.a_2(
								SignalRecord.decodeString(""), DeviceTokenProvider.decode(""), false,
								0, null, 1));
		_columnSignalRecord
				.put(SignalRecord.decodeString(""),
						new f_2.a_2(
								DeviceTokenProvider.decode(""),
								SignalRecord.decodeString(""), false, 0, null, 1));
		_columnSignalRecord
				.put(DeviceTokenProvider.decode(""),
						new f_2.a_2(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		_columnSignalRecord
				.put(SignalRecord.decodeString(""),
						new f_2.a_2(
								DeviceTokenProvider.decode(""),
								SignalRecord.decodeString(""), false, 0, null, 1));
		_columnSignalRecord
				.put(DeviceTokenProvider.decode(""),
						new f_2.a_2(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		final HashSet _foreignKeysSignalRecord = new HashSet(
				0);
		final HashSet _indicesSignalRecord = new HashSet(
				0);
		final f_2 _infoSignalRecord = new f_2(
				SignalRecord.decodeString(""), _columnSignalRecord,
				_foreignKeysSignalRecord, _indicesSignalRecord);
		final f_2 _existingSignalRecord = f_2.a(_db,
				DeviceTokenProvider.decode(""));
		if (!_infoSignalRecord.equals(_existingSignalRecord)) {
			return new v_2.c_2(false,
					SignalRecord.decodeString("") + _infoSignalRecord
							+ DeviceTokenProvider.decode("") + _existingSignalRecord);
		}
		final HashMap<String, f_2.a_2> _columnIBeacon = new HashMap<String, f_2.a_2>(
				16);
		_columnIBeacon.put(SignalRecord.decodeString(""),
				new f_2.a_2(
						DeviceTokenProvider.decode(""), SignalRecord.decodeString(""), true, 1,
						null, 1));
		_columnIBeacon
				.put(DeviceTokenProvider.decode(""),
						new f_2.a_2(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		_columnIBeacon
				.put(SignalRecord.decodeString(""),
						new f_2.a_2(
								DeviceTokenProvider.decode(""), SignalRecord.decodeString(""), true, 0,
								null, 1));
		_columnIBeacon
				.put(DeviceTokenProvider.decode(""),
						new f_2.a_2(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), true, 0, null, 1));
		_columnIBeacon
				.put(SignalRecord.decodeString(""),
						new f_2.a_2(
								DeviceTokenProvider.decode(""),
								SignalRecord.decodeString(""), false, 0, null, 1));
		_columnIBeacon
				.put(DeviceTokenProvider.decode(""),
						new f_2.a_2(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		_columnIBeacon
				.put(SignalRecord.decodeString(""),
						new f_2.a_2(
								DeviceTokenProvider.decode(""), SignalRecord.decodeString(""), true, 0,
								null, 1));
		_columnIBeacon
				.put(DeviceTokenProvider.decode(""),
						new f_2.a_2(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		_columnIBeacon
				.put(SignalRecord.decodeString(""),
						new f_2.a_2(
								DeviceTokenProvider.decode(""),
								SignalRecord.decodeString(""), false, 0, null, 1));
		_columnIBeacon
				.put(DeviceTokenProvider.decode(""),
						new f_2.a_2(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		_columnIBeacon
				.put(SignalRecord.decodeString(""),
						new f_2.a_2(
								DeviceTokenProvider.decode(""), SignalRecord.decodeString(""), false, 0,
								null, 1));
		_columnIBeacon
				.put(DeviceTokenProvider.decode(""),
						new f_2.a_2(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		_columnIBeacon
				.put(SignalRecord.decodeString(""),
						new f_2.a_2(
								DeviceTokenProvider.decode(""),
								SignalRecord.decodeString(""), false, 0, null, 1));
		_columnIBeacon
				.put(DeviceTokenProvider.decode(""),
						new f_2.a_2(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		_columnIBeacon
				.put(SignalRecord.decodeString(""),
						new f_2.a_2(
								DeviceTokenProvider.decode(""),
								SignalRecord.decodeString(""), false, 0, null, 1));
		_columnIBeacon
				.put(DeviceTokenProvider.decode(""),
						new f_2.a_2(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		final HashSet _foreignKeysIBeacon = new HashSet(
				0);
		final HashSet _indicesIBeacon = new HashSet(
				0);
		final f_2 _infoIBeacon = new f_2(SignalRecord.decodeString(""),
				_columnIBeacon, _foreignKeysIBeacon, _indicesIBeacon);
		final f_2 _existingIBeacon = f_2.a(_db,
				DeviceTokenProvider.decode(""));
		if (!_infoIBeacon.equals(_existingIBeacon)) {
			return new v_2.c_2(false,
					SignalRecord.decodeString("") + _infoIBeacon
							+ DeviceTokenProvider.decode("") + _existingIBeacon);
		}
		final HashMap<String, f_2.a_2> _columnEddystoneUid = new HashMap<String, f_2.a_2>(
				6);
		_columnEddystoneUid.put(SignalRecord.decodeString(""),
				new f_2.a_2(
						DeviceTokenProvider.decode(""), SignalRecord.decodeString(""), true, 1,
						null, 1));
		_columnEddystoneUid
				.put(DeviceTokenProvider.decode(""),
						new f_2.a_2(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), false, 0, null, 1));
		_columnEddystoneUid
				.put(SignalRecord.decodeString(""),
						new f_2.a_2(
								DeviceTokenProvider.decode(""), SignalRecord.decodeString(""), true, 0,
								null, 1));
		_columnEddystoneUid
				.put(DeviceTokenProvider.decode(""),
						new f_2.a_2(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), true, 0, null, 1));
		_columnEddystoneUid
				.put(SignalRecord.decodeString(""),
						new f_2.a_2(
								DeviceTokenProvider.decode(""),
								SignalRecord.decodeString(""), true, 0, null, 1));
		_columnEddystoneUid
				.put(DeviceTokenProvider.decode(""),
						new f_2.a_2(
								SignalRecord.decodeString(""),
								DeviceTokenProvider.decode(""), true, 0, null, 1));
		final HashSet _foreignKeysEddystoneUid = new HashSet(
				0);
		final HashSet _indicesEddystoneUid = new HashSet(
				0);
		final f_2 _infoEddystoneUid = new f_2(
				SignalRecord.decodeString(""), _columnEddystoneUid,
				_foreignKeysEddystoneUid, _indicesEddystoneUid);
		final f_2 _existingEddystoneUid = f_2.a(_db,
				DeviceTokenProvider.decode(""));
		if (!_infoEddystoneUid.equals(_existingEddystoneUid)) {
			return new v_2.c_2(false,
					SignalRecord.decodeString("") + _infoEddystoneUid
							+ DeviceTokenProvider.decode("") + _existingEddystoneUid);
		}
		return new v_2.c_2(true, null);
	}
}
