/*
 * Stores feed blocks and their items in a Room-managed SQLite database and reads them back as
 * blocks paired with their item lists. Writes go through two insert-or-replace adapters and one
 * shared delete statement, each run inside a transaction through CoroutinesRoom; the methods that
 * take a Continuation return Object, as Kotlin suspend functions do when called from Java. Reading
 * takes two steps: loadAllBlocks selects the blocks of containers named by Thing rows whose active
 * column is not null and collects their block ids. The private relation helper then loads the
 * matching items with an IN query and adds them to a list for each block. Date columns of items
 * pass through one TypeConverters instance, which is fetched lazily from the database and shared
 * by the item bind path and the item read path.
 */
package app.container.dao;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.collection.LongSparseArray;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.database.converter.TypeConverters;
import app.feed.UserFeedBlockEntity;
import app.feed.UserFeedBlockItemEntity;
import app.feed.UserFeedBlockWithItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Concrete DAO for the abstract UserFeedBlockDao. All SQL work runs against __db. The helper
 * objects built in the constructor are held for the whole life of the instance and reused on every
 * call.
 */
public final class UserFeedBlockDaoImpl extends UserFeedBlockDao {
  /**
   * Database every statement, transaction and invalidation-tracked LiveData in this class runs
   * against; it is also the source of the TypeConverters instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes one UserFeedBlocks row per entity. It is used by insertBlock through insertAndReturnId,
   * so the caller gets back the row id of the written row.
   */
  private final EntityInsertionAdapter<UserFeedBlockEntity> __insertionAdapterOfUserFeedBlockEntity;

  /**
   * Writes UserFeedBlockItems rows in batches for insertItems. Its bind step is the only write
   * path that calls the date converter.
   */
  private final EntityInsertionAdapter<UserFeedBlockItemEntity> __insertionAdapterOfUserFeedBlockItemEntity;

  /**
   * Reusable DELETE statement for deleteByContainerId. Each call acquires it and must release it
   * afterwards, so the compiled statement can be shared again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByContainerId;

  /**
   * Cache for the converter object. It stays null until __converters() first runs and is then
   * reused for every date conversion.
   */
  private TypeConverters __typeConverters;

  /**
   * Only builds the three statement helpers against the given database; no SQL runs until one of
   * the DAO methods is called.
   */
  public UserFeedBlockDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserFeedBlockEntity = new EntityInsertionAdapter<UserFeedBlockEntity>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that collides on a primary or unique key is deleted and the new
        // one is written, so inserting a block whose block_id already exists overwrites it instead
        // of failing. Placeholder order here fixes the bind positions used below.
        return "INSERT OR REPLACE INTO `UserFeedBlocks` (`block_id`,`container_id`,`title`,`subtitle`,`description`,`button_text`,`thumbnail_url`,`picture_url`,`mobile_picture_url`,`video_url`,`block_color`,`block_background_color`,`button_color`,`button_text_color`,`title_text_color`,`subtitle_text_color`,`description_text_color`,`icon_color`,`no_data_display`,`error_data_display`,`content_type`,`content_context`,`primary_action`,`secondary_action`,`quick_action`,`quick_action_icon`,`show_summary_count`,`refresh_interval`,`sponsor_level`,`native_list_url`,`display_style`,`group_style`,`column_order`,`row_order`,`page_order`,`url`,`scan_id`,`date_format`,`time_format`,`extension_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the entity into the 40 placeholders in the exact order of the column list above;
      // moving a column in the query without moving its bind index would write values into the
      // wrong columns.
      @Override
      protected void bind(SupportSQLiteStatement statement, UserFeedBlockEntity value) {
        // block_id and container_id are bound with no null check, unlike the optional text columns
        // that follow.
        statement.bindLong(1, value.getBlockId());
        statement.bindLong(2, value.getContainerId());
        // Every optional text field follows this pattern: a null property becomes SQL NULL through
        // bindNull, because bindString does not accept a null value.
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSubtitle());
        }
        if (value.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDescription());
        }
        if (value.getButtonText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getButtonText());
        }
        if (value.getThumbnailUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getThumbnailUrl());
        }
        if (value.getPictureUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPictureUrl());
        }
        if (value.getMobilePictureUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getMobilePictureUrl());
        }
        if (value.getVideoUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getVideoUrl());
        }
        if (value.getBlockColor() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getBlockColor());
        }
        if (value.getBlockBackgroundColor() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getBlockBackgroundColor());
        }
        if (value.getButtonColor() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getButtonColor());
        }
        if (value.getButtonTextColor() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getButtonTextColor());
        }
        if (value.getTitleTextColor() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getTitleTextColor());
        }
        if (value.getSubtitleTextColor() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getSubtitleTextColor());
        }
        if (value.getDescriptionTextColor() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getDescriptionTextColor());
        }
        if (value.getIconColor() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getIconColor());
        }
        if (value.getNoDataDisplay() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getNoDataDisplay());
        }
        if (value.getErrorDataDisplay() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getErrorDataDisplay());
        }
        if (value.getContentType() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getContentType());
        }
        if (value.getContentContext() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getContentContext());
        }
        if (value.getPrimaryAction() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getPrimaryAction());
        }
        if (value.getSecondaryAction() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getSecondaryAction());
        }
        if (value.getQuickAction() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getQuickAction());
        }
        if (value.getQuickActionIcon() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getQuickActionIcon());
        }
        // show_summary_count is an optional integer: a present value is widened to long for
        // bindLong, and an absent one is stored as NULL. sponsor_level, column_order, page_order
        // and extension_id below follow the same rule.
        if (value.getShowSummaryCount() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, value.getShowSummaryCount());
        }
        if (value.getRefreshInterval() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getRefreshInterval());
        }
        if (value.getSponsorLevel() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, value.getSponsorLevel());
        }
        if (value.getNativeListUrl() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getNativeListUrl());
        }
        if (value.getDisplayStyle() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getDisplayStyle());
        }
        if (value.getGroupStyle() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, value.getGroupStyle());
        }
        if (value.getColumnOrder() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, value.getColumnOrder());
        }
        // row_order is bound without a null check; loadAllBlocks sorts on this column.
        statement.bindLong(34, value.getRowOrder());
        if (value.getPageOrder() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, value.getPageOrder());
        }
        if (value.getUrl() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, value.getUrl());
        }
        if (value.getScanId() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, value.getScanId());
        }
        if (value.getDateFormat() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, value.getDateFormat());
        }
        if (value.getTimeFormat() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, value.getTimeFormat());
        }
        // Last placeholder, 40, closes the list; the count of binds here must equal the 40
        // question marks in the query.
        if (value.getExtensionId() == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, value.getExtensionId());
        }
      }
    };
    this.__insertionAdapterOfUserFeedBlockItemEntity = new EntityInsertionAdapter<UserFeedBlockItemEntity>(__db) {
      @Override
      protected String createQuery() {
        // The first value is wrapped in nullif(?, 0), so an entity whose id is 0 is inserted with
        // a NULL id. For an INTEGER PRIMARY KEY column, SQLite then assigns a fresh rowid; any
        // other id, such as 17, is stored as given and replaces an existing row 17.
        return "INSERT OR REPLACE INTO `UserFeedBlockItems` (`id`,`block_id`,`item_id`,`name`,`headline`,`thumbnail_url`,`picture_url`,`mobile_picture_url`,`type_id`,`promoted`,`promotion_level`,`content_type`,`content_context`,`primary_action`,`secondary_action`,`item_quick_action`,`item_quick_action_icon`,`title`,`type`,`status`,`meeting_status`,`thing_id`,`requestor_id`,`requestor`,`recipient_id`,`recipient`,`is_requestor`,`date_range_formatted`,`location`,`location_name`,`attendee_count`,`date_start`,`date_end`,`timezone`,`color`,`block_color`,`url`,`native_list_url`,`scan_id`,`button_text`,`button_text_color`,`description`,`description_text_color`,`group_style`,`extension_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 45 placeholders in column-list order; position n here matches cursor index n
      // minus 1 in the relation reader, so both sides must change together.
      @Override
      protected void bind(SupportSQLiteStatement statement, UserFeedBlockItemEntity value) {
        // id, block_id and item_id are bound unconditionally; binding 0 for id triggers the nullif
        // in the query rather than storing 0.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getBlockId());
        statement.bindLong(3, value.getItemId());
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getHeadline() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getHeadline());
        }
        if (value.getThumbnailUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getThumbnailUrl());
        }
        if (value.getPictureUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPictureUrl());
        }
        if (value.getMobilePictureUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getMobilePictureUrl());
        }
        // Optional numeric item fields (type_id, promoted, extension_id) are stored as NULL when
        // absent and as a long otherwise.
        if (value.getTypeId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getTypeId());
        }
        if (value.getPromoted() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getPromoted());
        }
        if (value.getPromotionLevel() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getPromotionLevel());
        }
        if (value.getContentType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getContentType());
        }
        if (value.getContentContext() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getContentContext());
        }
        if (value.getPrimaryAction() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getPrimaryAction());
        }
        if (value.getSecondaryAction() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getSecondaryAction());
        }
        if (value.getItemQuickAction() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getItemQuickAction());
        }
        if (value.getItemQuickActionIcon() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getItemQuickActionIcon());
        }
        if (value.getTitle() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getTitle());
        }
        if (value.getType() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getType());
        }
        if (value.getStatus() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getStatus());
        }
        if (value.getMeetingStatus() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getMeetingStatus());
        }
        statement.bindLong(22, value.getThingId());
        if (value.getRequestorId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getRequestorId());
        }
        if (value.getRequestor() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getRequestor());
        }
        if (value.getRecipientId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getRecipientId());
        }
        if (value.getRecipient() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getRecipient());
        }
        // is_requestor keeps three states: null stays NULL, true is stored as 1 and false as 0.
        // The reader maps any nonzero value back to true.
        final Integer _tmp;
        if (value.isRequestor() == null) {
          _tmp = null;
        } else {
          _tmp = value.isRequestor() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp);
        }
        if (value.getDateRangeFormatted() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getDateRangeFormatted());
        }
        if (value.getLocation() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getLocation());
        }
        if (value.getLocationName() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getLocationName());
        }
        // attendee_count, like thing_id above, is bound without a null check.
        statement.bindLong(31, value.getAttendeeCount());
        // Both dates are turned into numbers by the shared converter before binding; the reader
        // turns them back with timestampToDate, so the two methods must stay inverse to each
        // other.
        statement.bindLong(32, __converters().dateToTimestamp(value.getDateStart()));
        statement.bindLong(33, __converters().dateToTimestamp(value.getDateEnd()));
        if (value.getTimezone() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.getTimezone());
        }
        if (value.getColor() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, value.getColor());
        }
        if (value.getBlockColor() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, value.getBlockColor());
        }
        if (value.getUrl() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, value.getUrl());
        }
        if (value.getNativeListUrl() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, value.getNativeListUrl());
        }
        if (value.getScanId() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, value.getScanId());
        }
        if (value.getButtonText() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, value.getButtonText());
        }
        if (value.getButtonTextColor() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, value.getButtonTextColor());
        }
        if (value.getDescription() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, value.getDescription());
        }
        if (value.getDescriptionTextColor() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, value.getDescriptionTextColor());
        }
        if (value.getGroupStyle() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, value.getGroupStyle());
        }
        if (value.getExtensionId() == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, value.getExtensionId());
        }
      }
    };
    // Shared statement with one placeholder for the container id; acquire() hands out the compiled
    // statement and release() returns it, so calls that overlap do not bind over each other.
    this.__preparedStmtOfDeleteByContainerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only UserFeedBlocks rows. Nothing in this statement touches UserFeedBlockItems.
        final String _query = "DELETE FROM UserFeedBlocks WHERE container_id == ?";
        return _query;
      }
    };
  }

  /**
   * Lists the converter classes this DAO needs, so the database can be configured with a
   * TypeConverters instance before __converters() asks for it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(TypeConverters.class);
  }

  /**
   * Lazily fetches the converter from the database on first use and caches it. The method is
   * synchronized so that threads binding and reading at the same moment all end up with the single
   * cached instance.
   */
  private synchronized TypeConverters __converters() {
    if (__typeConverters == null) {
      __typeConverters = __db.getTypeConverter(TypeConverters.class);
    }
    return __typeConverters;
  }

  /**
   * Suspending delete of every block with the given container_id. The work runs through
   * CoroutinesRoom with the in-transaction flag set, and the Continuation is resumed with Unit
   * when the statement finishes.
   */
  @Override
  public Object deleteByContainerId(final long containerId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The container id is bound to placeholder 1 before the transaction opens; the statement
        // is released in the outer finally whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByContainerId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, containerId);
        try {
          // Only a call that reaches setTransactionSuccessful commits; if executeUpdateDelete
          // throws, endTransaction rolls the delete back.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing after endTransaction returns the shared statement for reuse even when the
          // delete failed.
          __preparedStmtOfDeleteByContainerId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns LiveData that re-runs the block query, with all item lists, whenever a watched table
   * changes, so observers always get a full fresh list instead of incremental updates.
   */
  @Override
  public LiveData<List<UserFeedBlockWithItems>> loadAllBlocks() {
    // A block is included when some Thing row's current_container_id equals its container_id and
    // that Thing's active column is not null. Each joined Thing row yields one result row, so a
    // block matched by two Thing rows appears twice. Results are sorted by row_order ascending.
    final String _sql = "SELECT U.* FROM Thing T JOIN UserFeedBlocks U ON (T.current_container_id == U.container_id) WHERE T.active is not null ORDER BY row_order ASC";
    // Query with zero bind arguments. It is acquired once per LiveData and reused on every
    // recomputation, and is released only when the supplier is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Supplier the LiveData calls on its first load and again after each invalidation; every call
    // builds a new result list.
    final Callable<List<UserFeedBlockWithItems>> _supplier = new Callable<List<UserFeedBlockWithItems>>() {
      @Override
      public List<UserFeedBlockWithItems> call() throws Exception {
        // Reading blocks and then items inside one transaction keeps the two queries from seeing
        // different database states between them.
        __db.beginTransaction();
        try {
          // The block cursor stays open for both passes below and is closed in the inner finally.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name because U.* does not fix their order; a
            // column missing from the table makes getColumnIndexOrThrow fail before any row is
            // read.
            final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
            final int _cursorIndexOfContainerId = CursorUtil.getColumnIndexOrThrow(_cursor, "container_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "button_text");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
            final int _cursorIndexOfMobilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_picture_url");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfBlockColor = CursorUtil.getColumnIndexOrThrow(_cursor, "block_color");
            final int _cursorIndexOfBlockBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "block_background_color");
            final int _cursorIndexOfButtonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "button_color");
            final int _cursorIndexOfButtonTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "button_text_color");
            final int _cursorIndexOfTitleTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "title_text_color");
            final int _cursorIndexOfSubtitleTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_text_color");
            final int _cursorIndexOfDescriptionTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "description_text_color");
            final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_color");
            final int _cursorIndexOfNoDataDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "no_data_display");
            final int _cursorIndexOfErrorDataDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "error_data_display");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
            final int _cursorIndexOfContentContext = CursorUtil.getColumnIndexOrThrow(_cursor, "content_context");
            final int _cursorIndexOfPrimaryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_action");
            final int _cursorIndexOfSecondaryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_action");
            final int _cursorIndexOfQuickAction = CursorUtil.getColumnIndexOrThrow(_cursor, "quick_action");
            final int _cursorIndexOfQuickActionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "quick_action_icon");
            final int _cursorIndexOfShowSummaryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "show_summary_count");
            final int _cursorIndexOfRefreshInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_interval");
            final int _cursorIndexOfSponsorLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_level");
            final int _cursorIndexOfNativeListUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "native_list_url");
            final int _cursorIndexOfDisplayStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "display_style");
            final int _cursorIndexOfGroupStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "group_style");
            final int _cursorIndexOfColumnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "column_order");
            final int _cursorIndexOfRowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "row_order");
            final int _cursorIndexOfPageOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "page_order");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_id");
            final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "date_format");
            final int _cursorIndexOfTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "time_format");
            final int _cursorIndexOfExtensionId = CursorUtil.getColumnIndexOrThrow(_cursor, "extension_id");
            // Map from block_id to the list that will receive that block's items; it gives the
            // relation helper a deduplicated set of keys for its IN query.
            final LongSparseArray<ArrayList<UserFeedBlockItemEntity>> _collectionItems = new LongSparseArray<ArrayList<UserFeedBlockItemEntity>>();
            // First pass only collects keys. For example, rows with block ids 5, 9, 5 produce the
            // keys {5, 9}, each with an empty list.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfBlockId);
              // A block id already in the map keeps its existing list, so duplicate join rows
              // share one item list instead of replacing it.
              if (!_collectionItems.containsKey(_tmpKey)) {
                _collectionItems.put(_tmpKey, new ArrayList<UserFeedBlockItemEntity>());
              }
            }
            // Rewinds to before the first row; without this the second while loop would start past
            // the end and return an empty result.
            _cursor.moveToPosition(-1);
            // Fills every list in the map from UserFeedBlockItems before any wrapper object is
            // built.
            __fetchRelationshipUserFeedBlockItemsAsappContainerDaoUserFeedBlockItemEntity(_collectionItems);
            // Capacity is the row count, one wrapper per joined row, duplicates included.
            final List<UserFeedBlockWithItems> _result = new ArrayList<UserFeedBlockWithItems>(_cursor.getCount());
            // Second pass turns each cursor row into a block entity and pairs it with its prepared
            // item list.
            while (_cursor.moveToNext()) {
              final UserFeedBlockWithItems _item;
              final UserFeedBlockEntity _tmpBlock;
              final long _tmpBlockId;
              // block_id and container_id are read directly as longs, without an isNull check.
              _tmpBlockId = _cursor.getLong(_cursorIndexOfBlockId);
              final long _tmpContainerId;
              _tmpContainerId = _cursor.getLong(_cursorIndexOfContainerId);
              final String _tmpTitle;
              // Every optional text column is read the same way: an SQL NULL becomes a null
              // String, and any other value is read with getString.
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpSubtitle;
              if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpButtonText;
              if (_cursor.isNull(_cursorIndexOfButtonText)) {
                _tmpButtonText = null;
              } else {
                _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
              }
              final String _tmpThumbnailUrl;
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                _tmpThumbnailUrl = null;
              } else {
                _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
              }
              final String _tmpPictureUrl;
              if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                _tmpPictureUrl = null;
              } else {
                _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
              }
              final String _tmpMobilePictureUrl;
              if (_cursor.isNull(_cursorIndexOfMobilePictureUrl)) {
                _tmpMobilePictureUrl = null;
              } else {
                _tmpMobilePictureUrl = _cursor.getString(_cursorIndexOfMobilePictureUrl);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              }
              final String _tmpBlockColor;
              if (_cursor.isNull(_cursorIndexOfBlockColor)) {
                _tmpBlockColor = null;
              } else {
                _tmpBlockColor = _cursor.getString(_cursorIndexOfBlockColor);
              }
              final String _tmpBlockBackgroundColor;
              if (_cursor.isNull(_cursorIndexOfBlockBackgroundColor)) {
                _tmpBlockBackgroundColor = null;
              } else {
                _tmpBlockBackgroundColor = _cursor.getString(_cursorIndexOfBlockBackgroundColor);
              }
              final String _tmpButtonColor;
              if (_cursor.isNull(_cursorIndexOfButtonColor)) {
                _tmpButtonColor = null;
              } else {
                _tmpButtonColor = _cursor.getString(_cursorIndexOfButtonColor);
              }
              final String _tmpButtonTextColor;
              if (_cursor.isNull(_cursorIndexOfButtonTextColor)) {
                _tmpButtonTextColor = null;
              } else {
                _tmpButtonTextColor = _cursor.getString(_cursorIndexOfButtonTextColor);
              }
              final String _tmpTitleTextColor;
              if (_cursor.isNull(_cursorIndexOfTitleTextColor)) {
                _tmpTitleTextColor = null;
              } else {
                _tmpTitleTextColor = _cursor.getString(_cursorIndexOfTitleTextColor);
              }
              final String _tmpSubtitleTextColor;
              if (_cursor.isNull(_cursorIndexOfSubtitleTextColor)) {
                _tmpSubtitleTextColor = null;
              } else {
                _tmpSubtitleTextColor = _cursor.getString(_cursorIndexOfSubtitleTextColor);
              }
              final String _tmpDescriptionTextColor;
              if (_cursor.isNull(_cursorIndexOfDescriptionTextColor)) {
                _tmpDescriptionTextColor = null;
              } else {
                _tmpDescriptionTextColor = _cursor.getString(_cursorIndexOfDescriptionTextColor);
              }
              final String _tmpIconColor;
              if (_cursor.isNull(_cursorIndexOfIconColor)) {
                _tmpIconColor = null;
              } else {
                _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
              }
              final String _tmpNoDataDisplay;
              if (_cursor.isNull(_cursorIndexOfNoDataDisplay)) {
                _tmpNoDataDisplay = null;
              } else {
                _tmpNoDataDisplay = _cursor.getString(_cursorIndexOfNoDataDisplay);
              }
              final String _tmpErrorDataDisplay;
              if (_cursor.isNull(_cursorIndexOfErrorDataDisplay)) {
                _tmpErrorDataDisplay = null;
              } else {
                _tmpErrorDataDisplay = _cursor.getString(_cursorIndexOfErrorDataDisplay);
              }
              final String _tmpContentType;
              if (_cursor.isNull(_cursorIndexOfContentType)) {
                _tmpContentType = null;
              } else {
                _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
              }
              final String _tmpContentContext;
              if (_cursor.isNull(_cursorIndexOfContentContext)) {
                _tmpContentContext = null;
              } else {
                _tmpContentContext = _cursor.getString(_cursorIndexOfContentContext);
              }
              final String _tmpPrimaryAction;
              if (_cursor.isNull(_cursorIndexOfPrimaryAction)) {
                _tmpPrimaryAction = null;
              } else {
                _tmpPrimaryAction = _cursor.getString(_cursorIndexOfPrimaryAction);
              }
              final String _tmpSecondaryAction;
              if (_cursor.isNull(_cursorIndexOfSecondaryAction)) {
                _tmpSecondaryAction = null;
              } else {
                _tmpSecondaryAction = _cursor.getString(_cursorIndexOfSecondaryAction);
              }
              final String _tmpQuickAction;
              if (_cursor.isNull(_cursorIndexOfQuickAction)) {
                _tmpQuickAction = null;
              } else {
                _tmpQuickAction = _cursor.getString(_cursorIndexOfQuickAction);
              }
              final String _tmpQuickActionIcon;
              if (_cursor.isNull(_cursorIndexOfQuickActionIcon)) {
                _tmpQuickActionIcon = null;
              } else {
                _tmpQuickActionIcon = _cursor.getString(_cursorIndexOfQuickActionIcon);
              }
              // Optional integer columns become a boxed Integer, null for SQL NULL, mirroring the
              // bindLong-or-bindNull logic used on insert.
              final Integer _tmpShowSummaryCount;
              if (_cursor.isNull(_cursorIndexOfShowSummaryCount)) {
                _tmpShowSummaryCount = null;
              } else {
                _tmpShowSummaryCount = _cursor.getInt(_cursorIndexOfShowSummaryCount);
              }
              final String _tmpRefreshInterval;
              if (_cursor.isNull(_cursorIndexOfRefreshInterval)) {
                _tmpRefreshInterval = null;
              } else {
                _tmpRefreshInterval = _cursor.getString(_cursorIndexOfRefreshInterval);
              }
              final Integer _tmpSponsorLevel;
              if (_cursor.isNull(_cursorIndexOfSponsorLevel)) {
                _tmpSponsorLevel = null;
              } else {
                _tmpSponsorLevel = _cursor.getInt(_cursorIndexOfSponsorLevel);
              }
              final String _tmpNativeListUrl;
              if (_cursor.isNull(_cursorIndexOfNativeListUrl)) {
                _tmpNativeListUrl = null;
              } else {
                _tmpNativeListUrl = _cursor.getString(_cursorIndexOfNativeListUrl);
              }
              final String _tmpDisplayStyle;
              if (_cursor.isNull(_cursorIndexOfDisplayStyle)) {
                _tmpDisplayStyle = null;
              } else {
                _tmpDisplayStyle = _cursor.getString(_cursorIndexOfDisplayStyle);
              }
              final String _tmpGroupStyle;
              if (_cursor.isNull(_cursorIndexOfGroupStyle)) {
                _tmpGroupStyle = null;
              } else {
                _tmpGroupStyle = _cursor.getString(_cursorIndexOfGroupStyle);
              }
              final Integer _tmpColumnOrder;
              if (_cursor.isNull(_cursorIndexOfColumnOrder)) {
                _tmpColumnOrder = null;
              } else {
                _tmpColumnOrder = _cursor.getInt(_cursorIndexOfColumnOrder);
              }
              final int _tmpRowOrder;
              // row_order is read as a primitive int with no null check, matching the
              // unconditional bind on insert.
              _tmpRowOrder = _cursor.getInt(_cursorIndexOfRowOrder);
              final Integer _tmpPageOrder;
              if (_cursor.isNull(_cursorIndexOfPageOrder)) {
                _tmpPageOrder = null;
              } else {
                _tmpPageOrder = _cursor.getInt(_cursorIndexOfPageOrder);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final String _tmpScanId;
              if (_cursor.isNull(_cursorIndexOfScanId)) {
                _tmpScanId = null;
              } else {
                _tmpScanId = _cursor.getString(_cursorIndexOfScanId);
              }
              final String _tmpDateFormat;
              if (_cursor.isNull(_cursorIndexOfDateFormat)) {
                _tmpDateFormat = null;
              } else {
                _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
              }
              final String _tmpTimeFormat;
              if (_cursor.isNull(_cursorIndexOfTimeFormat)) {
                _tmpTimeFormat = null;
              } else {
                _tmpTimeFormat = _cursor.getString(_cursorIndexOfTimeFormat);
              }
              final Integer _tmpExtensionId;
              if (_cursor.isNull(_cursorIndexOfExtensionId)) {
                _tmpExtensionId = null;
              } else {
                _tmpExtensionId = _cursor.getInt(_cursorIndexOfExtensionId);
              }
              // Arguments must follow the UserFeedBlockEntity constructor's parameter order
              // exactly; values of the same type, such as the many Strings, would compile fine if
              // swapped and silently land in the wrong fields.
              _tmpBlock = new UserFeedBlockEntity(_tmpBlockId,_tmpContainerId,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpButtonText,_tmpThumbnailUrl,_tmpPictureUrl,_tmpMobilePictureUrl,_tmpVideoUrl,_tmpBlockColor,_tmpBlockBackgroundColor,_tmpButtonColor,_tmpButtonTextColor,_tmpTitleTextColor,_tmpSubtitleTextColor,_tmpDescriptionTextColor,_tmpIconColor,_tmpNoDataDisplay,_tmpErrorDataDisplay,_tmpContentType,_tmpContentContext,_tmpPrimaryAction,_tmpSecondaryAction,_tmpQuickAction,_tmpQuickActionIcon,_tmpShowSummaryCount,_tmpRefreshInterval,_tmpSponsorLevel,_tmpNativeListUrl,_tmpDisplayStyle,_tmpGroupStyle,_tmpColumnOrder,_tmpRowOrder,_tmpPageOrder,_tmpUrl,_tmpScanId,_tmpDateFormat,_tmpTimeFormat,_tmpExtensionId);
              final ArrayList<UserFeedBlockItemEntity> _tmpItemsCollection;
              // The block id is read again to look up its list; the first pass added a list for
              // every row's id, so this lookup always finds one, even when the block has no items,
              // in which case the list is empty.
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfBlockId);
              _tmpItemsCollection = _collectionItems.get(_tmpKey_1);
              // Rows for the same block_id get the same ArrayList instance, so both wrappers show
              // identical items.
              _item = new UserFeedBlockWithItems(_tmpBlock,_tmpItemsCollection);
              _result.add(_item);
            }
            // Marked successful even though it only reads, so that endTransaction commits rather
            // than rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the enclosing finally ends the transaction.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Ties the release of the shared query to garbage collection of the supplier, because the
      // supplier may run many times over the LiveData's lifetime.
      @Override
      protected void finalize() {
        _statement.release();
      }
    };
    // Watches UserFeedBlockItems, Thing and UserFeedBlocks, which are all the tables the two
    // queries read; a write to any of them invalidates the LiveData and re-runs the supplier. The
    // true argument runs the supplier inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserFeedBlockItems","Thing","UserFeedBlocks"}, true, _supplier);
  }

  /**
   * Suspending insert or replace of one block; the Continuation receives the row id of the written
   * row.
   */
  @Override
  public Object insertBlock(final UserFeedBlockEntity block,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId binds the entity through the adapter, runs the INSERT OR REPLACE and
          // returns the new row id, boxed as Long for the coroutine result.
          final Long _result = __insertionAdapterOfUserFeedBlockEntity.insertAndReturnId(block);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the parent class's own loadBlockItems implementation with the same arguments and
   * continuation.
   */
  @Override
  public Object loadBlockItems(final long blockId, final List<String> itemIdList,
      final Continuation<? super Unit> $completion) {
    // RoomDatabaseKt.withTransaction wraps the whole inherited call in one transaction, so every
    // DAO call it makes either commits together or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return UserFeedBlockDaoImpl.super.loadBlockItems(blockId, itemIdList, __cont);
    }, $completion);
  }

  /**
   * Suspending batch insert or replace of item rows, all written in one transaction.
   */
  @Override
  public Object insertItems(final List<UserFeedBlockItemEntity> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes its statement once per element; an exception partway
          // leaves setTransactionSuccessful unreached, so rows already written in this batch are
          // rolled back too.
          __insertionAdapterOfUserFeedBlockItemEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Loads every UserFeedBlockItems row whose block_id is a key of the map and appends it to that
   * key's list. It changes only the lists inside the map and returns nothing.
   */
  private void __fetchRelationshipUserFeedBlockItemsAsappContainerDaoUserFeedBlockItemEntity(
      final LongSparseArray<ArrayList<UserFeedBlockItemEntity>> _map) {
    // With no keys there is nothing to query, and an empty IN () list would not be valid SQL.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks below SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk re-enters this method with a smaller map; the return that follows skips the
      // single-query path for the full map.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipUserFeedBlockItemsAsappContainerDaoUserFeedBlockItemEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Builds the SELECT with an explicit column list, so the fixed cursor indexes below are
    // certain rather than looked up.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`block_id`,`item_id`,`name`,`headline`,`thumbnail_url`,`picture_url`,`mobile_picture_url`,`type_id`,`promoted`,`promotion_level`,`content_type`,`content_context`,`primary_action`,`secondary_action`,`item_quick_action`,`item_quick_action_icon`,`title`,`type`,`status`,`meeting_status`,`thing_id`,`requestor_id`,`requestor`,`recipient_id`,`recipient`,`is_requestor`,`date_range_formatted`,`location`,`location_name`,`attendee_count`,`date_start`,`date_end`,`timezone`,`color`,`block_color`,`url`,`native_list_url`,`scan_id`,`button_text`,`button_text_color`,`description`,`description_text_color`,`group_style`,`extension_id` FROM `UserFeedBlockItems` WHERE `block_id` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key: three keys produce IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the key count, since the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, starting at argument 1; keys 5 and 9 bind as
    // arguments 1 and 2.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Runs the item query directly on __db; the caller in loadAllBlocks has already opened a
    // transaction around this call.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing when a column is missing; in that case the
      // method returns at once and leaves every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "block_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes 0 through 44 follow the SELECT column order above, so each one equals the insert
      // bind position minus 1.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfBlockId = 1;
      final int _cursorIndexOfItemId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfHeadline = 4;
      final int _cursorIndexOfThumbnailUrl = 5;
      final int _cursorIndexOfPictureUrl = 6;
      final int _cursorIndexOfMobilePictureUrl = 7;
      final int _cursorIndexOfTypeId = 8;
      final int _cursorIndexOfPromoted = 9;
      final int _cursorIndexOfPromotionLevel = 10;
      final int _cursorIndexOfContentType = 11;
      final int _cursorIndexOfContentContext = 12;
      final int _cursorIndexOfPrimaryAction = 13;
      final int _cursorIndexOfSecondaryAction = 14;
      final int _cursorIndexOfItemQuickAction = 15;
      final int _cursorIndexOfItemQuickActionIcon = 16;
      final int _cursorIndexOfTitle = 17;
      final int _cursorIndexOfType = 18;
      final int _cursorIndexOfStatus = 19;
      final int _cursorIndexOfMeetingStatus = 20;
      final int _cursorIndexOfThingId = 21;
      final int _cursorIndexOfRequestorId = 22;
      final int _cursorIndexOfRequestor = 23;
      final int _cursorIndexOfRecipientId = 24;
      final int _cursorIndexOfRecipient = 25;
      final int _cursorIndexOfIsRequestor = 26;
      final int _cursorIndexOfDateRangeFormatted = 27;
      final int _cursorIndexOfLocation = 28;
      final int _cursorIndexOfLocationName = 29;
      final int _cursorIndexOfAttendeeCount = 30;
      final int _cursorIndexOfDateStart = 31;
      final int _cursorIndexOfDateEnd = 32;
      final int _cursorIndexOfTimezone = 33;
      final int _cursorIndexOfColor = 34;
      final int _cursorIndexOfBlockColor = 35;
      final int _cursorIndexOfUrl = 36;
      final int _cursorIndexOfNativeListUrl = 37;
      final int _cursorIndexOfScanId = 38;
      final int _cursorIndexOfButtonText = 39;
      final int _cursorIndexOfButtonTextColor = 40;
      final int _cursorIndexOfDescription = 41;
      final int _cursorIndexOfDescriptionTextColor = 42;
      final int _cursorIndexOfGroupStyle = 43;
      final int _cursorIndexOfExtensionId = 44;
      while (_cursor.moveToNext()) {
        // Each item row is routed to its block's list by block_id, so items of different blocks
        // fetched in one query land in separate lists.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<UserFeedBlockItemEntity> _tmpRelation = _map.get(_tmpKey);
        // A row whose block_id has no list in the map is skipped.
        if (_tmpRelation != null) {
          final UserFeedBlockItemEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpBlockId;
          _tmpBlockId = _cursor.getLong(_cursorIndexOfBlockId);
          final long _tmpItemId;
          _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpHeadline;
          if (_cursor.isNull(_cursorIndexOfHeadline)) {
            _tmpHeadline = null;
          } else {
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
          }
          final String _tmpThumbnailUrl;
          if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
          }
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          final String _tmpMobilePictureUrl;
          if (_cursor.isNull(_cursorIndexOfMobilePictureUrl)) {
            _tmpMobilePictureUrl = null;
          } else {
            _tmpMobilePictureUrl = _cursor.getString(_cursorIndexOfMobilePictureUrl);
          }
          final Integer _tmpTypeId;
          if (_cursor.isNull(_cursorIndexOfTypeId)) {
            _tmpTypeId = null;
          } else {
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
          }
          final Integer _tmpPromoted;
          if (_cursor.isNull(_cursorIndexOfPromoted)) {
            _tmpPromoted = null;
          } else {
            _tmpPromoted = _cursor.getInt(_cursorIndexOfPromoted);
          }
          final String _tmpPromotionLevel;
          if (_cursor.isNull(_cursorIndexOfPromotionLevel)) {
            _tmpPromotionLevel = null;
          } else {
            _tmpPromotionLevel = _cursor.getString(_cursorIndexOfPromotionLevel);
          }
          final String _tmpContentType;
          if (_cursor.isNull(_cursorIndexOfContentType)) {
            _tmpContentType = null;
          } else {
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
          }
          final String _tmpContentContext;
          if (_cursor.isNull(_cursorIndexOfContentContext)) {
            _tmpContentContext = null;
          } else {
            _tmpContentContext = _cursor.getString(_cursorIndexOfContentContext);
          }
          final String _tmpPrimaryAction;
          if (_cursor.isNull(_cursorIndexOfPrimaryAction)) {
            _tmpPrimaryAction = null;
          } else {
            _tmpPrimaryAction = _cursor.getString(_cursorIndexOfPrimaryAction);
          }
          final String _tmpSecondaryAction;
          if (_cursor.isNull(_cursorIndexOfSecondaryAction)) {
            _tmpSecondaryAction = null;
          } else {
            _tmpSecondaryAction = _cursor.getString(_cursorIndexOfSecondaryAction);
          }
          final String _tmpItemQuickAction;
          if (_cursor.isNull(_cursorIndexOfItemQuickAction)) {
            _tmpItemQuickAction = null;
          } else {
            _tmpItemQuickAction = _cursor.getString(_cursorIndexOfItemQuickAction);
          }
          final String _tmpItemQuickActionIcon;
          if (_cursor.isNull(_cursorIndexOfItemQuickActionIcon)) {
            _tmpItemQuickActionIcon = null;
          } else {
            _tmpItemQuickActionIcon = _cursor.getString(_cursorIndexOfItemQuickActionIcon);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpMeetingStatus;
          if (_cursor.isNull(_cursorIndexOfMeetingStatus)) {
            _tmpMeetingStatus = null;
          } else {
            _tmpMeetingStatus = _cursor.getString(_cursorIndexOfMeetingStatus);
          }
          final long _tmpThingId;
          _tmpThingId = _cursor.getLong(_cursorIndexOfThingId);
          final String _tmpRequestorId;
          if (_cursor.isNull(_cursorIndexOfRequestorId)) {
            _tmpRequestorId = null;
          } else {
            _tmpRequestorId = _cursor.getString(_cursorIndexOfRequestorId);
          }
          final String _tmpRequestor;
          if (_cursor.isNull(_cursorIndexOfRequestor)) {
            _tmpRequestor = null;
          } else {
            _tmpRequestor = _cursor.getString(_cursorIndexOfRequestor);
          }
          final String _tmpRecipientId;
          if (_cursor.isNull(_cursorIndexOfRecipientId)) {
            _tmpRecipientId = null;
          } else {
            _tmpRecipientId = _cursor.getString(_cursorIndexOfRecipientId);
          }
          final String _tmpRecipient;
          if (_cursor.isNull(_cursorIndexOfRecipient)) {
            _tmpRecipient = null;
          } else {
            _tmpRecipient = _cursor.getString(_cursorIndexOfRecipient);
          }
          // Reverses the is_requestor encoding: NULL becomes null, 0 becomes false, and any other
          // number becomes true; 2 would read as true.
          final Boolean _tmpIsRequestor;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsRequestor)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsRequestor);
          }
          if (_tmp == null) {
            _tmpIsRequestor = null;
          } else {
            _tmpIsRequestor = _tmp != 0;
          }
          final String _tmpDateRangeFormatted;
          if (_cursor.isNull(_cursorIndexOfDateRangeFormatted)) {
            _tmpDateRangeFormatted = null;
          } else {
            _tmpDateRangeFormatted = _cursor.getString(_cursorIndexOfDateRangeFormatted);
          }
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          final String _tmpLocationName;
          if (_cursor.isNull(_cursorIndexOfLocationName)) {
            _tmpLocationName = null;
          } else {
            _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
          }
          // attendee_count and thing_id are read as plain primitives, mirroring their
          // unconditional binds on insert.
          final int _tmpAttendeeCount;
          _tmpAttendeeCount = _cursor.getInt(_cursorIndexOfAttendeeCount);
          // Dates are read as longs and converted back through the same cached converter used when
          // binding; unlike the other nullable columns, no isNull check is made first.
          final Date _tmpDateStart;
          final long _tmp_1;
          _tmp_1 = _cursor.getLong(_cursorIndexOfDateStart);
          _tmpDateStart = __converters().timestampToDate(_tmp_1);
          final Date _tmpDateEnd;
          final long _tmp_2;
          _tmp_2 = _cursor.getLong(_cursorIndexOfDateEnd);
          _tmpDateEnd = __converters().timestampToDate(_tmp_2);
          final String _tmpTimezone;
          if (_cursor.isNull(_cursorIndexOfTimezone)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
          }
          final String _tmpColor;
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          final String _tmpBlockColor;
          if (_cursor.isNull(_cursorIndexOfBlockColor)) {
            _tmpBlockColor = null;
          } else {
            _tmpBlockColor = _cursor.getString(_cursorIndexOfBlockColor);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpNativeListUrl;
          if (_cursor.isNull(_cursorIndexOfNativeListUrl)) {
            _tmpNativeListUrl = null;
          } else {
            _tmpNativeListUrl = _cursor.getString(_cursorIndexOfNativeListUrl);
          }
          final String _tmpScanId;
          if (_cursor.isNull(_cursorIndexOfScanId)) {
            _tmpScanId = null;
          } else {
            _tmpScanId = _cursor.getString(_cursorIndexOfScanId);
          }
          final String _tmpButtonText;
          if (_cursor.isNull(_cursorIndexOfButtonText)) {
            _tmpButtonText = null;
          } else {
            _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
          }
          final String _tmpButtonTextColor;
          if (_cursor.isNull(_cursorIndexOfButtonTextColor)) {
            _tmpButtonTextColor = null;
          } else {
            _tmpButtonTextColor = _cursor.getString(_cursorIndexOfButtonTextColor);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpDescriptionTextColor;
          if (_cursor.isNull(_cursorIndexOfDescriptionTextColor)) {
            _tmpDescriptionTextColor = null;
          } else {
            _tmpDescriptionTextColor = _cursor.getString(_cursorIndexOfDescriptionTextColor);
          }
          final String _tmpGroupStyle;
          if (_cursor.isNull(_cursorIndexOfGroupStyle)) {
            _tmpGroupStyle = null;
          } else {
            _tmpGroupStyle = _cursor.getString(_cursorIndexOfGroupStyle);
          }
          final Integer _tmpExtensionId;
          if (_cursor.isNull(_cursorIndexOfExtensionId)) {
            _tmpExtensionId = null;
          } else {
            _tmpExtensionId = _cursor.getInt(_cursorIndexOfExtensionId);
          }
          // Arguments must follow the UserFeedBlockItemEntity constructor's parameter order; many
          // neighbours share a type, so a swap would compile and silently mix up fields.
          _item_1 = new UserFeedBlockItemEntity(_tmpId,_tmpBlockId,_tmpItemId,_tmpName,_tmpHeadline,_tmpThumbnailUrl,_tmpPictureUrl,_tmpMobilePictureUrl,_tmpTypeId,_tmpPromoted,_tmpPromotionLevel,_tmpContentType,_tmpContentContext,_tmpPrimaryAction,_tmpSecondaryAction,_tmpItemQuickAction,_tmpItemQuickActionIcon,_tmpTitle,_tmpType,_tmpStatus,_tmpMeetingStatus,_tmpThingId,_tmpRequestorId,_tmpRequestor,_tmpRecipientId,_tmpRecipient,_tmpIsRequestor,_tmpDateRangeFormatted,_tmpLocation,_tmpLocationName,_tmpAttendeeCount,_tmpDateStart,_tmpDateEnd,_tmpTimezone,_tmpColor,_tmpBlockColor,_tmpUrl,_tmpNativeListUrl,_tmpScanId,_tmpButtonText,_tmpButtonTextColor,_tmpDescription,_tmpDescriptionTextColor,_tmpGroupStyle,_tmpExtensionId);
          // Items are appended in the order the cursor returns them; the query has no ORDER BY, so
          // that order is not specified.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the item cursor on every exit, including the early return when block_id is missing.
      _cursor.close();
    }
  }
}
