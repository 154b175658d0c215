/*
 * Runs the PageKeys queries through Room's coroutine support: each method wraps its SQL in a
 * Callable that CoroutinesRoom.execute runs as a suspending call. The insertion adapter and the
 * shared delete statement are built once in the constructor and reused by every call. The select
 * instead acquires a pooled query per call and releases it when done. Both writes run inside an
 * explicit transaction that commits only after the statement succeeds.
 */
package dao;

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

import app.container.entity.PageKeyEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for the PageKeys table: one row per team contact, holding the next notes page.
 */
public final class RemoteKeyDao_Impl extends RemoteKeyDao {
  /**
   * Database that every statement here is compiled against and every transaction is opened on.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert; bind fills its two placeholders from the entity.
   */
  private final EntityInsertionAdapter<PageKeyEntity> __insertionAdapterOfPageKeyEntity;

  /**
   * Reused delete statement; each call acquires it, binds the id and must release it so the next
   * call can take it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRemoteKey;

  public RemoteKeyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPageKeyEntity = new EntityInsertionAdapter<PageKeyEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE: inserting a row that conflicts with a stored one replaces it instead of
        // failing.
        return "INSERT OR REPLACE INTO `PageKeys` (`id`,`next_page`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final PageKeyEntity entity) {
        statement.bindString(1, entity.getId());
        // next_page is a nullable Integer, so a missing page is bound as SQL NULL; passing null to
        // bindLong would fail when unboxing.
        if (entity.getNextPage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getNextPage());
        }
      }
    };
    this.__preparedStmtOfDeleteRemoteKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PageKeys WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because id and next_page map to built-in column types.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getRemoteKey(final String id, final Continuation<? super PageKeyEntity> $completion) {
    final String _sql = "SELECT * FROM PageKeys WHERE id = ?";
    // Pooled query with one argument slot; it must be released, which the finally below does after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PageKeyEntity>() {
      @Override
      public PageKeyEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNextPage = CursorUtil.getColumnIndexOrThrow(_cursor, "next_page");
          final PageKeyEntity _result;
          // Only the first row is used; an id with no row yields null, which is the result callers
          // get for a missing key.
          if (_cursor.moveToFirst()) {
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final Integer _tmpNextPage;
            // Checked before reading, so a stored NULL next page comes back as null rather than as
            // a number.
            if (_cursor.isNull(_cursorIndexOfNextPage)) {
              _tmpNextPage = null;
            } else {
              _tmpNextPage = _cursor.getInt(_cursorIndexOfNextPage);
            }
            _result = new PageKeyEntity(_tmpId, _tmpNextPage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even when reading throws, so the cursor never stays open and the query goes back
          // to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRemoteKey(final String id, final Continuation<? super Unit> $completion) {
    // true: the delete runs as a transactional write.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired per call and released in the outer finally, even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRemoteKey.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // An id with no stored row deletes nothing and raises no error.
            _stmt.executeUpdateDelete();
            // Marked successful only after the delete ran; if it throws, endTransaction rolls the
            // transaction back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteRemoteKey.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRemoteKey(final PageKeyEntity key, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same commit-or-roll-back pattern as the delete, with the REPLACE conflict rule above.
          __insertionAdapterOfPageKeyEntity.insert(key);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
