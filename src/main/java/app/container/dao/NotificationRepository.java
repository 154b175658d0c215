/*
 * Stores and reads notification rows in the Notifications table of a Room database. Writes go
 * through one insertion adapter that binds each entity's sixteen fields to an INSERT OR REPLACE
 * statement. Reads map each row of SELECT * back into an entity. The action parameters map travels
 * as JSON text through the database's TypeConverters in both directions, and that converter is
 * fetched lazily and cached for the writer and the reader alike. The suspending methods pass their
 * work to Room's coroutine helpers and run it inside a transaction, while getAllNotifications
 * returns LiveData that re-queries whenever the table changes.
 */
package app.container.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.converter.TypeConverters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.notification2.NotificationEntity;

public final class NotificationRepository extends BaseNotificationRepository {
    /**
     * Cached converter; it stays null until the first bind or read asks for it through
     * getNotificationDao.
     */
    private TypeConverters typeConverters;
    private final RoomDatabase database;
    /**
     * Built once per repository and reused by every insertAll call.
     */
    private final EntityInsertionAdapter<NotificationEntity> insertionAdapter;
    /**
     * A shared statement lets repeated deleteAll calls reuse one compiled statement; every acquire
     * must be matched by a release.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public NotificationRepository(RoomDatabase db) {
        this.database = db;
        this.insertionAdapter = new EntityInsertionAdapter<NotificationEntity>(db) {
            @Override
            protected String createQuery() {
                // Placeholders follow the column list, so bind index 1 is id and index 16 is
                // picture_url. nullif(?, 0) turns an id of 0 into NULL, which for an integer
                // primary key lets SQLite choose a new rowid instead of writing key 0. OR REPLACE
                // makes a non-zero id that already exists overwrite that row.
                return "INSERT OR REPLACE INTO `Notifications` (`id`,`action`,`action_parameters`,`action_flag`,`application_id`,`message`,`broadcast_id`,`url`,`date_created`,`thing_id`,`reason`,`container_id`,`read_flag`,`pushed`,`uuid`,`picture_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NotificationEntity entity) {
                // Bound as a plain long; whether 0 means a new row is decided by nullif in the
                // query, not here.
                statement.bindLong(1, entity.getId());
                // Each nullable column follows this pattern, so a missing value is stored as SQL
                // NULL rather than being passed to bindString.
                if (entity.getAction() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAction());
                }
                // The map is turned into JSON text by the database's converter; if the converter
                // returns null, the column becomes NULL.
                String stringMapToJson = NotificationRepository.this.getNotificationDao().stringMapToJson(entity.getActionParameters());
                if (stringMapToJson == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, stringMapToJson);
                }
                // Booleans are stored as integers, true as 1 and false as 0; the reader treats any
                // non-zero value as true.
                statement.bindLong(4, entity.getActionFlag() ? 1L : 0L);
                if (entity.getApplicationId() == null) {
                    statement.bindNull(5);
                } else {
                    // The Integer is bound as a long, so for example 42 is stored as 42.
                    statement.bindLong(5, entity.getApplicationId().intValue());
                }
                if (entity.getMessage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getMessage());
                }
                if (entity.getBroadcastId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getBroadcastId());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getUrl());
                }
                // dateCreated is a primitive long, so it is always bound and this column is never
                // written as NULL.
                statement.bindLong(9, entity.getDateCreated());
                if (entity.getThingId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getThingId());
                }
                if (entity.getReason() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getReason());
                }
                if (entity.getContainerId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getContainerId());
                }
                statement.bindLong(13, entity.getReadFlag() ? 1L : 0L);
                // pushed has three states: null binds NULL, true binds 1 and false binds 0, so the
                // reader can bring back null as distinct from false.
                Boolean pushed = entity.getPushed();
                Integer pushedValue = pushed != null ? Integer.valueOf(pushed.booleanValue() ? 1 : 0) : null;
                if (pushedValue == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, pushedValue.intValue());
                }
                if (entity.getUuid() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getUuid());
                }
                if (entity.getPictureUrl() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getPictureUrl());
                }
            }
        };
        // Deletes every row of the table; the statement has no placeholders, so nothing is bound
        // before it runs.
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Notifications";
            }
        };
    }

    /**
     * Looks up the TypeConverters instance registered with the database once and caches it;
     * synchronized so that threads binding or reading at the same time share one cached instance.
     */
    private synchronized TypeConverters getNotificationDao() {
        if (this.typeConverters == null) {
            this.typeConverters = this.database.getTypeConverter(TypeConverters.class);
        }
        return this.typeConverters;
    }

    /**
     * Lists the converter class this repository reads through getNotificationDao.
     */
    public static List<Class<?>> getDependencies() {
        return Arrays.asList(new Class<?>[]{TypeConverters.class});
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // Runs as a suspending call that completes through the continuation; the true argument
        // marks the work as transactional.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is released in the outer finally even when the transaction throws,
                // so the shared statement stays usable for the next call.
                SupportSQLiteStatement statement = NotificationRepository.this.deleteAllStatement.acquire();
                Unit result;
                try {
                    NotificationRepository.this.database.beginTransaction();
                    try {
                        // If this throws, setTransactionSuccessful is skipped and endTransaction
                        // rolls the delete back.
                        statement.executeUpdateDelete();
                        NotificationRepository.this.database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        NotificationRepository.this.database.endTransaction();
                    }
                } finally {
                    NotificationRepository.this.deleteAllStatement.release(statement);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public LiveData<List<NotificationEntity>> getAllNotifications() {
        // The query has no arguments, so acquire is given 0 bind slots.
        final String _sql = "SELECT * FROM Notifications";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room runs the callable again whenever the Notifications table is invalidated, so
        // observers receive a fresh list after inserts or deletes; false means the query is not
        // wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Notifications"}, false, new Callable<List<NotificationEntity>>() {
            @Override
            public List<NotificationEntity> call() {
                // The cursor is closed in the finally below even when a column lookup throws.
                Cursor _cursor = DBUtil.query(NotificationRepository.this.database, _statement, false, null);
                List<NotificationEntity> notifications;
                try {
                    // Columns are found by name, so the column order of SELECT * does not matter,
                    // and a missing column throws instead of reading the wrong index.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                    int _cursorIndexOfActionParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "action_parameters");
                    int _cursorIndexOfActionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "action_flag");
                    int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "application_id");
                    int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    int _cursorIndexOfBroadcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_id");
                    int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
                    int _cursorIndexOfThingId = CursorUtil.getColumnIndexOrThrow(_cursor, "thing_id");
                    int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
                    int _cursorIndexOfContainerId = CursorUtil.getColumnIndexOrThrow(_cursor, "container_id");
                    int _cursorIndexOfReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flag");
                    int _cursorIndexOfPushed = CursorUtil.getColumnIndexOrThrow(_cursor, "pushed");
                    int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
                    // Sized to the row count; an empty table gives an empty list, not null.
                    notifications = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long tmpId = _cursor.getLong(_cursorIndexOfId);
                        String tmpAction = _cursor.isNull(_cursorIndexOfAction) ? null : _cursor.getString(_cursorIndexOfAction);
                        String tmpActionParametersJson;
                        if (_cursor.isNull(_cursorIndexOfActionParameters)) {
                            tmpActionParametersJson = null;
                        } else {
                            tmpActionParametersJson = _cursor.getString(_cursorIndexOfActionParameters);
                        }
                        // The JSON text, or null for a NULL column, goes back through the same
                        // converter that was used when binding.
                        Map tmpActionParameters = NotificationRepository.this.getNotificationDao().jsonToStringMap(tmpActionParametersJson);
                        // Any non-zero integer reads as true, matching the 1 and 0 written by the
                        // binder.
                        boolean tmpActionFlag = _cursor.getInt(_cursorIndexOfActionFlag) != 0;
                        Integer tmpApplicationId = _cursor.isNull(_cursorIndexOfApplicationId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfApplicationId));
                        String tmpMessage = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
                        String tmpBroadcastId = _cursor.isNull(_cursorIndexOfBroadcastId) ? null : _cursor.getString(_cursorIndexOfBroadcastId);
                        String tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                        long tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
                        String tmpThingId = _cursor.isNull(_cursorIndexOfThingId) ? null : _cursor.getString(_cursorIndexOfThingId);
                        String tmpReason = _cursor.isNull(_cursorIndexOfReason) ? null : _cursor.getString(_cursorIndexOfReason);
                        String tmpContainerId;
                        if (_cursor.isNull(_cursorIndexOfContainerId)) {
                            tmpContainerId = null;
                        } else {
                            tmpContainerId = _cursor.getString(_cursorIndexOfContainerId);
                        }
                        boolean tmpReadFlag = _cursor.getInt(_cursorIndexOfReadFlag) != 0;
                        Integer tmpPushedValue;
                        // A NULL column restores pushed as null; otherwise 0 gives false and any
                        // other value gives true, so 1 becomes true.
                        if (_cursor.isNull(_cursorIndexOfPushed)) {
                            tmpPushedValue = null;
                        } else {
                            tmpPushedValue = _cursor.getInt(_cursorIndexOfPushed);
                        }
                        Boolean tmpPushed;
                        if (tmpPushedValue == null) {
                            tmpPushed = null;
                        } else {
                            tmpPushed = tmpPushedValue.intValue() != 0;
                        }
                        String tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            tmpUuid = null;
                        } else {
                            tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        String tmpPictureUrl;
                        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                            tmpPictureUrl = null;
                        } else {
                            tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
                        }
                        // Constructor arguments follow the column order of the insert, from id
                        // through picture_url.
                        notifications.add(new NotificationEntity(tmpId, tmpAction, tmpActionParameters, tmpActionFlag, tmpApplicationId, tmpMessage, tmpBroadcastId, tmpUrl, tmpDateCreated, tmpThingId, tmpReason, tmpContainerId, tmpReadFlag, tmpPushed, tmpUuid, tmpPictureUrl));
                    }
                } finally {
                    _cursor.close();
                }
                return notifications;
            }

            @Override
            protected void finalize() {
                // The pooled query is returned to the pool only when the callable is
                // garbage-collected, because the LiveData may run it many times.
                _statement.release();
            }
        });
    }

    @Override
    public Object insertAll(final List<NotificationEntity> list, Continuation<? super Unit> continuation) {
        // The whole list is written in one transaction. If any row fails, endTransaction runs
        // without setTransactionSuccessful and every row of the batch is rolled back.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                NotificationRepository.this.database.beginTransaction();
                try {
                    // Each entity goes through bind above; because of OR REPLACE, two entities in
                    // the list with the same non-zero id leave only the later one.
                    NotificationRepository.this.insertionAdapter.insert(list);
                    NotificationRepository.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NotificationRepository.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAllInTransaction(final List<NotificationEntity> list, Continuation<? super Unit> continuation) {
        // Runs the base class's insertAllInTransaction inside Room's withTransaction, so the
        // database work it does commits or rolls back as one transaction.
        return RoomDatabaseKt.withTransaction(this.database, transactionContinuation -> super.insertAllInTransaction(list, (Continuation<? super Unit>) transactionContinuation), continuation);
    }
}
