/*
 * Builds and opens the app's SQLite store through Room and hands out its DAOs. On each open,
 * RoomOpenHelper compares the file's version and stored identity hash with version 55 and the hash
 * given here. A new file gets createAllTables. An older file runs the registered migrations,
 * ThingActiveMigration among them, and then onValidateSchema, which fails the open if any checked
 * table differs from the expected shape. init must run before the first open, because it puts the
 * TypeConverters instance into the configuration that the DAOs read. Each DAO getter builds its
 * DAO once, lazily, under this object's lock, and all the DAOs share this database's open helper
 * and invalidation tracker.
 */
package com.zenredor.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.container.ContainerEntity;
import app.container.dao.ApplicationConfigDao;
import app.container.dao.ApplicationConfigDao_Impl;
import app.container.dao.BaseDao;
import app.container.dao.BaseNotificationRepository;
import app.container.dao.ContainerDao;
import app.container.dao.NoteDao;
import app.container.dao.NoteDao_Impl;
import app.container.dao.NotificationRepository;
import app.container.dao.NotificationService;
import app.container.dao.NotificationStore;
import app.container.dao.NotificationStore_Impl;
import app.container.dao.ThingDaoImpl;
import app.container.dao.UserFeedBlockDao;
import app.container.dao.UserFeedBlockDaoImpl;
import app.database.converter.TypeConverters;

import dao.RemoteKeyDao;
import dao.RemoteKeyDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of GripDatabase: opens "grip_db" at schema 55 with the tables that the DAOs'
 * SQL reads and writes, and hands out one instance of each DAO. Thing has 43 columns here, three
 * more than the schema-54 table that ThingActiveMigration builds, so the current schema is one
 * step past it.
 */
public final class GripDatabase_Impl extends GripDatabase {
  /**
   * Each DAO field is volatile so that the getter's unlocked null check sees an object fully built
   * by another thread. A field stays null until its getter first runs, and is never cleared
   * afterwards.
   */
  private volatile ApplicationConfigDao _applicationConfigDao;

  /**
   * This field is declared as BaseDao<ContainerEntity>, but meetingDao fills it with a
   * ContainerDao.
   */
  private volatile BaseDao<ContainerEntity> _containerDao;

  /**
   * getSessionDao fills this field with a UserFeedBlockDaoImpl.
   */
  private volatile UserFeedBlockDao _userFeedBlockDao;

  /**
   * getPersonDao fills this field with a NoteDao_Impl.
   */
  private volatile NoteDao _noteDao;

  /**
   * getTypeDao fills this field with a RemoteKeyDao_Impl.
   */
  private volatile RemoteKeyDao _remoteKeyDao;

  /**
   * getUnreadDao fills this field with a NotificationRepository.
   */
  private volatile BaseNotificationRepository _notificationRepository;

  /**
   * This field is typed NotificationService, yet thingDao fills it with a ThingDaoImpl.
   */
  private volatile NotificationService _thingDao;

  /**
   * getPreferenceDao fills this field with a NotificationStore_Impl.
   */
  private volatile NotificationStore _notificationStore;

  @Override
  public void init(final DatabaseConfiguration configuration) {
    // The DAOs read TypeConverters through getTypeConverter, which serves only the instances
    // listed in the configuration; the builder in ServiceModule adds none, so one is added here.
    boolean _hasConverters = false;
    // The loop matches any TypeConverters instance or subclass. Because of |=, the flag stays true
    // once one matches, so a converter the caller supplied is kept and a second one is never
    // added.
    for (Object _converter : configuration.typeConverters) {
      _hasConverters |= _converter instanceof TypeConverters;
    }
    if (!_hasConverters) {
      // The list is changed in place, so the same configuration object carries the new converter
      // into super.init.
      configuration.typeConverters.add(new TypeConverters());
    }
    // RoomDatabase.init checks the classes from getRequiredTypeConverters against
    // configuration.typeConverters and rejects a missing one. For that reason the add above has to
    // happen before this call, not after it.
    super.init(configuration);
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(55) is the schema version the file must reach. The two equal hash strings passed
    // after the delegate are the identity hash and the legacy hash. RoomOpenHelper compares them
    // with the row in room_master_table and refuses to open a same-version file whose hash
    // differs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(55) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
            // Thing's id is an INTEGER PRIMARY KEY without NOT NULL, and every other column allows
            // NULL with no default. onValidateSchema expects exactly these types and
            // nullabilities, so a migration has to produce the same declarations.
            db.execSQL("CREATE TABLE IF NOT EXISTS `Thing` (`id` INTEGER, `active` INTEGER, `action_needed_meetings` INTEGER, `can_meet` INTEGER, `can_swipe` INTEGER, `company_name` TEXT, `current_container_id` INTEGER, `email` TEXT, `first_name` TEXT, `headline` TEXT, `hero_picture_url` TEXT, `job_industry` TEXT, `job_title` TEXT, `last_name` TEXT, `location` TEXT, `name` TEXT, `phone_number` TEXT, `picture_url` TEXT, `positions` TEXT, `summary` TEXT, `type_id` INTEGER, `unread_mesages_count` INTEGER, `click2connect_id` TEXT, `qr_code_id` TEXT, `is_anonymous_user` INTEGER, `is_guest_user` INTEGER, `default_meeting_external_location_id` TEXT, `default_meeting_location_name` TEXT, `did_answer_yes` INTEGER, `facebook` TEXT, `groups` TEXT, `linkedin` TEXT, `onboarding_seen` INTEGER, `promoted` INTEGER, `relationships` TEXT, `rtm` TEXT, `rtm_raw` TEXT, `sessions` TEXT, `twitter` TEXT, `type_category` TEXT, `type_key` TEXT, `type_key_translation` TEXT, `website` TEXT, PRIMARY KEY(`id`))");
            // onValidateSchema expects this exact non-unique ascending index on id. Renaming it,
            // making it unique or leaving it out fails the schema check after a migration.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_Thing_id` ON `Thing` (`id`)");
            // Container's id is NOT NULL, unlike Thing's. chat_permission, scan_permission and
            // blocked are nullable INTEGER columns, so a row can hold NULL for each of them as
            // well as 0 or 1.
            db.execSQL("CREATE TABLE IF NOT EXISTS `Container` (`id` INTEGER NOT NULL, `allow_virtual_meeting_room` INTEGER, `allow_virtual_meeting_start_before` INTEGER, `color` TEXT, `date_end` INTEGER, `date_format` TEXT, `date_start` INTEGER, `sort_order` INTEGER, `default_access` TEXT, `extensions` TEXT, `external_venue_id` TEXT, `format` TEXT, `has_sessions` INTEGER, `home_feed_banner_url` TEXT, `name` TEXT, `display_name` TEXT, `picture_url` TEXT, `sponsor_logo` TEXT, `thumbnail_url` TEXT, `time_format` TEXT, `dialog_title` TEXT, `dialog_text` TEXT, `login_btn_text` TEXT, `buy_ticket_btn_text` TEXT, `buy_ticket_btn_link` TEXT, `hosted_buyer_phase` TEXT, `hosted_buyer_mode` TEXT, `has_feed` INTEGER, `home_page_background_color` TEXT, `theme_primary_color` TEXT, `theme_primary_color_high_contrast_20` TEXT, `theme_primary_color_low_contrast_10` TEXT, `theme_primary_color_opacity_30` TEXT, `theme_primary_color_opacity_75` TEXT, `theme_primary_text_icon_color` TEXT, `theme_nav_bg_color` TEXT, `theme_nav_bg_color_high_contrast_10` TEXT, `theme_nav_bg_color_high_contrast_20` TEXT, `theme_nav_text_icon_color` TEXT, `theme_nav_text_icon_color_opacity_50` TEXT, `theme_content_bg_color` TEXT, `theme_content_bg_color_high_contrast_10` TEXT, `theme_content_bg_color_high_contrast_10_opacity_50` TEXT, `theme_content_bg_color_high_contrast_20` TEXT, `theme_content_text_icon_color` TEXT, `theme_content_text_icon_color_opacity_50` TEXT, `theme_main_bg_color` TEXT, `theme_main_bg_color_high_contrast_10` TEXT, `theme_main_text_icon_color` TEXT, `crowd_connect_key` TEXT, `crowd_connect_secret` TEXT, `crowd_connect_token` TEXT, `show_powered_by_grip` INTEGER, `virtual_meeting_room_provider` TEXT, `contact_sharing_options` TEXT, `privacy_url` TEXT, `chat_permission` INTEGER, `scan_permission` INTEGER, `blocked` INTEGER, `text` TEXT, `link` TEXT, `link_label` TEXT, PRIMARY KEY(`id`))");
            // block_id is supplied by the caller, not generated. container_id and row_order are
            // the only other NOT NULL columns, so an insert that leaves either of them unset
            // fails.
            db.execSQL("CREATE TABLE IF NOT EXISTS `UserFeedBlocks` (`block_id` INTEGER NOT NULL, `container_id` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `button_text` TEXT, `thumbnail_url` TEXT, `picture_url` TEXT, `mobile_picture_url` TEXT, `video_url` TEXT, `block_color` TEXT, `block_background_color` TEXT, `button_color` TEXT, `button_text_color` TEXT, `title_text_color` TEXT, `subtitle_text_color` TEXT, `description_text_color` TEXT, `icon_color` TEXT, `no_data_display` TEXT, `error_data_display` TEXT, `content_type` TEXT, `content_context` TEXT, `primary_action` TEXT, `secondary_action` TEXT, `quick_action` TEXT, `quick_action_icon` TEXT, `show_summary_count` INTEGER, `refresh_interval` TEXT, `sponsor_level` INTEGER, `native_list_url` TEXT, `display_style` TEXT, `group_style` TEXT, `column_order` INTEGER, `row_order` INTEGER NOT NULL, `page_order` INTEGER, `url` TEXT, `scan_id` TEXT, `date_format` TEXT, `time_format` TEXT, `extension_id` INTEGER, PRIMARY KEY(`block_id`))");
            // Items get an AUTOINCREMENT id, and the table puts no uniqueness on block_id and
            // item_id, so the same pair can appear in several rows. thing_id, attendee_count,
            // date_start and date_end are NOT NULL.
            db.execSQL("CREATE TABLE IF NOT EXISTS `UserFeedBlockItems` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `block_id` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `name` TEXT, `headline` TEXT, `thumbnail_url` TEXT, `picture_url` TEXT, `mobile_picture_url` TEXT, `type_id` INTEGER, `promoted` INTEGER, `promotion_level` TEXT, `content_type` TEXT, `content_context` TEXT, `primary_action` TEXT, `secondary_action` TEXT, `item_quick_action` TEXT, `item_quick_action_icon` TEXT, `title` TEXT, `type` TEXT, `status` TEXT, `meeting_status` TEXT, `thing_id` INTEGER NOT NULL, `requestor_id` TEXT, `requestor` TEXT, `recipient_id` TEXT, `recipient` TEXT, `is_requestor` INTEGER, `date_range_formatted` TEXT, `location` TEXT, `location_name` TEXT, `attendee_count` INTEGER NOT NULL, `date_start` INTEGER NOT NULL, `date_end` INTEGER NOT NULL, `timezone` TEXT, `color` TEXT, `block_color` TEXT, `url` TEXT, `native_list_url` TEXT, `scan_id` TEXT, `button_text` TEXT, `button_text_color` TEXT, `description` TEXT, `description_text_color` TEXT, `group_style` TEXT, `extension_id` INTEGER)");
            // Notifications also uses an AUTOINCREMENT id. Its thing_id and container_id are TEXT,
            // while the same names are INTEGER in UserFeedBlockItems and Container. Values are
            // therefore stored with text affinity here.
            db.execSQL("CREATE TABLE IF NOT EXISTS `Notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action` TEXT, `action_parameters` TEXT, `action_flag` INTEGER NOT NULL, `application_id` INTEGER, `message` TEXT, `broadcast_id` TEXT, `url` TEXT, `date_created` INTEGER NOT NULL, `thing_id` TEXT, `reason` TEXT, `container_id` TEXT, `read_flag` INTEGER NOT NULL, `pushed` INTEGER, `uuid` TEXT, `picture_url` TEXT)");
            // PageKeys holds at most one next_page per text id, and next_page may be NULL.
            db.execSQL("CREATE TABLE IF NOT EXISTS `PageKeys` (`id` TEXT NOT NULL, `next_page` INTEGER, PRIMARY KEY(`id`))");
            // Every LeadNotes column except thumbnail_url is NOT NULL, and the caller supplies the
            // id, so a full row is needed on each insert.
            db.execSQL("CREATE TABLE IF NOT EXISTS `LeadNotes` (`id` INTEGER NOT NULL, `profile_id` TEXT NOT NULL, `person_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `thumbnail_url` TEXT, `timestamp_created` INTEGER NOT NULL, `timestamp_created_formatted` TEXT NOT NULL, `content` TEXT NOT NULL, `content_text` TEXT NOT NULL, `needs_sync` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // Translations' id may be NULL even though it is the primary key, while is_preferred
            // and is_valid must always be set.
            db.execSQL("CREATE TABLE IF NOT EXISTS `Translations` (`id` INTEGER, `is_preferred` INTEGER NOT NULL, `is_valid` INTEGER NOT NULL, `translations` TEXT, PRIMARY KEY(`id`))");
        // room_master_table is created after the app's tables, so a failure in any of the
        // statements above leaves no stored identity hash behind.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // INSERT OR REPLACE keeps a single master row, so rebuilding the tables after a
        // destructive reset overwrites the stored hash instead of failing on the existing row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e1db65ba0972bb769f16d00bb202e92')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
            // RoomOpenHelper calls this when it resets the file instead of migrating it, and then
            // calls createAllTables. Every table is dropped, LeadNotes included, so all locally
            // held data is lost.
            db.execSQL("DROP TABLE IF EXISTS `Thing`");
            db.execSQL("DROP TABLE IF EXISTS `Container`");
            db.execSQL("DROP TABLE IF EXISTS `UserFeedBlocks`");
            db.execSQL("DROP TABLE IF EXISTS `UserFeedBlockItems`");
            db.execSQL("DROP TABLE IF EXISTS `Notifications`");
            db.execSQL("DROP TABLE IF EXISTS `PageKeys`");
            db.execSQL("DROP TABLE IF EXISTS `LeadNotes`");
            db.execSQL("DROP TABLE IF EXISTS `Translations`");
        // mCallbacks is read once into a local so the loop works on one list. It is null when the
        // builder registered no callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks hear of the reset after the tables are gone but before createAllTables
            // rebuilds them.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // This runs only for a brand-new file, right after createAllTables, so callbacks here see
      // empty tables and can seed them.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The open handle is stored before anything else uses it. DAO queries and the tracker set
        // up on the next line both work through it.
        mDatabase = db;
        // The invalidation tracker is set up again on every open, because its temporary tracking
        // table belongs to the connection. Without this step, writes to the tables listed in
        // createInvalidationTracker would not reach observers.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // User onOpen callbacks run last, once the handle and the tracker are ready, so they
            // can already query and observe.
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Before any migration, any Room FTS content-sync triggers are dropped so the migration
        // can change tables freely. No table in this schema is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No FTS triggers or views have to be rebuilt after a migration, so nothing runs here.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // This runs after migrations have finished. Tables are checked in a fixed order, and the
      // method returns at the first mismatch, so the message names only that table with its
      // expected and found shapes. RoomOpenHelper turns a false result into an exception, so a
      // migrated file that differs from what the DAOs expect is never opened. LeadNotes is not
      // among the tables checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
            // The map's capacity equals Thing's column count. Each Column carries its name,
            // declared type, notNull flag and primary-key position, and TableInfo.equals compares
            // these column by column, so a wrong type or a stray NOT NULL left by a migration
            // fails here.
            final HashMap<String, TableInfo.Column> _columnsThing = new HashMap<String, TableInfo.Column>(43);
            // A primary-key position of 1 marks id as the only key column; 0 on every other entry
            // means the column is not part of the key.
            _columnsThing.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
            // Every Thing column other than id has notNull false and a null default, matching
            // CREATE TABLE, which declares none of them NOT NULL or DEFAULT.
            _columnsThing.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("action_needed_meetings", new TableInfo.Column("action_needed_meetings", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("can_meet", new TableInfo.Column("can_meet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("can_swipe", new TableInfo.Column("can_swipe", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("current_container_id", new TableInfo.Column("current_container_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("hero_picture_url", new TableInfo.Column("hero_picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("job_industry", new TableInfo.Column("job_industry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("job_title", new TableInfo.Column("job_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("picture_url", new TableInfo.Column("picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("positions", new TableInfo.Column("positions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("type_id", new TableInfo.Column("type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("unread_mesages_count", new TableInfo.Column("unread_mesages_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("click2connect_id", new TableInfo.Column("click2connect_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("qr_code_id", new TableInfo.Column("qr_code_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("is_anonymous_user", new TableInfo.Column("is_anonymous_user", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("is_guest_user", new TableInfo.Column("is_guest_user", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("default_meeting_external_location_id", new TableInfo.Column("default_meeting_external_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("default_meeting_location_name", new TableInfo.Column("default_meeting_location_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("did_answer_yes", new TableInfo.Column("did_answer_yes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("facebook", new TableInfo.Column("facebook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("groups", new TableInfo.Column("groups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("linkedin", new TableInfo.Column("linkedin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("onboarding_seen", new TableInfo.Column("onboarding_seen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("promoted", new TableInfo.Column("promoted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("relationships", new TableInfo.Column("relationships", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("rtm", new TableInfo.Column("rtm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("rtm_raw", new TableInfo.Column("rtm_raw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("sessions", new TableInfo.Column("sessions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("twitter", new TableInfo.Column("twitter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("type_category", new TableInfo.Column("type_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("type_key", new TableInfo.Column("type_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("type_key_translation", new TableInfo.Column("type_key_translation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThing.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // Thing declares no foreign keys, and the table read from the file has to show none
            // either.
            final HashSet<TableInfo.ForeignKey> _foreignKeysThing = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesThing = new HashSet<TableInfo.Index>(1);
            // The expected index repeats its name, non-unique flag, column list and ASC order from
            // createAllTables, and each of these is compared.
            _indicesThing.add(new TableInfo.Index("index_Thing_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
            final TableInfo _infoThing = new TableInfo("Thing", _columnsThing, _foreignKeysThing, _indicesThing);
            final TableInfo _existingThing = TableInfo.read(db, "Thing");
            // If the table is missing entirely, the shape read back has no columns, so it also
            // fails this comparison.
            if (!_infoThing.equals(_existingThing)) {
              // The message puts the expected shape next to the found one, which shows which
              // column or index a migration got wrong.
              return new RoomOpenHelper.ValidationResult(false, "Thing.\n"
                      + " Expected:\n" + _infoThing + "\n"
                      + " Found:\n" + _existingThing);
            }
            // There are 62 Container columns, and id is the only one with notNull true.
            final HashMap<String, TableInfo.Column> _columnsContainer = new HashMap<String, TableInfo.Column>(62);
            // notNull true with key position 1 matches `id` INTEGER NOT NULL together with PRIMARY
            // KEY(`id`).
            _columnsContainer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("allow_virtual_meeting_room", new TableInfo.Column("allow_virtual_meeting_room", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("allow_virtual_meeting_start_before", new TableInfo.Column("allow_virtual_meeting_start_before", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("date_end", new TableInfo.Column("date_end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("date_format", new TableInfo.Column("date_format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("date_start", new TableInfo.Column("date_start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("default_access", new TableInfo.Column("default_access", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("extensions", new TableInfo.Column("extensions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("external_venue_id", new TableInfo.Column("external_venue_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("format", new TableInfo.Column("format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("has_sessions", new TableInfo.Column("has_sessions", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("home_feed_banner_url", new TableInfo.Column("home_feed_banner_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("picture_url", new TableInfo.Column("picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("sponsor_logo", new TableInfo.Column("sponsor_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("time_format", new TableInfo.Column("time_format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("dialog_title", new TableInfo.Column("dialog_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("dialog_text", new TableInfo.Column("dialog_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("login_btn_text", new TableInfo.Column("login_btn_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("buy_ticket_btn_text", new TableInfo.Column("buy_ticket_btn_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("buy_ticket_btn_link", new TableInfo.Column("buy_ticket_btn_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("hosted_buyer_phase", new TableInfo.Column("hosted_buyer_phase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("hosted_buyer_mode", new TableInfo.Column("hosted_buyer_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("has_feed", new TableInfo.Column("has_feed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("home_page_background_color", new TableInfo.Column("home_page_background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("theme_primary_color", new TableInfo.Column("theme_primary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("theme_primary_color_high_contrast_20", new TableInfo.Column("theme_primary_color_high_contrast_20", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("theme_primary_color_low_contrast_10", new TableInfo.Column("theme_primary_color_low_contrast_10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("theme_primary_color_opacity_30", new TableInfo.Column("theme_primary_color_opacity_30", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("theme_primary_color_opacity_75", new TableInfo.Column("theme_primary_color_opacity_75", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("theme_primary_text_icon_color", new TableInfo.Column("theme_primary_text_icon_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("theme_nav_bg_color", new TableInfo.Column("theme_nav_bg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("theme_nav_bg_color_high_contrast_10", new TableInfo.Column("theme_nav_bg_color_high_contrast_10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("theme_nav_bg_color_high_contrast_20", new TableInfo.Column("theme_nav_bg_color_high_contrast_20", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("theme_nav_text_icon_color", new TableInfo.Column("theme_nav_text_icon_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("theme_nav_text_icon_color_opacity_50", new TableInfo.Column("theme_nav_text_icon_color_opacity_50", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("theme_content_bg_color", new TableInfo.Column("theme_content_bg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("theme_content_bg_color_high_contrast_10", new TableInfo.Column("theme_content_bg_color_high_contrast_10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("theme_content_bg_color_high_contrast_10_opacity_50", new TableInfo.Column("theme_content_bg_color_high_contrast_10_opacity_50", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("theme_content_bg_color_high_contrast_20", new TableInfo.Column("theme_content_bg_color_high_contrast_20", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("theme_content_text_icon_color", new TableInfo.Column("theme_content_text_icon_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("theme_content_text_icon_color_opacity_50", new TableInfo.Column("theme_content_text_icon_color_opacity_50", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("theme_main_bg_color", new TableInfo.Column("theme_main_bg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("theme_main_bg_color_high_contrast_10", new TableInfo.Column("theme_main_bg_color_high_contrast_10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("theme_main_text_icon_color", new TableInfo.Column("theme_main_text_icon_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("crowd_connect_key", new TableInfo.Column("crowd_connect_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("crowd_connect_secret", new TableInfo.Column("crowd_connect_secret", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("crowd_connect_token", new TableInfo.Column("crowd_connect_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("show_powered_by_grip", new TableInfo.Column("show_powered_by_grip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("virtual_meeting_room_provider", new TableInfo.Column("virtual_meeting_room_provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("contact_sharing_options", new TableInfo.Column("contact_sharing_options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("privacy_url", new TableInfo.Column("privacy_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // The three permission flags are nullable INTEGER columns, so validation expects
            // notNull false for each. A migration that adds them as NOT NULL would fail.
            _columnsContainer.put("chat_permission", new TableInfo.Column("chat_permission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("scan_permission", new TableInfo.Column("scan_permission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("blocked", new TableInfo.Column("blocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContainer.put("link_label", new TableInfo.Column("link_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysContainer = new HashSet<TableInfo.ForeignKey>(0);
            // Container has no index and no foreign key, so both sets are empty.
            final HashSet<TableInfo.Index> _indicesContainer = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoContainer = new TableInfo("Container", _columnsContainer, _foreignKeysContainer, _indicesContainer);
            // Same read-and-compare step as for Thing, in the order the tables are listed.
            final TableInfo _existingContainer = TableInfo.read(db, "Container");
            if (!_infoContainer.equals(_existingContainer)) {
              return new RoomOpenHelper.ValidationResult(false, "Container.\n"
                      + " Expected:\n" + _infoContainer + "\n"
                      + " Found:\n" + _existingContainer);
            }
            // There are 40 UserFeedBlocks columns. block_id, container_id and row_order are the
            // only ones with notNull true.
            final HashMap<String, TableInfo.Column> _columnsUserFeedBlocks = new HashMap<String, TableInfo.Column>(40);
            // block_id is the key column, which is position 1.
            _columnsUserFeedBlocks.put("block_id", new TableInfo.Column("block_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("container_id", new TableInfo.Column("container_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("button_text", new TableInfo.Column("button_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("picture_url", new TableInfo.Column("picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("mobile_picture_url", new TableInfo.Column("mobile_picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("block_color", new TableInfo.Column("block_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("block_background_color", new TableInfo.Column("block_background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("button_color", new TableInfo.Column("button_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("button_text_color", new TableInfo.Column("button_text_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("title_text_color", new TableInfo.Column("title_text_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("subtitle_text_color", new TableInfo.Column("subtitle_text_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("description_text_color", new TableInfo.Column("description_text_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("icon_color", new TableInfo.Column("icon_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("no_data_display", new TableInfo.Column("no_data_display", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("error_data_display", new TableInfo.Column("error_data_display", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("content_context", new TableInfo.Column("content_context", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("primary_action", new TableInfo.Column("primary_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("secondary_action", new TableInfo.Column("secondary_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("quick_action", new TableInfo.Column("quick_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("quick_action_icon", new TableInfo.Column("quick_action_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("show_summary_count", new TableInfo.Column("show_summary_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("refresh_interval", new TableInfo.Column("refresh_interval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("sponsor_level", new TableInfo.Column("sponsor_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("native_list_url", new TableInfo.Column("native_list_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("display_style", new TableInfo.Column("display_style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("group_style", new TableInfo.Column("group_style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("column_order", new TableInfo.Column("column_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // row_order is the only one of the three ordering columns that is NOT NULL;
            // column_order and page_order may be NULL.
            _columnsUserFeedBlocks.put("row_order", new TableInfo.Column("row_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("page_order", new TableInfo.Column("page_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("scan_id", new TableInfo.Column("scan_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("date_format", new TableInfo.Column("date_format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("time_format", new TableInfo.Column("time_format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlocks.put("extension_id", new TableInfo.Column("extension_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysUserFeedBlocks = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesUserFeedBlocks = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoUserFeedBlocks = new TableInfo("UserFeedBlocks", _columnsUserFeedBlocks, _foreignKeysUserFeedBlocks, _indicesUserFeedBlocks);
            final TableInfo _existingUserFeedBlocks = TableInfo.read(db, "UserFeedBlocks");
            if (!_infoUserFeedBlocks.equals(_existingUserFeedBlocks)) {
              return new RoomOpenHelper.ValidationResult(false, "UserFeedBlocks.\n"
                      + " Expected:\n" + _infoUserFeedBlocks + "\n"
                      + " Found:\n" + _existingUserFeedBlocks);
            }
            // There are 45 UserFeedBlockItems columns. id, block_id, item_id, thing_id,
            // attendee_count, date_start and date_end are the ones with notNull true.
            final HashMap<String, TableInfo.Column> _columnsUserFeedBlockItems = new HashMap<String, TableInfo.Column>(45);
            // For the AUTOINCREMENT id, TableInfo sees only INTEGER, NOT NULL and key position 1.
            // AUTOINCREMENT itself is not part of the comparison.
            _columnsUserFeedBlockItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("block_id", new TableInfo.Column("block_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("picture_url", new TableInfo.Column("picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("mobile_picture_url", new TableInfo.Column("mobile_picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("type_id", new TableInfo.Column("type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("promoted", new TableInfo.Column("promoted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("promotion_level", new TableInfo.Column("promotion_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("content_context", new TableInfo.Column("content_context", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("primary_action", new TableInfo.Column("primary_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("secondary_action", new TableInfo.Column("secondary_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("item_quick_action", new TableInfo.Column("item_quick_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("item_quick_action_icon", new TableInfo.Column("item_quick_action_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("meeting_status", new TableInfo.Column("meeting_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // Here thing_id is a NOT NULL INTEGER, whereas Notifications stores a column of the
            // same name as nullable TEXT.
            _columnsUserFeedBlockItems.put("thing_id", new TableInfo.Column("thing_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("requestor_id", new TableInfo.Column("requestor_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("requestor", new TableInfo.Column("requestor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("recipient_id", new TableInfo.Column("recipient_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("recipient", new TableInfo.Column("recipient", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("is_requestor", new TableInfo.Column("is_requestor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("date_range_formatted", new TableInfo.Column("date_range_formatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("location_name", new TableInfo.Column("location_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // attendee_count, date_start and date_end are the NOT NULL numeric columns among the
            // item fields, so rows always carry a count and both dates.
            _columnsUserFeedBlockItems.put("attendee_count", new TableInfo.Column("attendee_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("date_start", new TableInfo.Column("date_start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("date_end", new TableInfo.Column("date_end", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("block_color", new TableInfo.Column("block_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("native_list_url", new TableInfo.Column("native_list_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("scan_id", new TableInfo.Column("scan_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("button_text", new TableInfo.Column("button_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("button_text_color", new TableInfo.Column("button_text_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("description_text_color", new TableInfo.Column("description_text_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("group_style", new TableInfo.Column("group_style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserFeedBlockItems.put("extension_id", new TableInfo.Column("extension_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysUserFeedBlockItems = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesUserFeedBlockItems = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoUserFeedBlockItems = new TableInfo("UserFeedBlockItems", _columnsUserFeedBlockItems, _foreignKeysUserFeedBlockItems, _indicesUserFeedBlockItems);
            final TableInfo _existingUserFeedBlockItems = TableInfo.read(db, "UserFeedBlockItems");
            if (!_infoUserFeedBlockItems.equals(_existingUserFeedBlockItems)) {
              return new RoomOpenHelper.ValidationResult(false, "UserFeedBlockItems.\n"
                      + " Expected:\n" + _infoUserFeedBlockItems + "\n"
                      + " Found:\n" + _existingUserFeedBlockItems);
            }
            // There are 16 Notifications columns. Only id, action_flag, date_created and read_flag
            // have notNull true.
            final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(16);
            _columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNotifications.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNotifications.put("action_parameters", new TableInfo.Column("action_parameters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // action_flag must be present, unlike the nullable pushed flag further down.
            _columnsNotifications.put("action_flag", new TableInfo.Column("action_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNotifications.put("application_id", new TableInfo.Column("application_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNotifications.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNotifications.put("broadcast_id", new TableInfo.Column("broadcast_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNotifications.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNotifications.put("date_created", new TableInfo.Column("date_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // thing_id and container_id are expected as TEXT here, matching CREATE TABLE, so a
            // migration that makes them INTEGER fails validation.
            _columnsNotifications.put("thing_id", new TableInfo.Column("thing_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNotifications.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNotifications.put("container_id", new TableInfo.Column("container_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // read_flag is NOT NULL, so every stored notification has a definite read state.
            _columnsNotifications.put("read_flag", new TableInfo.Column("read_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNotifications.put("pushed", new TableInfo.Column("pushed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNotifications.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNotifications.put("picture_url", new TableInfo.Column("picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoNotifications = new TableInfo("Notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
            final TableInfo _existingNotifications = TableInfo.read(db, "Notifications");
            if (!_infoNotifications.equals(_existingNotifications)) {
              return new RoomOpenHelper.ValidationResult(false, "Notifications.\n"
                      + " Expected:\n" + _infoNotifications + "\n"
                      + " Found:\n" + _existingNotifications);
            }
            // PageKeys has two columns: a TEXT key marked notNull and a nullable next_page.
            final HashMap<String, TableInfo.Column> _columnsPageKeys = new HashMap<String, TableInfo.Column>(2);
            _columnsPageKeys.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPageKeys.put("next_page", new TableInfo.Column("next_page", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysPageKeys = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesPageKeys = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoPageKeys = new TableInfo("PageKeys", _columnsPageKeys, _foreignKeysPageKeys, _indicesPageKeys);
            final TableInfo _existingPageKeys = TableInfo.read(db, "PageKeys");
            if (!_infoPageKeys.equals(_existingPageKeys)) {
              return new RoomOpenHelper.ValidationResult(false, "PageKeys.\n"
                      + " Expected:\n" + _infoPageKeys + "\n"
                      + " Found:\n" + _existingPageKeys);
            }
            // Translations' id keeps notNull false while holding key position 1, mirroring the
            // CREATE TABLE statement, which omits NOT NULL.
            final HashMap<String, TableInfo.Column> _columnsTranslations = new HashMap<String, TableInfo.Column>(4);
            _columnsTranslations.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
            // The two flags are the table's only NOT NULL columns.
            _columnsTranslations.put("is_preferred", new TableInfo.Column("is_preferred", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsTranslations.put("is_valid", new TableInfo.Column("is_valid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsTranslations.put("translations", new TableInfo.Column("translations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysTranslations = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesTranslations = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoTranslations = new TableInfo("Translations", _columnsTranslations, _foreignKeysTranslations, _indicesTranslations);
            final TableInfo _existingTranslations = TableInfo.read(db, "Translations");
            if (!_infoTranslations.equals(_existingTranslations)) {
              return new RoomOpenHelper.ValidationResult(false, "Translations.\n"
                      + " Expected:\n" + _infoTranslations + "\n"
                      + " Found:\n" + _existingTranslations);
            }
        // This is reached only when every checked table matched. A success result carries no
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6e1db65ba0972bb769f16d00bb202e92", "6e1db65ba0972bb769f16d00bb202e92");
    // The SQLite helper's configuration takes the file name from the Room configuration and the
    // callback built above, so every open of that file goes through RoomOpenHelper's version, hash
    // and schema checks.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the Room configuration, so which SQLite helper backs the database is
    // decided by the builder, not here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table from createAllTables is named here, LeadNotes included. Writes to any of them
    // notify observers of that table through the tracker that onOpen sets up.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Thing", "Container", "UserFeedBlocks", "UserFeedBlockItems", "Notifications", "PageKeys", "Translations", "LeadNotes");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, since eight deletes, a checkpoint and VACUUM can
    // block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight DELETEs share one transaction, so either every table ends up empty or, if one
      // statement fails, none of them changes.
      super.beginTransaction();
      // No foreign keys link these tables, so the order of the deletes does not matter.
      _db.execSQL("DELETE FROM `Thing`");
      _db.execSQL("DELETE FROM `Container`");
      _db.execSQL("DELETE FROM `UserFeedBlocks`");
      _db.execSQL("DELETE FROM `UserFeedBlockItems`");
      _db.execSQL("DELETE FROM `Notifications`");
      _db.execSQL("DELETE FROM `PageKeys`");
      _db.execSQL("DELETE FROM `LeadNotes`");
      _db.execSQL("DELETE FROM `Translations`");
      // Marking success before endTransaction is what commits the deletes; an exception skips this
      // call, so they roll back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so a failed delete rolls the transaction back instead of
      // leaving it open.
      super.endTransaction();
      // A full WAL checkpoint writes the deletions into the main file before VACUUM runs. The
      // cursor is closed at once because only the checkpoint's side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When a caller's outer transaction is still open on
      // this connection, the file is not compacted and keeps its old size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // This tells RoomDatabase.init which converter classes each DAO needs. Each key is the type a
    // getter below returns, and each value is the list from the class that getter builds, for
    // example ContainerDao for BaseDao and ThingDaoImpl for NotificationService. init checks these
    // lists against configuration.typeConverters, which is why the add in init comes first.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ApplicationConfigDao.class, ApplicationConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BaseDao.class, ContainerDao.converterClasses());
    _typeConvertersMap.put(UserFeedBlockDao.class, UserFeedBlockDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NoteDao.class, NoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteKeyDao.class, RemoteKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BaseNotificationRepository.class, NotificationRepository.getDependencies());
    _typeConvertersMap.put(NotificationService.class, ThingDaoImpl.converterClasses());
    _typeConvertersMap.put(NotificationStore.class, NotificationStore_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto migration needs a spec class, so the set is empty and getAutoMigrations is handed an
    // empty map.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // ThingActiveMigration is the only auto migration. Room adds it to the migrations it can chain
    // when an older file is opened, and onValidateSchema then checks what that migration produced.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new ThingActiveMigration());
    return _autoMigrations;
  }

  @Override
  public ApplicationConfigDao getThingDao() {
    // This getter and the ones below use double-checked creation. The unlocked read returns
    // quickly once the DAO exists, and the second check under the lock stops two threads from each
    // building one. All the getters lock on this same object.
    if (_applicationConfigDao != null) {
      return _applicationConfigDao;
    } else {
      synchronized(this) {
        if(_applicationConfigDao == null) {
          _applicationConfigDao = new ApplicationConfigDao_Impl(this);
        }
        return _applicationConfigDao;
      }
    }
  }

  @Override
  public BaseDao<ContainerEntity> meetingDao() {
    // This getter returns a ContainerDao through the BaseDao<ContainerEntity> type and builds it
    // only on the first call.
    if (_containerDao != null) {
      return _containerDao;
    } else {
      synchronized(this) {
        if(_containerDao == null) {
          _containerDao = new ContainerDao(this);
        }
        return _containerDao;
      }
    }
  }

  @Override
  public UserFeedBlockDao getSessionDao() {
    // The lock is taken only while the field is still null, so later calls never block.
    if (_userFeedBlockDao != null) {
      return _userFeedBlockDao;
    } else {
      synchronized(this) {
        if(_userFeedBlockDao == null) {
          _userFeedBlockDao = new UserFeedBlockDaoImpl(this);
        }
        return _userFeedBlockDao;
      }
    }
  }

  @Override
  public NoteDao getPersonDao() {
    // This returns the one NoteDao_Impl, built on the first call with this database.
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDao_Impl(this);
        }
        return _noteDao;
      }
    }
  }

  @Override
  public RemoteKeyDao getTypeDao() {
    // This returns the one RemoteKeyDao_Impl, built on the first call with this database.
    if (_remoteKeyDao != null) {
      return _remoteKeyDao;
    } else {
      synchronized(this) {
        if(_remoteKeyDao == null) {
          _remoteKeyDao = new RemoteKeyDao_Impl(this);
        }
        return _remoteKeyDao;
      }
    }
  }

  @Override
  public BaseNotificationRepository getUnreadDao() {
    // This returns the one NotificationRepository, typed as BaseNotificationRepository.
    if (_notificationRepository != null) {
      return _notificationRepository;
    } else {
      synchronized(this) {
        if(_notificationRepository == null) {
          _notificationRepository = new NotificationRepository(this);
        }
        return _notificationRepository;
      }
    }
  }

  @Override
  public NotificationService thingDao() {
    // This returns the one ThingDaoImpl, typed as NotificationService.
    if (_thingDao != null) {
      return _thingDao;
    } else {
      synchronized(this) {
        if(_thingDao == null) {
          _thingDao = new ThingDaoImpl(this);
        }
        return _thingDao;
      }
    }
  }

  @Override
  public NotificationStore getPreferenceDao() {
    // This returns the one NotificationStore_Impl, built on the first call with this database.
    if (_notificationStore != null) {
      return _notificationStore;
    } else {
      synchronized(this) {
        if(_notificationStore == null) {
          _notificationStore = new NotificationStore_Impl(this);
        }
        return _notificationStore;
      }
    }
  }
}
