/*
 * Implements NoteDao with Room on the LeadNotes table. Writes go through one upsert adapter and
 * three shared statements, each run as a Room write inside its own transaction. Reads go through
 * queryOf, which binds profile_id and an optional limit and offset, and through readNotes, which
 * maps each row back into a LeadEntity. The status column links them: removeTeamEvents sets 2,
 * getPendingLeads reads 1, getDeletedLeads reads 2, and NotesPagingSource, which pages by row
 * offset and reloads on any LeadNotes change, skips 2.
 */
package app.container.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.text.SpannableString;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.LeadEntity;
import app.session.ContainerState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for the LeadNotes table: the notes of a team contact, by profile. The note text
 * is stored as given (content) and as shown (content_text, without the mention colours).
 */
public final class NoteDao_Impl extends NoteDao {
  private final RoomDatabase __db;

  /**
   * Upserts: INSERT OR REPLACE means a note whose id already exists overwrites the whole row,
   * status and needs_sync included.
   */
  private final EntityInsertionAdapter<LeadEntity> __insertionAdapterOfLeadEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNotes;

  private final SharedSQLiteStatement __preparedStmtOfRemoveTeamEvents;

  private final SharedSQLiteStatement __preparedStmtOfClearTeamCache;

  public NoteDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeadEntity = new EntityInsertionAdapter<LeadEntity>(__db) {
      @Override
      protected String createQuery() {
        // The eleven placeholders are bound by position in bind below, so the column order here
        // and the index order there must change together.
        return "INSERT OR REPLACE INTO `LeadNotes` (`id`,`profile_id`,`person_id`,`name`,`thumbnail_url`,`timestamp_created`,`timestamp_created_formatted`,`content`,`content_text`,`needs_sync`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LeadEntity entity) {
        statement.bindLong(1, entity.getId());
        // profile_id, the column every query filters on, is filled from getSessionToken();
        // readNotes passes it back as the second LeadEntity argument.
        statement.bindString(2, entity.getSessionToken());
        statement.bindLong(3, entity.getPersonId());
        statement.bindString(4, entity.getName());
        // The thumbnail is the only string column bound null-safely; bindString rejects null, so
        // every other string getter must return a value.
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getThumbnailUrl());
        }
        statement.bindLong(6, entity.getTimestampCreated());
        statement.bindString(7, entity.getTimestampCreatedFormatted());
        // content takes getPhoneNumber() and content_text the text of getAdditionalInfo();
        // readNotes returns them as the eighth and ninth constructor arguments.
        statement.bindString(8, entity.getPhoneNumber());
        // toString keeps only the characters, so any spans are lost and readNotes rebuilds an
        // unstyled SpannableString from this column.
        statement.bindString(9, entity.getAdditionalInfo().toString());
        statement.bindLong(10, entity.getNeedsSync() ? 1 : 0);
        // The queries compare status with 1 and 2, so ContainerState.toValue here and fromValue in
        // readNotes must keep producing those codes.
        statement.bindLong(11, ContainerState.Companion.toValue(entity.getStatus()));
      }
    };
    this.__preparedStmtOfDeleteNotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM LeadNotes WHERE profile_id = ?";
      }
    };
    this.__preparedStmtOfRemoveTeamEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row stays with its content, so getDeletedLeads can still return it while the paging
        // source no longer shows it.
        return "UPDATE LeadNotes SET status = 2 WHERE id = ?";
      }
    };
    this.__preparedStmtOfClearTeamCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM LeadNotes WHERE id = ?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final LeadEntity note, final Continuation<? super Unit> $completion) {
    // A single note goes through the list path, so it gets the same transaction and upsert rules.
    return insertNotes(Collections.singletonList(note), $completion);
  }

  @Override
  public Object insertNotes(final List<LeadEntity> notes, final Continuation<? super Unit> $completion) {
    // The true flag runs this as a Room write, and the explicit transaction makes the whole list
    // commit together.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLeadEntity.insert(notes);
          // Marked successful only after every row is inserted; if insert throws, endTransaction
          // in finally rolls back, so no part of the list stays.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteNotes(final String featureId, final Continuation<? super Unit> $completion) {
    return execute(__preparedStmtOfDeleteNotes, featureId, null, $completion);
  }

  @Override
  public Object removeTeamEvents(final long id, final Continuation<? super Unit> $completion) {
    return execute(__preparedStmtOfRemoveTeamEvents, null, id, $completion);
  }

  @Override
  public Object clearTeamCache(final long id, final Continuation<? super Unit> $completion) {
    return execute(__preparedStmtOfClearTeamCache, null, id, $completion);
  }

  /**
   * Binds parameter 1 from text when it is non-null, otherwise from id, which is then unboxed;
   * deleteNotes passes only text and the two id operations pass only id, so exactly one must be
   * given.
   */
  private Object execute(final SharedSQLiteStatement statement, final String text, final Long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = statement.acquire();
        if (text != null) {
          _stmt.bindString(1, text);
        } else {
          _stmt.bindLong(1, id);
        }
        try {
          // The transaction wraps only the update; the statement is returned by the outer finally
          // even when the update throws.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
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
  public Object getPendingLeads(final String featureId, final Continuation<? super List<LeadEntity>> $completion) {
    // Passing -1 as limit makes queryOf bind only profile_id; results come oldest first.
    return query("SELECT * FROM LeadNotes WHERE profile_id = ? AND status = 1 ORDER BY timestamp_created", featureId, -1, 0, $completion);
  }

  @Override
  public Object getDeletedLeads(final String featureId, final Continuation<? super List<LeadEntity>> $completion) {
    return query("SELECT * FROM LeadNotes WHERE profile_id = ? AND status = 2 ORDER BY timestamp_created", featureId, -1, 0, $completion);
  }

  private Object query(final String _sql, final String featureId, final int limit, final int offset, final Continuation<? super List<LeadEntity>> $completion) {
    final RoomSQLiteQuery _statement = queryOf(_sql, featureId, limit, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LeadEntity>>() {
      @Override
      public List<LeadEntity> call() throws Exception {
        return readNotes(_statement);
      }
    }, $completion);
  }

  private static RoomSQLiteQuery queryOf(final String _sql, final String featureId, final int limit, final int offset) {
    // The argument count must match the SQL's placeholders: 1 for a negative limit, 3 otherwise.
    // For example, query passes -1 to the one-parameter selects, while the paging source binds,
    // say, limit 30 and offset 10 for its LIMIT ? OFFSET ?.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, limit < 0 ? 1 : 3);
    _statement.bindString(1, featureId);
    if (limit >= 0) {
      _statement.bindLong(2, limit);
      _statement.bindLong(3, offset);
    }
    return _statement;
  }

  private List<LeadEntity> readNotes(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "person_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
      final int _cursorIndexOfTimestampCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_created");
      final int _cursorIndexOfTimestampCreatedFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_created_formatted");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "content_text");
      final int _cursorIndexOfNeedsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needs_sync");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<LeadEntity> _result = new ArrayList<LeadEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new LeadEntity(
            _cursor.getLong(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfProfileId),
            _cursor.getLong(_cursorIndexOfPersonId),
            _cursor.getString(_cursorIndexOfName),
            _cursor.isNull(_cursorIndexOfThumbnailUrl) ? null : _cursor.getString(_cursorIndexOfThumbnailUrl),
            _cursor.getLong(_cursorIndexOfTimestampCreated),
            _cursor.getString(_cursorIndexOfTimestampCreatedFormatted),
            _cursor.getString(_cursorIndexOfContent),
            new SpannableString(_cursor.getString(_cursorIndexOfContentText)),
            _cursor.getInt(_cursorIndexOfNeedsSync) != 0,
            ContainerState.Companion.fromValue(_cursor.getInt(_cursorIndexOfStatus))));
      }
      return _result;
    } finally {
      // Runs even on failure, closing the cursor and returning the query's arguments to Room's
      // pool, so each statement serves one read only.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PagingSource<Integer, LeadEntity> pagingSource(final String featureId) {
    return new NotesPagingSource(featureId);
  }

  /** Pages of the profile's notes by offset; invalidated when the LeadNotes table changes. */
  private final class NotesPagingSource extends PagingSource<Integer, LeadEntity> {
    private final String featureId;

    /**
     * Watches the whole LeadNotes table, so a change to any profile's notes invalidates this
     * source, not only changes to featureId.
     */
    private final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(new String[] {"LeadNotes"}) {
      @Override
      public void onInvalidated(final Set<String> tables) {
        invalidate();
      }
    };

    NotesPagingSource(final String featureId) {
      this.featureId = featureId;
      // Registered weakly: the tracker does not keep this source alive, and the observer lasts as
      // long as the source holds the field.
      __db.getInvalidationTracker().addWeakObserver(observer);
    }

    @Override
    public Integer getRefreshKey(final PagingState<Integer, LeadEntity> state) {
      final Integer anchor = state.getAnchorPosition();
      // Keys are row offsets. The refresh restarts half an initial load before the anchor: anchor
      // 25 with initialLoadSize 30 gives 10, anchor 5 gives 0, and no anchor gives null, which
      // loads from offset 0.
      return anchor == null ? null : Math.max(0, anchor - state.getConfig().initialLoadSize / 2);
    }

    @Override
    public Object load(final LoadParams<Integer> params, final Continuation<? super LoadResult<Integer, LeadEntity>> $completion) {
      final int key = params.getKey() == null ? 0 : params.getKey();
      final boolean prepend = params instanceof LoadParams.Prepend;
      final int offset = prepend ? Math.max(0, key - params.getLoadSize()) : key;
      // Prepend reads the rows just before key without overlap: key 20 with load size 30 gives
      // offset 0 and limit 20. Append and refresh read forward: key 20 gives offset 20 and limit
      // 30.
      final int limit = prepend ? key - offset : params.getLoadSize();
      // status != 2 hides soft-deleted notes and DESC puts the newest first, so offsets count only
      // the profile's visible notes in that order.
      final RoomSQLiteQuery _statement = queryOf("SELECT * FROM LeadNotes WHERE profile_id = ? AND status != 2 ORDER BY timestamp_created DESC LIMIT ? OFFSET ?", featureId, limit, offset);
      return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<LoadResult<Integer, LeadEntity>>() {
        @Override
        public LoadResult<Integer, LeadEntity> call() throws Exception {
          final List<LeadEntity> notes = readNotes(_statement);
          // A page's own offset is its previous key, so a prepend from it reads the rows before
          // it; offset 0 has nothing earlier.
          final Integer prevKey = offset == 0 ? null : offset;
          // A short page ends the list: limit 30 returning 12 rows gives null. A full page points
          // past its rows, so offset 10 with 30 rows gives 40; rows that end exactly on a page
          // boundary need one more empty load.
          final Integer nextKey = notes.size() < limit ? null : offset + notes.size();
          return new LoadResult.Page<Integer, LeadEntity>(notes, prevKey, nextKey);
        }
      }, $completion);
    }
  }
}
