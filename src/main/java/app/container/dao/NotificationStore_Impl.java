/*
 * Implements NotificationStore with Room on the Translations table. save upserts one row, turning
 * its translation map into JSON through the database's TypeConverters, and fetchAll reads back
 * only the row with the highest id and rebuilds the map. deleteAll removes every row, while
 * refresh zeroes is_valid on all rows and keeps their content. Each write runs as a Room write
 * inside its own transaction, and the converter is fetched on first use and then reused.
 */
package app.container.dao;

import ads.AdInfoSource;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.converter.TypeConverters;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for the Translations table; the newest row is the one read back.
 */
public final class NotificationStore_Impl implements NotificationStore {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdInfoSource> __insertionAdapterOfAdInfoSource;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfRefresh;

  /**
   * Left null until __converters first needs it.
   */
  private TypeConverters __typeConverters;

  public NotificationStore_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdInfoSource = new EntityInsertionAdapter<AdInfoSource>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Translations` (`id`,`is_preferred`,`is_valid`,`translations`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final AdInfoSource entity) {
        // A null id is bound as NULL; a known id makes INSERT OR REPLACE overwrite that row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // Both flags are stored as 1 or 0 and read back as true for any non-zero value.
        final int _tmp = entity.isPreferred() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.isValid() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        // A null converter result is stored as NULL, which fetchAll reads back as an empty map.
        final String _tmp_2 = __converters().stringMapToJson(entity.getTranslations());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Translations";
        return _query;
      }
    };
    this.__preparedStmtOfRefresh = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Stored translations stay readable but no longer count as usable, so the next load
        // downloads them again.
        final String _query = "UPDATE Translations SET is_valid = 0";
        return _query;
      }
    };
  }

  /**
   * synchronized so that threads reaching the DAO together for the first time share one converter
   * instance, fetched from the database once and then cached.
   */
  private synchronized TypeConverters __converters() {
    if (__typeConverters == null) {
      __typeConverters = __db.getTypeConverter(TypeConverters.class);
    }
    return __typeConverters;
  }

  /**
   * Names TypeConverters as the converter class this DAO needs the database to supply.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(TypeConverters.class);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return executeShared(__preparedStmtOfDeleteAll, $completion);
  }

  @Override
  public Object refresh(final Continuation<? super Unit> $completion) {
    return executeShared(__preparedStmtOfRefresh, $completion);
  }

  /**
   * Runs one of the two parameterless statements as a write in its own transaction; the statement
   * is released in the outer finally even when the update throws.
   */
  private Object executeShared(final SharedSQLiteStatement statement,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = statement.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Without marking success, endTransaction would roll the update back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          statement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object save(final AdInfoSource source, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One row per call: the row with the same id is replaced, and otherwise a row is added,
          // which fetchAll then returns if its id is the highest.
          __insertionAdapterOfAdInfoSource.insert(source);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchAll(final Continuation<? super AdInfoSource> $completion) {
    // Only the highest id is read, whatever its is_valid or is_preferred, so rows marked stale by
    // refresh are still returned; an empty table gives null.
    final String _sql = "SELECT * FROM Translations ORDER BY id DESC LIMIT 1";
    // No placeholders, hence zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AdInfoSource>() {
      @Override
      public AdInfoSource call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsPreferred = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preferred");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
          final int _cursorIndexOfTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "translations");
          final AdInfoSource _result;
          // moveToFirst is false on an empty result, which yields null rather than an empty
          // source.
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final boolean _tmpIsPreferred = _cursor.getInt(_cursorIndexOfIsPreferred) != 0;
            final boolean _tmpIsValid = _cursor.getInt(_cursorIndexOfIsValid) != 0;
            final String _tmp = _cursor.isNull(_cursorIndexOfTranslations) ? null : _cursor.getString(_cursorIndexOfTranslations);
            final Map<String, String> _tmpMap = __converters().jsonToStringMap(_tmp);
            // Copied into a fresh HashMap, empty when the converter returns null, so the returned
            // source never carries a null map.
            final HashMap<String, String> _tmpTranslations = _tmpMap == null ? new HashMap<String, String>() : new HashMap<String, String>(_tmpMap);
            _result = new AdInfoSource(_tmpId, _tmpIsPreferred, _tmpIsValid, _tmpTranslations);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query's arguments go back to Room's pool after the read, so this statement serves
          // one call only.
          _statement.release();
        }
      }
    }, $completion);
  }
}
