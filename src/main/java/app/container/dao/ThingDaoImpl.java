/*
 * Stores and reads a single active Thing row in a Room database. One insert adapter writes a
 * ThingEntity and its embedded AdditionInfoEntity into 43 columns, and seven shared statements
 * each apply one UPDATE or DELETE to every row whose active column is not null. Reads come in two
 * forms: LiveData that re-runs its query whenever the Thing table is invalidated, and suspending
 * loads run once through CoroutinesRoom. Each read maps either the id and container pair into a
 * UserSession or the whole row into a ThingEntity. Every select and every shared statement uses
 * the same "active is not null" filter, so once clearCache nulls a row's active column, that row
 * is invisible to all of them. Within this class only saveSettings can bring a row back into view.
 * List and map fields pass as strings through one lazily fetched TypeConverters instance in both
 * directions.
 */
package app.container.dao;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.database.converter.TypeConverters;
import app.model.session.AdditionInfoEntity;
import app.model.session.ThingEntity;
import app.session.UserSession;

import androidx.lifecycle.LiveData;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Implements NotificationService over one RoomDatabase. What each method changes is decided by the
 * statement it binds, not by its name: for example, markRead writes current_container_id and
 * removeByUuid writes picture_url. Check the statement before calling or changing a method.
 */
public final class ThingDaoImpl implements NotificationService {
  /**
   * Every statement, query and transaction here goes through this database. It also provides the
   * invalidation tracker behind the LiveData reads and the registered converter instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole ThingEntity with INSERT OR REPLACE. Only saveSettings uses it, and it wraps the
   * call in an explicit transaction.
   */
  private final EntityInsertionAdapter<ThingEntity> __insertionAdapterOfThingEntity;

  /**
   * Reused UPDATE that sets picture_url on every active row. removeByUuid binds its single
   * parameter.
   */
  private final SharedSQLiteStatement pictureUrlUpdate;

  /**
   * Reused UPDATE that sets current_container_id on every active row. markRead binds its single
   * parameter.
   */
  private final SharedSQLiteStatement containerUpdate;

  /**
   * Reused UPDATE that sets unread_mesages_count on every active row. removeByType binds its
   * single int parameter.
   */
  private final SharedSQLiteStatement unreadCountUpdate;

  /**
   * Parameterless UPDATE that lowers action_needed_meetings by one but never below zero. Run by
   * invalidate.
   */
  private final SharedSQLiteStatement actionNeededDecrement;

  /**
   * Parameterless UPDATE that sets onboarding_seen to 1 on every active row. Run by loadAll.
   */
  private final SharedSQLiteStatement onboardingSeenUpdate;

  /**
   * Parameterless UPDATE that nulls active, taking each matched row out of view of every select
   * and statement here. Run by clearCache.
   */
  private final SharedSQLiteStatement deactivateAllUpdate;

  /**
   * Parameterless DELETE of active rows only. Rows already deactivated through deactivateAllUpdate
   * survive it. Run by refresh.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Starts null and is set once by __getConverters. Read it only through that method so the lazy
   * lookup and its lock are kept.
   */
  private TypeConverters __typeConverters;

  /**
   * Builds the insert adapter and the seven shared statements up front, each with a fixed SQL
   * string from createQuery. No statement is bound or run until a DAO method acquires it.
   */
  public ThingDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThingEntity = new EntityInsertionAdapter<ThingEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column order fixes the 1-based bind indexes below. Positions 1 to 26 are the
        // ThingEntity's own fields and 27 to 43 the embedded AdditionInfoEntity, so adding or
        // moving a column means renumbering every later bind. OR REPLACE means a row that clashes
        // on a primary or unique key is deleted and the new one written in its place, instead of
        // the insert failing.
        return "INSERT OR REPLACE INTO `Thing` (`id`,`active`,`action_needed_meetings`,`can_meet`,`can_swipe`,`company_name`,`current_container_id`,`email`,`first_name`,`headline`,`hero_picture_url`,`job_industry`,`job_title`,`last_name`,`location`,`name`,`phone_number`,`picture_url`,`positions`,`summary`,`type_id`,`unread_mesages_count`,`click2connect_id`,`qr_code_id`,`is_anonymous_user`,`is_guest_user`,`default_meeting_external_location_id`,`default_meeting_location_name`,`did_answer_yes`,`facebook`,`groups`,`linkedin`,`onboarding_seen`,`promoted`,`relationships`,`rtm`,`rtm_raw`,`sessions`,`twitter`,`type_category`,`type_key`,`type_key_translation`,`website`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Sets all 43 placeholders from one entity: Long and Integer values as longs, Strings as
      // text, Booleans as 0 or 1, and lists or maps as the string the converter returns. Every
      // placeholder is set on every call, including the embedded block, which binds NULLs when
      // absent.
      @Override
      protected void bind(SupportSQLiteStatement stmt, ThingEntity value) {
        // The null-safe pattern used for every field: a null getter result binds SQL NULL,
        // otherwise the value is bound with the setter for its type.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Booleans are stored as integers: true binds 1, false binds 0 and null stays NULL, so the
        // column keeps three states. A null active writes a row that no read or update here will
        // match, because they all filter on active not null.
        final Integer _tmp;
        if (value.getActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // This is the column that invalidate later decrements on active rows.
        if (value.getActionNeededMeetings() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getActionNeededMeetings());
        }
        final Integer _tmp_1;
        if (value.getCanMeet() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getCanMeet() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getCanSwipe() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getCanSwipe() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompanyName());
        }
        // This is the same column that markRead later overwrites on active rows, and that the
        // UserSession readers return as the container id.
        if (value.getCurrentContainerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCurrentContainerId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFirstName());
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHeadline());
        }
        if (value.getHeroPictureUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHeroPictureUrl());
        }
        if (value.getJobIndustry() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getJobIndustry());
        }
        if (value.getJobTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getJobTitle());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastName());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocation());
        }
        if (value.getName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPhoneNumber());
        }
        // removeByUuid later overwrites this column on every active row.
        if (value.getPictureUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPictureUrl());
        }
        // The positions list becomes a string through the shared converter and is bound as text. A
        // null converter result binds NULL.
        final String _tmp_3 = __getConverters().stringListToJson(value.getPositions());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_3);
        }
        if (value.getSummary() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSummary());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getTypeId());
        }
        // removeByType later overwrites this column with a full new count.
        if (value.getUnreadMessagesCount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getUnreadMessagesCount());
        }
        if (value.getClick2connectId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getClick2connectId());
        }
        if (value.getQrCodeId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getQrCodeId());
        }
        final Integer _tmp_4;
        if (value.getIsAnonymousUser() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getIsAnonymousUser() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getIsGuestUser() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getIsGuestUser() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_5);
        }
        // The embedded entity is read once into a local, so all 17 of its columns come from the
        // same object. A null embedded entity takes the else branch instead.
        final AdditionInfoEntity _tmpThingAdditionInfoEntity = value.getThingAdditionInfoEntity();
        if (_tmpThingAdditionInfoEntity != null) {
          if (_tmpThingAdditionInfoEntity.getDefaultMeetingExternalLocationId() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpThingAdditionInfoEntity.getDefaultMeetingExternalLocationId());
          }
          if (_tmpThingAdditionInfoEntity.getDefaultMeetingLocationName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpThingAdditionInfoEntity.getDefaultMeetingLocationName());
          }
          final Integer _tmp_6;
          if (_tmpThingAdditionInfoEntity.getDidAnswerYes() == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _tmpThingAdditionInfoEntity.getDidAnswerYes() ? 1 : 0;
          }
          if (_tmp_6 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmp_6);
          }
          if (_tmpThingAdditionInfoEntity.getFacebook() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpThingAdditionInfoEntity.getFacebook());
          }
          // Groups pass through the converter like positions, with the same rule that a null
          // result binds NULL.
          final String _tmp_7 = __getConverters().thingGroupListToJson(_tmpThingAdditionInfoEntity.getGroups());
          if (_tmp_7 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmp_7);
          }
          if (_tmpThingAdditionInfoEntity.getLinkedin() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpThingAdditionInfoEntity.getLinkedin());
          }
          final Integer _tmp_8;
          // onboarding_seen is the column loadAll later sets to 1 on active rows.
          if (_tmpThingAdditionInfoEntity.getOnboardingSeen() == null) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _tmpThingAdditionInfoEntity.getOnboardingSeen() ? 1 : 0;
          }
          if (_tmp_8 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindLong(33, _tmp_8);
          }
          final Integer _tmp_9;
          if (_tmpThingAdditionInfoEntity.getPromoted() == null) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _tmpThingAdditionInfoEntity.getPromoted() ? 1 : 0;
          }
          if (_tmp_9 == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmp_9);
          }
          final String _tmp_10 = __getConverters().thingRelationshipListToJson(_tmpThingAdditionInfoEntity.getRelationships());
          if (_tmp_10 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmp_10);
          }
          if (_tmpThingAdditionInfoEntity.getRtm() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpThingAdditionInfoEntity.getRtm());
          }
          // The rtm_raw map is converted to a string, while rtm beside it is bound as plain text.
          final String _tmp_11 = __getConverters().linkRtmMapToJson(_tmpThingAdditionInfoEntity.getRtmRaw());
          if (_tmp_11 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_11);
          }
          // Sessions go through their own converter method and are stored as text at index 38.
          final String _tmp_12 = __getConverters().destinationActionListToJson(_tmpThingAdditionInfoEntity.getSessions());
          if (_tmp_12 == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_12);
          }
          if (_tmpThingAdditionInfoEntity.getTwitter() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpThingAdditionInfoEntity.getTwitter());
          }
          if (_tmpThingAdditionInfoEntity.getTypeCategory() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpThingAdditionInfoEntity.getTypeCategory());
          }
          if (_tmpThingAdditionInfoEntity.getTypeKey() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpThingAdditionInfoEntity.getTypeKey());
          }
          if (_tmpThingAdditionInfoEntity.getTypeKeyTranslation() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpThingAdditionInfoEntity.getTypeKeyTranslation());
          }
          if (_tmpThingAdditionInfoEntity.getWebsite() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpThingAdditionInfoEntity.getWebsite());
          }
        } else {
          // A null embedded entity writes all 17 of its columns as NULL. This is exactly the state
          // that the readers map back to a null AdditionInfoEntity.
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
      }
    };
    // All seven statements share the filter WHERE active is not null. Each acts on every currently
    // active row at once, and on none after clearCache.
    this.pictureUrlUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Thing SET picture_url=? WHERE active is not null";
        return _query;
      }
    };
    this.containerUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound value replaces current_container_id outright, so binding NULL clears it.
        // observeAll and loadSession read this column as the UserSession's second value.
        final String _query = "UPDATE Thing SET current_container_id=? WHERE active is not null";
        return _query;
      }
    };
    this.unreadCountUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound int is written as is. There is no increment, so callers pass the full new
        // count.
        final String _query = "UPDATE Thing SET unread_mesages_count=? WHERE active is not null";
        return _query;
      }
    };
    this.actionNeededDecrement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The action_needed_meetings > 0 guard stops the count at zero: 3 becomes 2, 1 becomes 0,
        // and a further call leaves 0 unchanged. A NULL count also stays NULL, because NULL > 0 is
        // not true.
        final String _query = "UPDATE Thing SET action_needed_meetings=action_needed_meetings - 1 WHERE active is not null AND action_needed_meetings > 0";
        return _query;
      }
    };
    this.onboardingSeenUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // onboarding_seen is one of the embedded columns. After this runs, the readers build an
        // AdditionInfoEntity with onboardingSeen true even for a row whose other 16 addition
        // columns are all NULL.
        final String _query = "UPDATE Thing SET onboarding_seen = 1 WHERE active is not null";
        return _query;
      }
    };
    this.deactivateAllUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row stays in the table but its active becomes NULL. It drops out of every select and
        // every statement here, including the delete, until an insert writes it again with a
        // non-null active.
        final String _query = "UPDATE Thing SET active=null WHERE active is not null";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only active rows are removed. Rows already deactivated by deactivateAllUpdate are left
        // in the table.
        final String _query = "DELETE FROM Thing WHERE active is not null";
        return _query;
      }
    };
  }

  // Lazily fetches the converter instance registered on the database
  private synchronized TypeConverters __getConverters() {
    // The null check runs under the method's lock, so concurrent first callers do a single lookup
    // and all see the same instance.
    if (__typeConverters == null) {
      __typeConverters = __db.getTypeConverter(TypeConverters.class);
    }
    return __typeConverters;
  }

  /**
   * Lists the one converter class that this DAO resolves at run time through __getConverters.
   */
  public static List<Class<?>> converterClasses() {
    return Arrays.asList(TypeConverters.class);
  }

  /**
   * Emits a UserSession built from the active row's id and current_container_id, or null when no
   * row is active. It re-emits whenever the Thing table is invalidated, for instance after a write
   * method here ends its transaction.
   */
  @Override
  public LiveData<UserSession> observeAll() {
    // Selecting exactly two columns lets the mapping below read them by positions 0 and 1. With no
    // ORDER BY, the query does not fix which row comes first when several are active.
    final String _sql = "SELECT id, current_container_id FROM Thing WHERE active is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list names only Thing, so changes to other tables do not re-run this query. The
    // false argument means the callable is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Thing"}, false, new Callable<UserSession>() {
      @Override
      public UserSession call() throws Exception {
        // Runs on each invalidation while the LiveData is observed, reusing the one statement
        // acquired above. The cursor is closed in finally on each run, even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserSession _result;
          // Only the first row is mapped. An empty result, such as after clearCache or refresh,
          // gives null rather than an exception.
          if(_cursor.moveToFirst()) {
            final Long _tmpUserId;
            // Each column is tested for NULL first because getLong returns a primitive and cannot
            // return null. This keeps a NULL id as null in the UserSession.
            if (_cursor.isNull(0)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(0);
            }
            final Long _tmpUserContainerId;
            if (_cursor.isNull(1)) {
              _tmpUserContainerId = null;
            } else {
              _tmpUserContainerId = _cursor.getLong(1);
            }
            _result = new UserSession(_tmpUserId,_tmpUserContainerId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable itself is garbage collected, not after
      // each run, because the LiveData may call call() many times over its life.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the whole active row as a ThingEntity, or null when none is active, and re-emits on each
   * invalidation of Thing. The mapping is column for column the same as loadCurrent's.
   */
  @Override
  public LiveData<ThingEntity> observeCurrent() {
    // SELECT * means the columns are found by name below rather than by position, so their order
    // in the table does not matter to this mapping.
    final String _sql = "SELECT * FROM Thing WHERE active is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same tracker setup as observeAll: only Thing is watched, and the query runs outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Thing"}, false, new Callable<ThingEntity>() {
      @Override
      public ThingEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once per run, before the cursor moves. If the result lacks any
          // of the 43 named columns, this throws and the run fails instead of reading the wrong
          // column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfActionNeededMeetings = CursorUtil.getColumnIndexOrThrow(_cursor, "action_needed_meetings");
          final int _cursorIndexOfCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "can_meet");
          final int _cursorIndexOfCanSwipe = CursorUtil.getColumnIndexOrThrow(_cursor, "can_swipe");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfCurrentContainerId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_container_id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfHeroPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hero_picture_url");
          final int _cursorIndexOfJobIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "job_industry");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "job_title");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
          final int _cursorIndexOfPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "positions");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_mesages_count");
          final int _cursorIndexOfClick2connectId = CursorUtil.getColumnIndexOrThrow(_cursor, "click2connect_id");
          final int _cursorIndexOfQrCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code_id");
          final int _cursorIndexOfIsAnonymousUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_anonymous_user");
          final int _cursorIndexOfIsGuestUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_guest_user");
          final int _cursorIndexOfDefaultMeetingExternalLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_meeting_external_location_id");
          final int _cursorIndexOfDefaultMeetingLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "default_meeting_location_name");
          final int _cursorIndexOfDidAnswerYes = CursorUtil.getColumnIndexOrThrow(_cursor, "did_answer_yes");
          final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final int _cursorIndexOfLinkedin = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedin");
          final int _cursorIndexOfOnboardingSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "onboarding_seen");
          final int _cursorIndexOfPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted");
          final int _cursorIndexOfRelationships = CursorUtil.getColumnIndexOrThrow(_cursor, "relationships");
          final int _cursorIndexOfRtm = CursorUtil.getColumnIndexOrThrow(_cursor, "rtm");
          final int _cursorIndexOfRtmRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "rtm_raw");
          final int _cursorIndexOfSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "sessions");
          final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter");
          final int _cursorIndexOfTypeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "type_category");
          final int _cursorIndexOfTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "type_key");
          final int _cursorIndexOfTypeKeyTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "type_key_translation");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final ThingEntity _result;
          // As in observeAll, only the first row is read, so the query does not fix which row is
          // returned when several are active.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Boolean _tmpActive;
            final Integer _tmp;
            // Booleans are read back through an Integer: NULL stays null, 0 gives false, and any
            // other number, such as 1 or 2, gives true.
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            if (_tmp == null) {
              _tmpActive = null;
            } else {
              _tmpActive = _tmp != 0;
            }
            final Integer _tmpActionNeededMeetings;
            if (_cursor.isNull(_cursorIndexOfActionNeededMeetings)) {
              _tmpActionNeededMeetings = null;
            } else {
              _tmpActionNeededMeetings = _cursor.getInt(_cursorIndexOfActionNeededMeetings);
            }
            final Boolean _tmpCanMeet;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCanMeet)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCanMeet);
            }
            if (_tmp_1 == null) {
              _tmpCanMeet = null;
            } else {
              _tmpCanMeet = _tmp_1 != 0;
            }
            final Boolean _tmpCanSwipe;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanSwipe)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanSwipe);
            }
            if (_tmp_2 == null) {
              _tmpCanSwipe = null;
            } else {
              _tmpCanSwipe = _tmp_2 != 0;
            }
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final Long _tmpCurrentContainerId;
            if (_cursor.isNull(_cursorIndexOfCurrentContainerId)) {
              _tmpCurrentContainerId = null;
            } else {
              _tmpCurrentContainerId = _cursor.getLong(_cursorIndexOfCurrentContainerId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpHeadline;
            if (_cursor.isNull(_cursorIndexOfHeadline)) {
              _tmpHeadline = null;
            } else {
              _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            }
            final String _tmpHeroPictureUrl;
            if (_cursor.isNull(_cursorIndexOfHeroPictureUrl)) {
              _tmpHeroPictureUrl = null;
            } else {
              _tmpHeroPictureUrl = _cursor.getString(_cursorIndexOfHeroPictureUrl);
            }
            final String _tmpJobIndustry;
            if (_cursor.isNull(_cursorIndexOfJobIndustry)) {
              _tmpJobIndustry = null;
            } else {
              _tmpJobIndustry = _cursor.getString(_cursorIndexOfJobIndustry);
            }
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPositions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPositions);
            }
            // The raw string, null when the column is NULL, is passed straight to the converter.
            // What a null string becomes is decided by jsonToStringList.
            final List _tmpPositions = __getConverters().jsonToStringList(_tmp_3);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            final Integer _tmpUnreadMessagesCount;
            if (_cursor.isNull(_cursorIndexOfUnreadMessagesCount)) {
              _tmpUnreadMessagesCount = null;
            } else {
              _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
            }
            final String _tmpClick2connectId;
            if (_cursor.isNull(_cursorIndexOfClick2connectId)) {
              _tmpClick2connectId = null;
            } else {
              _tmpClick2connectId = _cursor.getString(_cursorIndexOfClick2connectId);
            }
            final String _tmpQrCodeId;
            if (_cursor.isNull(_cursorIndexOfQrCodeId)) {
              _tmpQrCodeId = null;
            } else {
              _tmpQrCodeId = _cursor.getString(_cursorIndexOfQrCodeId);
            }
            final Boolean _tmpIsAnonymousUser;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsAnonymousUser)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsAnonymousUser);
            }
            if (_tmp_4 == null) {
              _tmpIsAnonymousUser = null;
            } else {
              _tmpIsAnonymousUser = _tmp_4 != 0;
            }
            final Boolean _tmpIsGuestUser;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsGuestUser)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsGuestUser);
            }
            if (_tmp_5 == null) {
              _tmpIsGuestUser = null;
            } else {
              _tmpIsGuestUser = _tmp_5 != 0;
            }
            // The embedded addition info is only built when at least one of its columns is set
            final AdditionInfoEntity _tmpThingAdditionInfoEntity;
            // Because of this test, an AdditionInfoEntity holding only nulls does not survive a
            // save and reload. Saved through bind it becomes 17 NULL columns, provided each
            // converter also yields null, and read here it comes back as null. A single set
            // column, such as onboarding_seen = 1, is enough to build the object with the other 16
            // fields null.
            if (!(_cursor.isNull(_cursorIndexOfDefaultMeetingExternalLocationId) && _cursor.isNull(_cursorIndexOfDefaultMeetingLocationName) && _cursor.isNull(_cursorIndexOfDidAnswerYes) && _cursor.isNull(_cursorIndexOfFacebook) && _cursor.isNull(_cursorIndexOfGroups) && _cursor.isNull(_cursorIndexOfLinkedin) && _cursor.isNull(_cursorIndexOfOnboardingSeen) && _cursor.isNull(_cursorIndexOfPromoted) && _cursor.isNull(_cursorIndexOfRelationships) && _cursor.isNull(_cursorIndexOfRtm) && _cursor.isNull(_cursorIndexOfRtmRaw) && _cursor.isNull(_cursorIndexOfSessions) && _cursor.isNull(_cursorIndexOfTwitter) && _cursor.isNull(_cursorIndexOfTypeCategory) && _cursor.isNull(_cursorIndexOfTypeKey) && _cursor.isNull(_cursorIndexOfTypeKeyTranslation) && _cursor.isNull(_cursorIndexOfWebsite))) {
              final String _tmpDefaultMeetingExternalLocationId;
              if (_cursor.isNull(_cursorIndexOfDefaultMeetingExternalLocationId)) {
                _tmpDefaultMeetingExternalLocationId = null;
              } else {
                _tmpDefaultMeetingExternalLocationId = _cursor.getString(_cursorIndexOfDefaultMeetingExternalLocationId);
              }
              final String _tmpDefaultMeetingLocationName;
              if (_cursor.isNull(_cursorIndexOfDefaultMeetingLocationName)) {
                _tmpDefaultMeetingLocationName = null;
              } else {
                _tmpDefaultMeetingLocationName = _cursor.getString(_cursorIndexOfDefaultMeetingLocationName);
              }
              final Boolean _tmpDidAnswerYes;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDidAnswerYes)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfDidAnswerYes);
              }
              if (_tmp_6 == null) {
                _tmpDidAnswerYes = null;
              } else {
                _tmpDidAnswerYes = _tmp_6 != 0;
              }
              final String _tmpFacebook;
              if (_cursor.isNull(_cursorIndexOfFacebook)) {
                _tmpFacebook = null;
              } else {
                _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
              }
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfGroups)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfGroups);
              }
              // Groups, relationships, sessions and the rtm_raw map are all rebuilt from their
              // stored strings by the shared converter instance. That instance is taken under its
              // lock on each call.
              final List _tmpGroups = __getConverters().jsonToThingGroupList(_tmp_7);
              final String _tmpLinkedin;
              if (_cursor.isNull(_cursorIndexOfLinkedin)) {
                _tmpLinkedin = null;
              } else {
                _tmpLinkedin = _cursor.getString(_cursorIndexOfLinkedin);
              }
              final Boolean _tmpOnboardingSeen;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfOnboardingSeen)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfOnboardingSeen);
              }
              if (_tmp_8 == null) {
                _tmpOnboardingSeen = null;
              } else {
                _tmpOnboardingSeen = _tmp_8 != 0;
              }
              final Boolean _tmpPromoted;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfPromoted)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfPromoted);
              }
              if (_tmp_9 == null) {
                _tmpPromoted = null;
              } else {
                _tmpPromoted = _tmp_9 != 0;
              }
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfRelationships)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfRelationships);
              }
              final List _tmpRelationships = __getConverters().jsonToThingRelationshipList(_tmp_10);
              final String _tmpRtm;
              if (_cursor.isNull(_cursorIndexOfRtm)) {
                _tmpRtm = null;
              } else {
                _tmpRtm = _cursor.getString(_cursorIndexOfRtm);
              }
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfRtmRaw)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfRtmRaw);
              }
              final HashMap _tmpRtmRaw = __getConverters().jsonToLinkRtmMap(_tmp_11);
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfSessions)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfSessions);
              }
              final List _tmpSessions = __getConverters().jsonToDestinationActionList(_tmp_12);
              final String _tmpTwitter;
              if (_cursor.isNull(_cursorIndexOfTwitter)) {
                _tmpTwitter = null;
              } else {
                _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
              }
              final String _tmpTypeCategory;
              if (_cursor.isNull(_cursorIndexOfTypeCategory)) {
                _tmpTypeCategory = null;
              } else {
                _tmpTypeCategory = _cursor.getString(_cursorIndexOfTypeCategory);
              }
              final String _tmpTypeKey;
              if (_cursor.isNull(_cursorIndexOfTypeKey)) {
                _tmpTypeKey = null;
              } else {
                _tmpTypeKey = _cursor.getString(_cursorIndexOfTypeKey);
              }
              final String _tmpTypeKeyTranslation;
              if (_cursor.isNull(_cursorIndexOfTypeKeyTranslation)) {
                _tmpTypeKeyTranslation = null;
              } else {
                _tmpTypeKeyTranslation = _cursor.getString(_cursorIndexOfTypeKeyTranslation);
              }
              final String _tmpWebsite;
              if (_cursor.isNull(_cursorIndexOfWebsite)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
              }
              // The arguments are positional and must follow the AdditionInfoEntity constructor
              // order. Several neighbours are Strings, so swapping facebook and linkedin, for
              // example, would still compile and silently swap the data.
              _tmpThingAdditionInfoEntity = new AdditionInfoEntity(_tmpDefaultMeetingExternalLocationId,_tmpDefaultMeetingLocationName,_tmpDidAnswerYes,_tmpFacebook,_tmpGroups,_tmpLinkedin,_tmpOnboardingSeen,_tmpPromoted,_tmpRelationships,_tmpRtm,_tmpRtmRaw,_tmpSessions,_tmpTwitter,_tmpTypeCategory,_tmpTypeKey,_tmpTypeKeyTranslation,_tmpWebsite);
            } else {
              _tmpThingAdditionInfoEntity = null;
            }
            // Same positional rule for ThingEntity: 26 own values, then the embedded object, in
            // constructor order. A wrong order between same-typed neighbours would still compile.
            _result = new ThingEntity(_tmpId,_tmpActive,_tmpActionNeededMeetings,_tmpCanMeet,_tmpCanSwipe,_tmpCompanyName,_tmpCurrentContainerId,_tmpEmail,_tmpFirstName,_tmpHeadline,_tmpHeroPictureUrl,_tmpJobIndustry,_tmpJobTitle,_tmpLastName,_tmpLocation,_tmpName,_tmpPhoneNumber,_tmpPictureUrl,_tmpPositions,_tmpSummary,_tmpTypeId,_tmpUnreadMessagesCount,_tmpClick2connectId,_tmpQrCodeId,_tmpIsAnonymousUser,_tmpIsGuestUser,_tmpThingAdditionInfoEntity);
          } else {
            // No active row gives observers a null value instead of an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement when the callable is collected, as in observeAll, because this
      // callable may be run many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspending, one-shot counterpart of observeAll. It returns the active row's id and
   * current_container_id as a UserSession, or null when no row is active. The Object return is
   * either the result or the coroutine suspension marker, as the Continuation protocol requires.
   */
  @Override
  public Object loadSession(final Continuation<? super UserSession> p0) {
    final String _sql = "SELECT id, current_container_id FROM Thing WHERE active is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read outside a transaction. CoroutinesRoom suspends the caller
    // until the callable finishes and then resumes it with the result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserSession>() {
      @Override
      public UserSession call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserSession _result;
          // Positional reads of 0 and 1 follow the two-column SELECT, exactly as in observeAll.
          if(_cursor.moveToFirst()) {
            final Long _tmpUserId;
            if (_cursor.isNull(0)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(0);
            }
            final Long _tmpUserContainerId;
            if (_cursor.isNull(1)) {
              _tmpUserContainerId = null;
            } else {
              _tmpUserContainerId = _cursor.getLong(1);
            }
            _result = new UserSession(_tmpUserId,_tmpUserContainerId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData readers, this callable runs once, so the statement is released
          // right after the cursor closes.
          _statement.release();
        }
      }
    }, p0);
  }

  /**
   * Suspends while setting onboarding_seen to 1 on every active row, then completes with Unit. It
   * returns no row data.
   */
  @Override
  public Object loadAll(final Continuation<? super Unit> p0) {
    // The true argument for inTransaction makes CoroutinesRoom run this callable in a transaction
    // context on the database's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in the outer
        // finally. It goes back for reuse whether the update, the commit or the end of the
        // transaction throws.
        final SupportSQLiteStatement _stmt = onboardingSeenUpdate.acquire();
        try {
          // endTransaction commits only if setTransactionSuccessful ran first, so an exception
          // from executeUpdateDelete rolls the update back.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Reached only when the update did not throw. The return inside the try still runs
            // both finally blocks first, ending the transaction before the statement is released.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          onboardingSeenUpdate.release(_stmt);
        }
      }
    }, p0);
  }

  /**
   * Suspending, one-shot counterpart of observeCurrent. It returns the active row as a ThingEntity
   * with its embedded AdditionInfoEntity, or null when none is active.
   */
  @Override
  public Object loadCurrent(final Continuation<? super ThingEntity> p0) {
    final String _sql = "SELECT * FROM Thing WHERE active is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs outside a transaction. The mapping below matches observeCurrent's column for column.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ThingEntity>() {
      @Override
      public ThingEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking columns up by name again keeps the mapping independent of column order and
          // fails fast when a column is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfActionNeededMeetings = CursorUtil.getColumnIndexOrThrow(_cursor, "action_needed_meetings");
          final int _cursorIndexOfCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "can_meet");
          final int _cursorIndexOfCanSwipe = CursorUtil.getColumnIndexOrThrow(_cursor, "can_swipe");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfCurrentContainerId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_container_id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfHeroPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hero_picture_url");
          final int _cursorIndexOfJobIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "job_industry");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "job_title");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
          final int _cursorIndexOfPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "positions");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_mesages_count");
          final int _cursorIndexOfClick2connectId = CursorUtil.getColumnIndexOrThrow(_cursor, "click2connect_id");
          final int _cursorIndexOfQrCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code_id");
          final int _cursorIndexOfIsAnonymousUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_anonymous_user");
          final int _cursorIndexOfIsGuestUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_guest_user");
          final int _cursorIndexOfDefaultMeetingExternalLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_meeting_external_location_id");
          final int _cursorIndexOfDefaultMeetingLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "default_meeting_location_name");
          final int _cursorIndexOfDidAnswerYes = CursorUtil.getColumnIndexOrThrow(_cursor, "did_answer_yes");
          final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final int _cursorIndexOfLinkedin = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedin");
          final int _cursorIndexOfOnboardingSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "onboarding_seen");
          final int _cursorIndexOfPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted");
          final int _cursorIndexOfRelationships = CursorUtil.getColumnIndexOrThrow(_cursor, "relationships");
          final int _cursorIndexOfRtm = CursorUtil.getColumnIndexOrThrow(_cursor, "rtm");
          final int _cursorIndexOfRtmRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "rtm_raw");
          final int _cursorIndexOfSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "sessions");
          final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter");
          final int _cursorIndexOfTypeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "type_category");
          final int _cursorIndexOfTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "type_key");
          final int _cursorIndexOfTypeKeyTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "type_key_translation");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final ThingEntity _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Boolean _tmpActive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            if (_tmp == null) {
              _tmpActive = null;
            } else {
              _tmpActive = _tmp != 0;
            }
            final Integer _tmpActionNeededMeetings;
            if (_cursor.isNull(_cursorIndexOfActionNeededMeetings)) {
              _tmpActionNeededMeetings = null;
            } else {
              _tmpActionNeededMeetings = _cursor.getInt(_cursorIndexOfActionNeededMeetings);
            }
            final Boolean _tmpCanMeet;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCanMeet)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCanMeet);
            }
            if (_tmp_1 == null) {
              _tmpCanMeet = null;
            } else {
              _tmpCanMeet = _tmp_1 != 0;
            }
            final Boolean _tmpCanSwipe;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanSwipe)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanSwipe);
            }
            if (_tmp_2 == null) {
              _tmpCanSwipe = null;
            } else {
              _tmpCanSwipe = _tmp_2 != 0;
            }
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final Long _tmpCurrentContainerId;
            if (_cursor.isNull(_cursorIndexOfCurrentContainerId)) {
              _tmpCurrentContainerId = null;
            } else {
              _tmpCurrentContainerId = _cursor.getLong(_cursorIndexOfCurrentContainerId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpHeadline;
            if (_cursor.isNull(_cursorIndexOfHeadline)) {
              _tmpHeadline = null;
            } else {
              _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            }
            final String _tmpHeroPictureUrl;
            if (_cursor.isNull(_cursorIndexOfHeroPictureUrl)) {
              _tmpHeroPictureUrl = null;
            } else {
              _tmpHeroPictureUrl = _cursor.getString(_cursorIndexOfHeroPictureUrl);
            }
            final String _tmpJobIndustry;
            if (_cursor.isNull(_cursorIndexOfJobIndustry)) {
              _tmpJobIndustry = null;
            } else {
              _tmpJobIndustry = _cursor.getString(_cursorIndexOfJobIndustry);
            }
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPositions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPositions);
            }
            // Positions are rebuilt from the stored string, which bind wrote through
            // stringListToJson.
            final List _tmpPositions = __getConverters().jsonToStringList(_tmp_3);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            final Integer _tmpUnreadMessagesCount;
            if (_cursor.isNull(_cursorIndexOfUnreadMessagesCount)) {
              _tmpUnreadMessagesCount = null;
            } else {
              _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
            }
            final String _tmpClick2connectId;
            if (_cursor.isNull(_cursorIndexOfClick2connectId)) {
              _tmpClick2connectId = null;
            } else {
              _tmpClick2connectId = _cursor.getString(_cursorIndexOfClick2connectId);
            }
            final String _tmpQrCodeId;
            if (_cursor.isNull(_cursorIndexOfQrCodeId)) {
              _tmpQrCodeId = null;
            } else {
              _tmpQrCodeId = _cursor.getString(_cursorIndexOfQrCodeId);
            }
            final Boolean _tmpIsAnonymousUser;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsAnonymousUser)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsAnonymousUser);
            }
            if (_tmp_4 == null) {
              _tmpIsAnonymousUser = null;
            } else {
              _tmpIsAnonymousUser = _tmp_4 != 0;
            }
            final Boolean _tmpIsGuestUser;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsGuestUser)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsGuestUser);
            }
            if (_tmp_5 == null) {
              _tmpIsGuestUser = null;
            } else {
              _tmpIsGuestUser = _tmp_5 != 0;
            }
            // The embedded addition info is only built when at least one of its columns is set
            final AdditionInfoEntity _tmpThingAdditionInfoEntity;
            // Same all-NULL test as in observeCurrent: 17 NULL addition columns give a null
            // AdditionInfoEntity, and any single set column gives an object.
            if (!(_cursor.isNull(_cursorIndexOfDefaultMeetingExternalLocationId) && _cursor.isNull(_cursorIndexOfDefaultMeetingLocationName) && _cursor.isNull(_cursorIndexOfDidAnswerYes) && _cursor.isNull(_cursorIndexOfFacebook) && _cursor.isNull(_cursorIndexOfGroups) && _cursor.isNull(_cursorIndexOfLinkedin) && _cursor.isNull(_cursorIndexOfOnboardingSeen) && _cursor.isNull(_cursorIndexOfPromoted) && _cursor.isNull(_cursorIndexOfRelationships) && _cursor.isNull(_cursorIndexOfRtm) && _cursor.isNull(_cursorIndexOfRtmRaw) && _cursor.isNull(_cursorIndexOfSessions) && _cursor.isNull(_cursorIndexOfTwitter) && _cursor.isNull(_cursorIndexOfTypeCategory) && _cursor.isNull(_cursorIndexOfTypeKey) && _cursor.isNull(_cursorIndexOfTypeKeyTranslation) && _cursor.isNull(_cursorIndexOfWebsite))) {
              final String _tmpDefaultMeetingExternalLocationId;
              if (_cursor.isNull(_cursorIndexOfDefaultMeetingExternalLocationId)) {
                _tmpDefaultMeetingExternalLocationId = null;
              } else {
                _tmpDefaultMeetingExternalLocationId = _cursor.getString(_cursorIndexOfDefaultMeetingExternalLocationId);
              }
              final String _tmpDefaultMeetingLocationName;
              if (_cursor.isNull(_cursorIndexOfDefaultMeetingLocationName)) {
                _tmpDefaultMeetingLocationName = null;
              } else {
                _tmpDefaultMeetingLocationName = _cursor.getString(_cursorIndexOfDefaultMeetingLocationName);
              }
              final Boolean _tmpDidAnswerYes;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDidAnswerYes)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfDidAnswerYes);
              }
              if (_tmp_6 == null) {
                _tmpDidAnswerYes = null;
              } else {
                _tmpDidAnswerYes = _tmp_6 != 0;
              }
              final String _tmpFacebook;
              if (_cursor.isNull(_cursorIndexOfFacebook)) {
                _tmpFacebook = null;
              } else {
                _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
              }
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfGroups)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfGroups);
              }
              final List _tmpGroups = __getConverters().jsonToThingGroupList(_tmp_7);
              final String _tmpLinkedin;
              if (_cursor.isNull(_cursorIndexOfLinkedin)) {
                _tmpLinkedin = null;
              } else {
                _tmpLinkedin = _cursor.getString(_cursorIndexOfLinkedin);
              }
              final Boolean _tmpOnboardingSeen;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfOnboardingSeen)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfOnboardingSeen);
              }
              if (_tmp_8 == null) {
                _tmpOnboardingSeen = null;
              } else {
                _tmpOnboardingSeen = _tmp_8 != 0;
              }
              final Boolean _tmpPromoted;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfPromoted)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfPromoted);
              }
              if (_tmp_9 == null) {
                _tmpPromoted = null;
              } else {
                _tmpPromoted = _tmp_9 != 0;
              }
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfRelationships)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfRelationships);
              }
              final List _tmpRelationships = __getConverters().jsonToThingRelationshipList(_tmp_10);
              final String _tmpRtm;
              if (_cursor.isNull(_cursorIndexOfRtm)) {
                _tmpRtm = null;
              } else {
                _tmpRtm = _cursor.getString(_cursorIndexOfRtm);
              }
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfRtmRaw)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfRtmRaw);
              }
              final HashMap _tmpRtmRaw = __getConverters().jsonToLinkRtmMap(_tmp_11);
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfSessions)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfSessions);
              }
              final List _tmpSessions = __getConverters().jsonToDestinationActionList(_tmp_12);
              final String _tmpTwitter;
              if (_cursor.isNull(_cursorIndexOfTwitter)) {
                _tmpTwitter = null;
              } else {
                _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
              }
              final String _tmpTypeCategory;
              if (_cursor.isNull(_cursorIndexOfTypeCategory)) {
                _tmpTypeCategory = null;
              } else {
                _tmpTypeCategory = _cursor.getString(_cursorIndexOfTypeCategory);
              }
              final String _tmpTypeKey;
              if (_cursor.isNull(_cursorIndexOfTypeKey)) {
                _tmpTypeKey = null;
              } else {
                _tmpTypeKey = _cursor.getString(_cursorIndexOfTypeKey);
              }
              final String _tmpTypeKeyTranslation;
              if (_cursor.isNull(_cursorIndexOfTypeKeyTranslation)) {
                _tmpTypeKeyTranslation = null;
              } else {
                _tmpTypeKeyTranslation = _cursor.getString(_cursorIndexOfTypeKeyTranslation);
              }
              final String _tmpWebsite;
              if (_cursor.isNull(_cursorIndexOfWebsite)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
              }
              _tmpThingAdditionInfoEntity = new AdditionInfoEntity(_tmpDefaultMeetingExternalLocationId,_tmpDefaultMeetingLocationName,_tmpDidAnswerYes,_tmpFacebook,_tmpGroups,_tmpLinkedin,_tmpOnboardingSeen,_tmpPromoted,_tmpRelationships,_tmpRtm,_tmpRtmRaw,_tmpSessions,_tmpTwitter,_tmpTypeCategory,_tmpTypeKey,_tmpTypeKeyTranslation,_tmpWebsite);
            } else {
              _tmpThingAdditionInfoEntity = null;
            }
            // Positional constructor call. Keep it in step with ThingEntity's parameter order and
            // with the identical call in observeCurrent.
            _result = new ThingEntity(_tmpId,_tmpActive,_tmpActionNeededMeetings,_tmpCanMeet,_tmpCanSwipe,_tmpCompanyName,_tmpCurrentContainerId,_tmpEmail,_tmpFirstName,_tmpHeadline,_tmpHeroPictureUrl,_tmpJobIndustry,_tmpJobTitle,_tmpLastName,_tmpLocation,_tmpName,_tmpPhoneNumber,_tmpPictureUrl,_tmpPositions,_tmpSummary,_tmpTypeId,_tmpUnreadMessagesCount,_tmpClick2connectId,_tmpQrCodeId,_tmpIsAnonymousUser,_tmpIsGuestUser,_tmpThingAdditionInfoEntity);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because the callable runs once and the statement is not used again.
          _statement.release();
        }
      }
    }, p0);
  }

  /**
   * Writes the given id into current_container_id on every active row and returns nothing. It
   * blocks the calling thread while the transaction runs.
   */
  @Override
  public void markRead(final Long id) {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = containerUpdate.acquire();
    // A null id binds SQL NULL, which clears current_container_id. observeAll and loadSession then
    // report a null container id.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, id);
    }
    // The statement is bound before the transaction starts and released in the outer finally, so
    // even a failed update returns it for reuse.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Without this call, endTransaction would roll the update back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement lets a later call reuse the same shared UPDATE rather than build
      // another.
      containerUpdate.release(_stmt);
    }
  }

  /**
   * Sets unread_mesages_count on every active row to the given value and blocks until committed.
   * The primitive int has no null case, so 0 writes 0, not NULL.
   */
  @Override
  public void removeByType(final int unreadCount) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = unreadCountUpdate.acquire();
    // The int is bound as a long, so 5 writes 5. A negative value is stored as given, because
    // nothing here checks the range.
    _stmt.bindLong(1, unreadCount);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      unreadCountUpdate.release(_stmt);
    }
  }

  /**
   * Writes the given string into picture_url on every active row. It blocks and must run off the
   * main thread, like markRead.
   */
  @Override
  public void removeByUuid(final String uuid) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = pictureUrlUpdate.acquire();
    // Null binds SQL NULL and clears picture_url. The ThingEntity readers then return a null
    // pictureUrl.
    if (uuid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      pictureUrlUpdate.release(_stmt);
    }
  }

  /**
   * Sets active to NULL on every active row. Afterwards all four readers yield null, and every
   * other statement here matches nothing until saveSettings writes a row with a non-null active.
   */
  @Override
  public void clearCache() {
    __db.assertNotMainThread();
    // Takes no parameters, so the statement runs straight after it is acquired.
    final SupportSQLiteStatement _stmt = deactivateAllUpdate.acquire();
    try {
      __db.beginTransaction();
      try {
        // Once this commits, the next run of each LiveData reader finds no active row and emits
        // null.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      deactivateAllUpdate.release(_stmt);
    }
  }

  /**
   * Suspends while deleting every active row, then completes with Unit. Rows that clearCache
   * already deactivated are not removed.
   */
  @Override
  public Object refresh(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, transaction and release nesting as loadAll, so a failed delete rolls back
        // and the statement is still released.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          deleteAllStatement.release(_stmt);
        }
      }
    }, p0);
  }

  /**
   * Lowers action_needed_meetings by one on every active row whose count is above zero, blocking
   * off the main thread. For example, counts of 2 and 0 on two active rows become 1 and 0.
   */
  @Override
  public void invalidate() {
    __db.assertNotMainThread();
    // No parameters are bound; the statement is acquired and run as is.
    final SupportSQLiteStatement _stmt = actionNeededDecrement.acquire();
    try {
      __db.beginTransaction();
      try {
        // Only rows that are active and have a count above zero change. The number of affected
        // rows is not checked, so a call that matches nothing still completes normally.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      actionNeededDecrement.release(_stmt);
    }
  }

  /**
   * Suspends while writing the given ThingEntity with INSERT OR REPLACE, then completes with Unit.
   * A thing whose active is null is stored but stays invisible to every read and update here.
   */
  @Override
  public Object saveSettings(final ThingEntity thing, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is opened inside the callable, which CoroutinesRoom already runs with
        // inTransaction set. The begin, success and end calls still decide whether the insert
        // commits.
        __db.beginTransaction();
        try {
          // The adapter binds all 43 columns through bind above and executes the insert. If it
          // throws, setTransactionSuccessful is skipped and endTransaction rolls back.
          __insertionAdapterOfThingEntity.insert(thing);
          __db.setTransactionSuccessful();
          // Unit is the completion value for the suspending caller. The finally block ends, and so
          // commits, the transaction before this value reaches CoroutinesRoom.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }
}
