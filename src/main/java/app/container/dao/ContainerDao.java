/*
 * Maps ContainerEntity objects to and from rows of the Container table in a Room database. Writes
 * use one INSERT OR REPLACE statement whose 62 bound positions flatten two nested objects into
 * plain columns. Deletes and inserts run in explicit transactions on Room's coroutine executors.
 * The seven entity readers share one cursor-to-entity mapping, which rebuilds each nested object
 * only when at least one of its columns is non-null. List fields pass through a lazily fetched
 * converter as JSON text. Reads come as a blocking call, as suspend calls, and as LiveData that
 * re-queries when the watched tables change.
 */
package app.container.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;
import app.container.ChatTheme;
import app.container.ContainerEntity;
import app.container.ContainerPermissionsEntity;
import app.database.converter.TypeConverters;
import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for {@link ContainerEntity Container}.
 */
public final class ContainerDao extends BaseDao<ContainerEntity> {

    /**
     * Database handle used by every query and write in this class. The insertion adapter, the
     * shared delete statement, every pooled query and every LiveData invalidation tracker are
     * bound to this one instance, so they all share its connection pool and transaction state.
     * Because the field is final, a DAO stays tied to the database it was built with. The
     * converters fetched by getConverters also come from this instance, so a converter registered
     * on another database would never be seen here.
     */
    private final RoomDatabase __db;
    /**
     * Reusable holder for the INSERT OR REPLACE statement that serves both insert and insertAll.
     * The SQL text comes from createQuery, and the holder hands its compiled statement out again
     * on later calls instead of compiling anew each time. The bind method sets every one of the 62
     * positions on every call, in both the present and the absent branch of each nested object. As
     * a result no value bound for an earlier entity can remain attached to a later insert through
     * the shared statement.
     */
    private final EntityInsertionAdapter<ContainerEntity> __insertionAdapter;
    /**
     * Shared holder for the parameterless DELETE that clear runs. acquire hands out a compiled
     * statement and release has to follow each use. A statement that is never released stays
     * marked as busy, and the next acquire then compiles a fresh one.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Cached converter instance for the list fields that are stored as JSON text. It stays null
     * until getConverters first runs, and nothing else in this class assigns it. Every bind and
     * read path therefore reaches it through that synchronized getter rather than reading the
     * field directly, which keeps the first lookup from being raced by two threads.
     */
    private TypeConverters converters;

    /**
     * Builds both statement holders eagerly but compiles no SQL yet: each holder only asks for its
     * SQL when it is first acquired, which happens on the first insert or clear. The converters
     * are not fetched here either, so constructing the DAO touches neither the schema nor the
     * database's converter registry. Construction therefore succeeds even before any table has
     * been opened or queried.
     */
    public ContainerDao(RoomDatabase __db) {
        this.__db = __db;
        // Anonymous adapter whose two overrides define the whole write path: createQuery supplies
        // the SQL text and bind copies one entity's values into it. The column order in the SQL
        // and the index numbers used in bind must stay in lockstep. Adding a field therefore needs
        // a column name, a placeholder and a matching bind call at the same new position. Each
        // reader then needs the matching index lookup and constructor argument, or the value will
        // not survive a round trip.
        this.__insertionAdapter = new EntityInsertionAdapter<ContainerEntity>(__db) {
            @Override
            protected String createQuery() {
                // Lists 62 columns and 62 placeholders; position n of the VALUES list receives
                // whatever bind sets at index n. For example, index 21 fills dialog_title and
                // index 53 fills the powered-by flag column. Under OR REPLACE, SQLite first
                // deletes any existing row the new one conflicts with on a uniqueness constraint
                // and then inserts. Inserting a container that clashes with a stored row therefore
                // overwrites that row entirely instead of raising a constraint error. Every column
                // is listed, so nothing from the old row is kept.
                return "INSERT OR REPLACE INTO `Container` (`id`,`allow_virtual_meeting_room`,`allow_virtual_meeting_start_before`,`color`,`date_end`,`date_format`,`date_start`,`sort_order`,`default_access`,`extensions`,`external_venue_id`,`format`,`has_sessions`,`home_feed_banner_url`,`name`,`display_name`,`picture_url`,`sponsor_logo`,`thumbnail_url`,`time_format`,`dialog_title`,`dialog_text`,`login_btn_text`,`buy_ticket_btn_text`,`buy_ticket_btn_link`,`hosted_buyer_phase`,`hosted_buyer_mode`,`has_feed`,`home_page_background_color`,`theme_primary_color`,`theme_primary_color_high_contrast_20`,`theme_primary_color_low_contrast_10`,`theme_primary_color_opacity_30`,`theme_primary_color_opacity_75`,`theme_primary_text_icon_color`,`theme_nav_bg_color`,`theme_nav_bg_color_high_contrast_10`,`theme_nav_bg_color_high_contrast_20`,`theme_nav_text_icon_color`,`theme_nav_text_icon_color_opacity_50`,`theme_content_bg_color`,`theme_content_bg_color_high_contrast_10`,`theme_content_bg_color_high_contrast_10_opacity_50`,`theme_content_bg_color_high_contrast_20`,`theme_content_text_icon_color`,`theme_content_text_icon_color_opacity_50`,`theme_main_bg_color`,`theme_main_bg_color_high_contrast_10`,`theme_main_text_icon_color`,`crowd_connect_key`,`crowd_connect_secret`,`crowd_connect_token`,`show_powered_by_grip`,`virtual_meeting_room_provider`,`contact_sharing_options`,`privacy_url`,`chat_permission`,`scan_permission`,`blocked`,`text`,`link`,`link_label`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies one entity into the compiled insert using 1-based indexes. Scalar fields take
            // positions 1 to 28, the nested ChatTheme takes 29 to 56, and the nested permissions
            // object takes 57 to 62. Every nullable reference is tested before binding, because
            // SupportSQLiteStatement offers separate bindNull, bindLong and bindString calls.
            // Booleans are stored as the integers 0 and 1 because SQLite has no boolean column
            // type, and a nullable Boolean keeps NULL as a third state.
            @Override
            protected void bind(SupportSQLiteStatement statement, ContainerEntity value) {
                // id is bound with no null check and every reader takes it back with getLong into
                // a primitive long, so each row written here carries a concrete numeric id. For
                // example, an entity with id 42 writes 42 into the first column. getById and
                // deleteByIds later match on that same value, and getAllIds returns it.
                statement.bindLong(1, value.getId());
                // Nullable Boolean to SQLite integer in two steps: first null maps to null, true
                // to 1 and false to 0, then either NULL or the integer is bound at position 2.
                // Keeping null apart from false lets the readers rebuild all three states exactly:
                // a stored NULL comes back as null rather than false, and a stored 0 comes back as
                // false rather than null.
                final Integer _tmp;
                if (value.getAllowVirtualMeetingRoom() == null) {
                    _tmp = null;
                } else {
                    _tmp = (value.getAllowVirtualMeetingRoom() ? 1 : 0);
                }
                // The boxed temporary is what decides between bindNull and bindLong. An unknown
                // flag therefore writes SQL NULL, which the readers' isNull test detects, while a
                // known false writes 0.
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
                // allow_virtual_meeting_start_before is a nullable integer widened to long for
                // bindLong. Each reader narrows it back with getInt into an Integer after an
                // isNull check, so a value such as 15 written here reads back as 15, and a missing
                // value stays null instead of becoming 0.
                if (value.getAllowVirtualMeetingStartBefore() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getAllowVirtualMeetingStartBefore());
                }
                // Text columns all follow one pattern: a null getter result binds SQL NULL, and
                // any other value is bound unchanged as text. The getter is called twice, once for
                // the test and once for the value, so the pattern relies on it returning the same
                // value on both calls.
                if (value.getColor() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getColor());
                }
                // date_end holds a nullable integer. bindLong widens it here, and the readers
                // narrow it back with getInt after an isNull check. A value such as 1700000000
                // therefore round-trips unchanged, and a missing end date is stored as NULL rather
                // than 0.
                if (value.getDateEnd() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getDateEnd());
                }
                if (value.getDateFormat() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDateFormat());
                }
                if (value.getDateStart() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getDateStart());
                }
                // sort_order is the column every list query orders by. A null binds SQL NULL, and
                // SQLite places NULLs before all numbers in an ascending sort. Containers without
                // a sort order therefore appear first in the results of getAll, observeAll and
                // both name searches.
                if (value.getSortOrder() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getSortOrder());
                }
                if (value.getDefaultAccess() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getDefaultAccess());
                }
                // extensions is a list flattened into one text column by the shared converter's
                // extensionListToJson. The converter's result is null-checked rather than the list
                // itself, so whatever the converter returns for a null or empty list decides
                // whether NULL or text is stored. Every reader reverses this with
                // jsonToExtensionList on the same column.
                final String _tmp_1 = (getConverters().extensionListToJson(value.getExtensions()));
                if (_tmp_1 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_1);
                }
                if (value.getExternalVenueId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getExternalVenueId());
                }
                if (value.getFormat() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getFormat());
                }
                // Same three-state mapping as position 2, applied to the sessions flag through the
                // isHasSessions getter. True, false and unknown each stay distinct in column 13,
                // and every reader turns them back into true, false or null.
                final Integer _tmp_2;
                if (value.isHasSessions() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = (value.isHasSessions() ? 1 : 0);
                }
                if (_tmp_2 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, _tmp_2);
                }
                if (value.getHomeFeedBannerUrl() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getHomeFeedBannerUrl());
                }
                // name is the only column the two name searches match with LIKE. A container
                // stored with a NULL name can never be found by searchByName or
                // observeSearchByName, because a LIKE test against NULL is never true.
                if (value.getName() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getName());
                }
                if (value.getDisplayName() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getDisplayName());
                }
                if (value.getPictureUrl() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getPictureUrl());
                }
                if (value.getSponsorLogo() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getSponsorLogo());
                }
                if (value.getThumbnailUrl() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getThumbnailUrl());
                }
                if (value.getTimeFormat() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getTimeFormat());
                }
                // Columns 21 to 27 have names that differ from their getters. The missing-access
                // dialog title and text go to dialog_title and dialog_text, the login and
                // ticket-button values go to the *_btn_* columns, and getBelvaVoPhase and
                // getBelvaVoMode go to hosted_buyer_phase and hosted_buyer_mode. Each reader maps
                // those same column names back to the same constructor positions, so renaming only
                // one side would silently shift the values.
                if (value.getMissingAccessDialogTitle() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getMissingAccessDialogTitle());
                }
                if (value.getMissingAccessDialogText() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getMissingAccessDialogText());
                }
                if (value.getLoginButtonText() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getLoginButtonText());
                }
                if (value.getBuyTicketButtonText() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getBuyTicketButtonText());
                }
                if (value.getBuyTicketUrl() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getBuyTicketUrl());
                }
                if (value.getBelvaVoPhase() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.getBelvaVoPhase());
                }
                if (value.getBelvaVoMode() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.getBelvaVoMode());
                }
                // has_feed at column 28 is the last top-level field. Every position after it
                // belongs to one of the two nested objects, and the inner if/else blocks below set
                // those positions in fixed groups.
                final Integer _tmp_3;
                if (value.getHasFeed() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = (value.getHasFeed() ? 1 : 0);
                }
                if (_tmp_3 == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, _tmp_3);
                }
                // The ChatTheme value is stored flattened into this same table rather than in a
                // table of its own, and its 28 fields occupy columns 29 to 56. The getter result
                // is captured once, so the null test and all 28 field reads see the same object
                // even if the entity's theme reference changes meanwhile.
                final ChatTheme _tmpContainerConfig = value.getContainerConfig();
                // Present theme: each nullable string is bound or set to NULL one at a time. For
                // example, a theme with only a primary colour writes that colour at 30 and NULL in
                // the other string columns, but it still writes 0 or 1 at column 53, as shown
                // further down.
                if (_tmpContainerConfig != null) {
                    if (_tmpContainerConfig.getHomePageBackgroundColor() == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindString(29, _tmpContainerConfig.getHomePageBackgroundColor());
                    }
                    if (_tmpContainerConfig.getThemePrimaryColor() == null) {
                        statement.bindNull(30);
                    } else {
                        statement.bindString(30, _tmpContainerConfig.getThemePrimaryColor());
                    }
                    if (_tmpContainerConfig.getThemePrimaryColorHighContrast20() == null) {
                        statement.bindNull(31);
                    } else {
                        statement.bindString(31, _tmpContainerConfig.getThemePrimaryColorHighContrast20());
                    }
                    if (_tmpContainerConfig.getThemePrimaryColorLowContrast10() == null) {
                        statement.bindNull(32);
                    } else {
                        statement.bindString(32, _tmpContainerConfig.getThemePrimaryColorLowContrast10());
                    }
                    if (_tmpContainerConfig.getThemePrimaryColorOpacity30() == null) {
                        statement.bindNull(33);
                    } else {
                        statement.bindString(33, _tmpContainerConfig.getThemePrimaryColorOpacity30());
                    }
                    if (_tmpContainerConfig.getThemePrimaryColorOpacity75() == null) {
                        statement.bindNull(34);
                    } else {
                        statement.bindString(34, _tmpContainerConfig.getThemePrimaryColorOpacity75());
                    }
                    if (_tmpContainerConfig.getThemePrimaryTextIconColor() == null) {
                        statement.bindNull(35);
                    } else {
                        statement.bindString(35, _tmpContainerConfig.getThemePrimaryTextIconColor());
                    }
                    if (_tmpContainerConfig.getThemeNavBgColor() == null) {
                        statement.bindNull(36);
                    } else {
                        statement.bindString(36, _tmpContainerConfig.getThemeNavBgColor());
                    }
                    if (_tmpContainerConfig.getThemeNavBgColorHighContrast10() == null) {
                        statement.bindNull(37);
                    } else {
                        statement.bindString(37, _tmpContainerConfig.getThemeNavBgColorHighContrast10());
                    }
                    if (_tmpContainerConfig.getThemeNavBgColorHighContrast20() == null) {
                        statement.bindNull(38);
                    } else {
                        statement.bindString(38, _tmpContainerConfig.getThemeNavBgColorHighContrast20());
                    }
                    if (_tmpContainerConfig.getThemeNavTextIconColor() == null) {
                        statement.bindNull(39);
                    } else {
                        statement.bindString(39, _tmpContainerConfig.getThemeNavTextIconColor());
                    }
                    if (_tmpContainerConfig.getThemeNavTextIconColorOpacity50() == null) {
                        statement.bindNull(40);
                    } else {
                        statement.bindString(40, _tmpContainerConfig.getThemeNavTextIconColorOpacity50());
                    }
                    if (_tmpContainerConfig.getThemeContentBgColor() == null) {
                        statement.bindNull(41);
                    } else {
                        statement.bindString(41, _tmpContainerConfig.getThemeContentBgColor());
                    }
                    if (_tmpContainerConfig.getThemeContentBgColorHighContrast10() == null) {
                        statement.bindNull(42);
                    } else {
                        statement.bindString(42, _tmpContainerConfig.getThemeContentBgColorHighContrast10());
                    }
                    if (_tmpContainerConfig.getThemeContentBgColorHighContrast10Opacity50() == null) {
                        statement.bindNull(43);
                    } else {
                        statement.bindString(43, _tmpContainerConfig.getThemeContentBgColorHighContrast10Opacity50());
                    }
                    if (_tmpContainerConfig.getThemeContentBgColorHighContrast20() == null) {
                        statement.bindNull(44);
                    } else {
                        statement.bindString(44, _tmpContainerConfig.getThemeContentBgColorHighContrast20());
                    }
                    if (_tmpContainerConfig.getThemeContentTextIconColor() == null) {
                        statement.bindNull(45);
                    } else {
                        statement.bindString(45, _tmpContainerConfig.getThemeContentTextIconColor());
                    }
                    if (_tmpContainerConfig.getThemeContentTextIconColorOpacity50() == null) {
                        statement.bindNull(46);
                    } else {
                        statement.bindString(46, _tmpContainerConfig.getThemeContentTextIconColorOpacity50());
                    }
                    if (_tmpContainerConfig.getThemeMainBgColor() == null) {
                        statement.bindNull(47);
                    } else {
                        statement.bindString(47, _tmpContainerConfig.getThemeMainBgColor());
                    }
                    if (_tmpContainerConfig.getThemeMainBgColorHighContrast10() == null) {
                        statement.bindNull(48);
                    } else {
                        statement.bindString(48, _tmpContainerConfig.getThemeMainBgColorHighContrast10());
                    }
                    if (_tmpContainerConfig.getThemeMainTextIconColor() == null) {
                        statement.bindNull(49);
                    } else {
                        statement.bindString(49, _tmpContainerConfig.getThemeMainTextIconColor());
                    }
                    // The three values at 50, 51 and 52 are stored as ordinary text like the other
                    // theme strings. The same null-or-string rule applies, and the readers return
                    // them to the theme object unchanged.
                    if (_tmpContainerConfig.getCrowdConnectKey() == null) {
                        statement.bindNull(50);
                    } else {
                        statement.bindString(50, _tmpContainerConfig.getCrowdConnectKey());
                    }
                    if (_tmpContainerConfig.getCrowdConnectSecret() == null) {
                        statement.bindNull(51);
                    } else {
                        statement.bindString(51, _tmpContainerConfig.getCrowdConnectSecret());
                    }
                    if (_tmpContainerConfig.getCrowdConnectToken() == null) {
                        statement.bindNull(52);
                    } else {
                        statement.bindString(52, _tmpContainerConfig.getCrowdConnectToken());
                    }
                    // showPoweredBy is a primitive boolean, so whenever a theme object exists
                    // column 53 holds 0 or 1 and is never NULL. The readers rebuild a theme only
                    // when at least one of its 28 columns is non-null. A theme written here
                    // therefore always comes back as an object, even when every one of its string
                    // fields was null.
                    final int _tmp_4 = _tmpContainerConfig.isShowPoweredBy() ? 1 : 0;
                    statement.bindLong(53, _tmp_4);
                    if (_tmpContainerConfig.getVirtualMeetingRoomProvider() == null) {
                        statement.bindNull(54);
                    } else {
                        statement.bindString(54, _tmpContainerConfig.getVirtualMeetingRoomProvider());
                    }
                    // The contact sharing options are a list of strings that stringListToJson
                    // turns into JSON text. As with extensions, the converter's output is what
                    // decides between NULL and text. Every reader decodes column 55 with
                    // jsonToStringList to rebuild the list.
                    final String _tmp_5 = getConverters().stringListToJson(_tmpContainerConfig.getContactSharingOptions());
                    if (_tmp_5 == null) {
                        statement.bindNull(55);
                    } else {
                        statement.bindString(55, _tmp_5);
                    }
                    if (_tmpContainerConfig.getPrivacyUrl() == null) {
                        statement.bindNull(56);
                    } else {
                        statement.bindString(56, _tmpContainerConfig.getPrivacyUrl());
                    }
                } else {
                    // Absent theme: all 28 theme columns from 29 to 56 are set to NULL, the
                    // boolean column 53 included. This all-NULL pattern is exactly what the
                    // readers test for when they decide to return a null theme, so a null theme
                    // written here reads back as null.
                    statement.bindNull(29);
                    statement.bindNull(30);
                    statement.bindNull(31);
                    statement.bindNull(32);
                    statement.bindNull(33);
                    statement.bindNull(34);
                    statement.bindNull(35);
                    statement.bindNull(36);
                    statement.bindNull(37);
                    statement.bindNull(38);
                    statement.bindNull(39);
                    statement.bindNull(40);
                    statement.bindNull(41);
                    statement.bindNull(42);
                    statement.bindNull(43);
                    statement.bindNull(44);
                    statement.bindNull(45);
                    statement.bindNull(46);
                    statement.bindNull(47);
                    statement.bindNull(48);
                    statement.bindNull(49);
                    statement.bindNull(50);
                    statement.bindNull(51);
                    statement.bindNull(52);
                    // Column 53 is NULL only in this branch. That marks it as the one column a
                    // present theme never leaves empty, and through it the readers tell the two
                    // cases apart.
                    statement.bindNull(53);
                    statement.bindNull(54);
                    statement.bindNull(55);
                    statement.bindNull(56);
                }
                // The permissions object is flattened the same way into columns 57 to 62. It is
                // captured once so that the null check and every field read refer to the same
                // instance.
                final ContainerPermissionsEntity _tmpContainerPermission = value.getContainerPermission();
                if (_tmpContainerPermission != null) {
                    final Integer _tmp_6;
                    // The chat and scan permissions are nullable Booleans that use the same 1, 0
                    // or NULL mapping as the top-level flags. An unknown permission therefore
                    // stays distinguishable from a denied one after a round trip through the
                    // table.
                    if (_tmpContainerPermission.getChatPermission() == null) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = (_tmpContainerPermission.getChatPermission() ? 1 : 0);
                    }
                    if (_tmp_6 == null) {
                        statement.bindNull(57);
                    } else {
                        statement.bindLong(57, _tmp_6);
                    }
                    final Integer _tmp_7;
                    if (_tmpContainerPermission.getScanPermission() == null) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = (_tmpContainerPermission.getScanPermission() ? 1 : 0);
                    }
                    if (_tmp_7 == null) {
                        statement.bindNull(58);
                    } else {
                        statement.bindLong(58, _tmp_7);
                    }
                    // blocked is a primitive boolean, so a present permissions object always
                    // writes 0 or 1 at column 59. Like column 53 for the theme, this keeps a
                    // present object from being read back as absent. The readers return null
                    // permissions only when all six of its columns are NULL.
                    final int _tmp_8 = _tmpContainerPermission.isBlocked() ? 1 : 0;
                    statement.bindLong(59, _tmp_8);
                    if (_tmpContainerPermission.getText() == null) {
                        statement.bindNull(60);
                    } else {
                        statement.bindString(60, _tmpContainerPermission.getText());
                    }
                    if (_tmpContainerPermission.getLink() == null) {
                        statement.bindNull(61);
                    } else {
                        statement.bindString(61, _tmpContainerPermission.getLink());
                    }
                    if (_tmpContainerPermission.getLinkLabel() == null) {
                        statement.bindNull(62);
                    } else {
                        statement.bindString(62, _tmpContainerPermission.getLinkLabel());
                    }
                } else {
                    // Absent permissions: all six columns become NULL, blocked included. That is
                    // the exact pattern the readers treat as no permissions object at all.
                    statement.bindNull(57);
                    statement.bindNull(58);
                    statement.bindNull(59);
                    statement.bindNull(60);
                    statement.bindNull(61);
                    statement.bindNull(62);
                }
            }
        };
        // Holder for the DELETE used by clear. Unlike deleteByIds, whose SQL varies with the
        // number of ids, this SQL never changes. One compiled statement can therefore be shared
        // and reused across every call to clear.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Without a WHERE clause, every row of Container is removed. The table and its
                // schema stay, so later inserts work as before.
                final String _query = "DELETE FROM Container";
                return _query;
            }
        };
    }

    /**
     * Returns the converter instance the database holds and fetches it on first use. The method is
     * synchronized, so concurrent first calls from the query and transaction threads both end up
     * with one assigned value. Later calls only return the cached field. Every write and every
     * mapped row calls this getter, so the registry lookup happens once per DAO.
     */
    private synchronized TypeConverters getConverters() {
        // A null field means the converter has not been fetched yet. getTypeConverter looks the
        // TypeConverters instance up in the database's converter registry, so the database must
        // have been built with that converter available.
        if (converters == null) {
            converters = __db.getTypeConverter(TypeConverters.class);
        }
        return converters;
    }

    /**
     * Reports the converter classes this DAO relies on as a list with one element, TypeConverters.
     * It is the same class that getConverters asks the database for.
     */
    public static List<Class<?>> converterClasses() {
        return Arrays.asList(TypeConverters.class);
    }

    /**
     * Deletes every container as a suspend operation. The Continuation receives Unit on success or
     * the exception if the delete fails. The true flag tells CoroutinesRoom that the callable
     * performs a transaction, so it is dispatched on Room's transaction executor. The callable
     * then opens and closes the transaction itself, so the delete commits only after
     * setTransactionSuccessful.
     */
    @Override
    public Object clear(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction and released in the
                // outer finally block. It goes back to the holder whether the delete succeeds,
                // throws, or fails to commit.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    // Begin, mark successful, end. If executeUpdateDelete throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls the delete
                    // back. The table is therefore either fully cleared or left exactly as it was.
                    __db.beginTransaction();
                    try {
                        // executeUpdateDelete reports the number of deleted rows. clear discards
                        // that count and completes with Unit whether zero rows or many were
                        // removed.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // release must follow every acquire. Otherwise the holder keeps its cached
                    // statement marked as in use, and each later clear would compile a new
                    // statement instead of reusing it.
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Deletes the rows whose id appears in the given list. The SQL is built for each call because
     * the number of placeholders depends on the list's size, so, unlike clear, no shared statement
     * can be reused. The callable runs on Room's transaction executor with an explicit
     * transaction, so either every matching row is removed or none is.
     */
    @Override
    public Object deleteByIds(final List<Long> ids, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // StringUtil.newStringBuilder supplies an empty builder. The query is assembled in
                // three pieces: the fixed prefix, one placeholder per id, and the closing
                // parenthesis.
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM Container WHERE id in (");
                final int _inputSize = ids.size();
                // appendPlaceholders writes comma-separated question marks. For ids [4, 7, 9] the
                // text becomes DELETE FROM Container WHERE id in (?,?,?). An empty list gives id
                // in (), which SQLite accepts as a list that matches no row.
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                // The statement is compiled against the database before the transaction begins.
                // Its parameter indexes start at 1 and advance once per list element, in the
                // list's iteration order.
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                int _argIndex = 1;
                // Each element fills the next placeholder: for [4, 7, 9], index 1 gets 4, index 2
                // gets 7 and index 3 gets 9. A null element binds NULL, and id in (NULL) is never
                // true, so a null entry deletes nothing. A duplicate id is harmless, because the
                // row is removed once.
                for (Long _item : ids) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // The delete runs between begin and end. An exception skips
                // setTransactionSuccessful, so endTransaction rolls back whatever part of the
                // delete had already taken effect.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Blocking read of every container ordered by sort_order, run on the calling thread rather
     * than through a coroutine. It takes a pooled query, runs it and maps each row to a
     * ContainerEntity with the same rules as the other readers. In finally it always closes the
     * cursor and releases the query, even when a column lookup or a converter throws.
     */
    @Override
    public List<ContainerEntity> getAll() {
        // Same SQL as observeAll, so both return rows in the same order. Rows with equal
        // sort_order come back in whatever order SQLite produces, because no second sort key is
        // given.
        final String _sql = "SELECT * FROM Container ORDER BY sort_order";
        // RoomSQLiteQuery.acquire takes a query object with zero argument slots from Room's shared
        // pool. release later returns it for reuse, which is why the release call sits in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room check that throws when this blocking call is made from a coroutine context that
        // belongs to a suspending transaction. Code running inside such a transaction needs one of
        // the suspend readers instead.
        __db.assertNotSuspendingTransaction();
        // maybeCopy is false, so the live database cursor is returned and read directly. The null
        // cancellation signal means that, once started, the query cannot be cancelled through this
        // call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once per query instead of relying on SELECT *
            // order. getColumnIndexOrThrow fails fast with an exception if a column is missing,
            // for example after a schema change that dropped it. The 62 lookups mirror the 62
            // columns bound by the insert.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAllowVirtualMeetingRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_virtual_meeting_room");
            final int _cursorIndexOfAllowVirtualMeetingStartBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_virtual_meeting_start_before");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_end");
            final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "date_format");
            final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_start");
            final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
            final int _cursorIndexOfDefaultAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "default_access");
            final int _cursorIndexOfExtensions = CursorUtil.getColumnIndexOrThrow(_cursor, "extensions");
            final int _cursorIndexOfExternalVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_venue_id");
            final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            final int _cursorIndexOfHasSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "has_sessions");
            final int _cursorIndexOfHomeFeedBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "home_feed_banner_url");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
            final int _cursorIndexOfSponsorLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_logo");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
            final int _cursorIndexOfTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "time_format");
            // dialog_title feeds the MissingAccessDialogTitle slot, and the next line's
            // dialog_text feeds the MissingAccessDialogText slot. The index variables are named
            // after the entity properties, not the columns, which is why the two names differ.
            final int _cursorIndexOfMissingAccessDialogTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_title");
            final int _cursorIndexOfMissingAccessDialogText = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_text");
            final int _cursorIndexOfLoginButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "login_btn_text");
            final int _cursorIndexOfBuyTicketButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_ticket_btn_text");
            final int _cursorIndexOfBuyTicketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_ticket_btn_link");
            final int _cursorIndexOfBelvaVoPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "hosted_buyer_phase");
            final int _cursorIndexOfBelvaVoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "hosted_buyer_mode");
            final int _cursorIndexOfHasFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "has_feed");
            final int _cursorIndexOfHomePageBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "home_page_background_color");
            final int _cursorIndexOfThemePrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color");
            final int _cursorIndexOfThemePrimaryColorHighContrast20 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_high_contrast_20");
            final int _cursorIndexOfThemePrimaryColorLowContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_low_contrast_10");
            final int _cursorIndexOfThemePrimaryColorOpacity30 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_opacity_30");
            final int _cursorIndexOfThemePrimaryColorOpacity75 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_opacity_75");
            final int _cursorIndexOfThemePrimaryTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_text_icon_color");
            final int _cursorIndexOfThemeNavBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_bg_color");
            final int _cursorIndexOfThemeNavBgColorHighContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_bg_color_high_contrast_10");
            final int _cursorIndexOfThemeNavBgColorHighContrast20 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_bg_color_high_contrast_20");
            final int _cursorIndexOfThemeNavTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_text_icon_color");
            final int _cursorIndexOfThemeNavTextIconColorOpacity50 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_text_icon_color_opacity_50");
            final int _cursorIndexOfThemeContentBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color");
            final int _cursorIndexOfThemeContentBgColorHighContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color_high_contrast_10");
            final int _cursorIndexOfThemeContentBgColorHighContrast10Opacity50 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color_high_contrast_10_opacity_50");
            final int _cursorIndexOfThemeContentBgColorHighContrast20 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color_high_contrast_20");
            final int _cursorIndexOfThemeContentTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_text_icon_color");
            final int _cursorIndexOfThemeContentTextIconColorOpacity50 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_text_icon_color_opacity_50");
            final int _cursorIndexOfThemeMainBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_main_bg_color");
            final int _cursorIndexOfThemeMainBgColorHighContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_main_bg_color_high_contrast_10");
            final int _cursorIndexOfThemeMainTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_main_text_icon_color");
            final int _cursorIndexOfCrowdConnectKey = CursorUtil.getColumnIndexOrThrow(_cursor, "crowd_connect_key");
            final int _cursorIndexOfCrowdConnectSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "crowd_connect_secret");
            final int _cursorIndexOfCrowdConnectToken = CursorUtil.getColumnIndexOrThrow(_cursor, "crowd_connect_token");
            final int _cursorIndexOfShowPoweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "show_powered_by_grip");
            final int _cursorIndexOfVirtualMeetingRoomProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_meeting_room_provider");
            final int _cursorIndexOfContactSharingOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_sharing_options");
            final int _cursorIndexOfPrivacyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_url");
            final int _cursorIndexOfChatPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_permission");
            final int _cursorIndexOfScanPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_permission");
            final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final int _cursorIndexOfLinkLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "link_label");
            // The list is presized to the cursor's row count, so an empty table gives an empty
            // list, never null.
            final List<ContainerEntity> _result = new ArrayList<ContainerEntity>(_cursor.getCount());
            // The cursor starts before the first row, so each pass of the loop maps exactly one
            // row. The loop ends after the last row, and the list keeps the SQL's sort_order
            // ordering.
            while (_cursor.moveToNext()) {
                final ContainerEntity _item;
                final long _tmpId;
                // id goes straight into a primitive long. This matches the unchecked bindLong at
                // position 1 of the insert, which always writes a concrete id.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Boolean _tmpAllowVirtualMeetingRoom;
                final Integer _tmp;
                // Reverse of the three-state Boolean write. NULL becomes null, and any non-zero
                // integer becomes true, so a stored 1, or even 2, reads as true and 0 reads as
                // false.
                if (_cursor.isNull(_cursorIndexOfAllowVirtualMeetingRoom)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfAllowVirtualMeetingRoom);
                }
                _tmpAllowVirtualMeetingRoom = _tmp == null ? null : _tmp != 0;
                final Integer _tmpAllowVirtualMeetingStartBefore;
                // Nullable integers are checked with isNull first, because getInt alone returns 0
                // for NULL and would lose the difference between a missing value and zero.
                if (_cursor.isNull(_cursorIndexOfAllowVirtualMeetingStartBefore)) {
                    _tmpAllowVirtualMeetingStartBefore = null;
                } else {
                    _tmpAllowVirtualMeetingStartBefore = _cursor.getInt(_cursorIndexOfAllowVirtualMeetingStartBefore);
                }
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _tmpColor = null;
                } else {
                    _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                final Integer _tmpDateEnd;
                if (_cursor.isNull(_cursorIndexOfDateEnd)) {
                    _tmpDateEnd = null;
                } else {
                    // date_end is read with getInt into an Integer, matching the integer value
                    // that bindLong wrote. date_start follows the same pattern a few lines below.
                    _tmpDateEnd = _cursor.getInt(_cursorIndexOfDateEnd);
                }
                final String _tmpDateFormat;
                if (_cursor.isNull(_cursorIndexOfDateFormat)) {
                    _tmpDateFormat = null;
                } else {
                    _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
                }
                final Integer _tmpDateStart;
                if (_cursor.isNull(_cursorIndexOfDateStart)) {
                    _tmpDateStart = null;
                } else {
                    _tmpDateStart = _cursor.getInt(_cursorIndexOfDateStart);
                }
                final Integer _tmpSortOrder;
                if (_cursor.isNull(_cursorIndexOfSortOrder)) {
                    _tmpSortOrder = null;
                } else {
                    _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                }
                final String _tmpDefaultAccess;
                if (_cursor.isNull(_cursorIndexOfDefaultAccess)) {
                    _tmpDefaultAccess = null;
                } else {
                    _tmpDefaultAccess = _cursor.getString(_cursorIndexOfDefaultAccess);
                }
                final List _tmpExtensions;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfExtensions)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfExtensions);
                }
                // The JSON text, or null for a NULL column, goes through jsonToExtensionList.
                // Whatever that converter returns for null becomes the entity's extensions list.
                // The local is declared with a raw List type, so no element type is checked here.
                _tmpExtensions = (getConverters().jsonToExtensionList(_tmp_1));
                final String _tmpExternalVenueId;
                if (_cursor.isNull(_cursorIndexOfExternalVenueId)) {
                    _tmpExternalVenueId = null;
                } else {
                    _tmpExternalVenueId = _cursor.getString(_cursorIndexOfExternalVenueId);
                }
                final String _tmpFormat;
                if (_cursor.isNull(_cursorIndexOfFormat)) {
                    _tmpFormat = null;
                } else {
                    _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
                }
                final Boolean _tmpHasSessions;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfHasSessions)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfHasSessions);
                }
                _tmpHasSessions = _tmp_2 == null ? null : _tmp_2 != 0;
                final String _tmpHomeFeedBannerUrl;
                if (_cursor.isNull(_cursorIndexOfHomeFeedBannerUrl)) {
                    _tmpHomeFeedBannerUrl = null;
                } else {
                    _tmpHomeFeedBannerUrl = _cursor.getString(_cursorIndexOfHomeFeedBannerUrl);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpPictureUrl;
                if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                    _tmpPictureUrl = null;
                } else {
                    _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
                }
                final String _tmpSponsorLogo;
                if (_cursor.isNull(_cursorIndexOfSponsorLogo)) {
                    _tmpSponsorLogo = null;
                } else {
                    _tmpSponsorLogo = _cursor.getString(_cursorIndexOfSponsorLogo);
                }
                final String _tmpThumbnailUrl;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                    _tmpThumbnailUrl = null;
                } else {
                    _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
                }
                final String _tmpTimeFormat;
                if (_cursor.isNull(_cursorIndexOfTimeFormat)) {
                    _tmpTimeFormat = null;
                } else {
                    _tmpTimeFormat = _cursor.getString(_cursorIndexOfTimeFormat);
                }
                final String _tmpMissingAccessDialogTitle;
                if (_cursor.isNull(_cursorIndexOfMissingAccessDialogTitle)) {
                    _tmpMissingAccessDialogTitle = null;
                } else {
                    _tmpMissingAccessDialogTitle = _cursor.getString(_cursorIndexOfMissingAccessDialogTitle);
                }
                final String _tmpMissingAccessDialogText;
                if (_cursor.isNull(_cursorIndexOfMissingAccessDialogText)) {
                    _tmpMissingAccessDialogText = null;
                } else {
                    _tmpMissingAccessDialogText = _cursor.getString(_cursorIndexOfMissingAccessDialogText);
                }
                final String _tmpLoginButtonText;
                if (_cursor.isNull(_cursorIndexOfLoginButtonText)) {
                    _tmpLoginButtonText = null;
                } else {
                    _tmpLoginButtonText = _cursor.getString(_cursorIndexOfLoginButtonText);
                }
                final String _tmpBuyTicketButtonText;
                if (_cursor.isNull(_cursorIndexOfBuyTicketButtonText)) {
                    _tmpBuyTicketButtonText = null;
                } else {
                    _tmpBuyTicketButtonText = _cursor.getString(_cursorIndexOfBuyTicketButtonText);
                }
                final String _tmpBuyTicketUrl;
                if (_cursor.isNull(_cursorIndexOfBuyTicketUrl)) {
                    _tmpBuyTicketUrl = null;
                } else {
                    _tmpBuyTicketUrl = _cursor.getString(_cursorIndexOfBuyTicketUrl);
                }
                final String _tmpBelvaVoPhase;
                if (_cursor.isNull(_cursorIndexOfBelvaVoPhase)) {
                    _tmpBelvaVoPhase = null;
                } else {
                    _tmpBelvaVoPhase = _cursor.getString(_cursorIndexOfBelvaVoPhase);
                }
                final String _tmpBelvaVoMode;
                if (_cursor.isNull(_cursorIndexOfBelvaVoMode)) {
                    _tmpBelvaVoMode = null;
                } else {
                    _tmpBelvaVoMode = _cursor.getString(_cursorIndexOfBelvaVoMode);
                }
                final Boolean _tmpHasFeed;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfHasFeed)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfHasFeed);
                }
                _tmpHasFeed = _tmp_3 == null ? null : _tmp_3 != 0;
                final ChatTheme _tmpContainerConfig;
                // The theme is rebuilt only if at least one of its 28 columns is non-null: the
                // condition negates a chain of isNull checks joined by &&. For a row where only
                // theme_primary_color holds a value, the test passes and a theme is built with
                // that colour and nulls elsewhere. A present theme always writes 0 or 1 to the
                // powered-by column, so only rows written with a null theme fail this test.
                if (!(_cursor.isNull(_cursorIndexOfHomePageBackgroundColor) && _cursor.isNull(_cursorIndexOfThemePrimaryColor) && _cursor.isNull(_cursorIndexOfThemePrimaryColorHighContrast20) && _cursor.isNull(_cursorIndexOfThemePrimaryColorLowContrast10) && _cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity30) && _cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity75) && _cursor.isNull(_cursorIndexOfThemePrimaryTextIconColor) && _cursor.isNull(_cursorIndexOfThemeNavBgColor) && _cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast10) && _cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast20) && _cursor.isNull(_cursorIndexOfThemeNavTextIconColor) && _cursor.isNull(_cursorIndexOfThemeNavTextIconColorOpacity50) && _cursor.isNull(_cursorIndexOfThemeContentBgColor) && _cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10) && _cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10Opacity50) && _cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast20) && _cursor.isNull(_cursorIndexOfThemeContentTextIconColor) && _cursor.isNull(_cursorIndexOfThemeContentTextIconColorOpacity50) && _cursor.isNull(_cursorIndexOfThemeMainBgColor) && _cursor.isNull(_cursorIndexOfThemeMainBgColorHighContrast10) && _cursor.isNull(_cursorIndexOfThemeMainTextIconColor) && _cursor.isNull(_cursorIndexOfCrowdConnectKey) && _cursor.isNull(_cursorIndexOfCrowdConnectSecret) && _cursor.isNull(_cursorIndexOfCrowdConnectToken) && _cursor.isNull(_cursorIndexOfShowPoweredBy) && _cursor.isNull(_cursorIndexOfVirtualMeetingRoomProvider) && _cursor.isNull(_cursorIndexOfContactSharingOptions) && _cursor.isNull(_cursorIndexOfPrivacyUrl))) {
                    final String _tmpHomePageBackgroundColor;
                    if (_cursor.isNull(_cursorIndexOfHomePageBackgroundColor)) {
                        _tmpHomePageBackgroundColor = null;
                    } else {
                        _tmpHomePageBackgroundColor = _cursor.getString(_cursorIndexOfHomePageBackgroundColor);
                    }
                    final String _tmpThemePrimaryColor;
                    if (_cursor.isNull(_cursorIndexOfThemePrimaryColor)) {
                        _tmpThemePrimaryColor = null;
                    } else {
                        _tmpThemePrimaryColor = _cursor.getString(_cursorIndexOfThemePrimaryColor);
                    }
                    final String _tmpThemePrimaryColorHighContrast20;
                    if (_cursor.isNull(_cursorIndexOfThemePrimaryColorHighContrast20)) {
                        _tmpThemePrimaryColorHighContrast20 = null;
                    } else {
                        _tmpThemePrimaryColorHighContrast20 = _cursor.getString(_cursorIndexOfThemePrimaryColorHighContrast20);
                    }
                    final String _tmpThemePrimaryColorLowContrast10;
                    if (_cursor.isNull(_cursorIndexOfThemePrimaryColorLowContrast10)) {
                        _tmpThemePrimaryColorLowContrast10 = null;
                    } else {
                        _tmpThemePrimaryColorLowContrast10 = _cursor.getString(_cursorIndexOfThemePrimaryColorLowContrast10);
                    }
                    final String _tmpThemePrimaryColorOpacity30;
                    if (_cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity30)) {
                        _tmpThemePrimaryColorOpacity30 = null;
                    } else {
                        _tmpThemePrimaryColorOpacity30 = _cursor.getString(_cursorIndexOfThemePrimaryColorOpacity30);
                    }
                    final String _tmpThemePrimaryColorOpacity75;
                    if (_cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity75)) {
                        _tmpThemePrimaryColorOpacity75 = null;
                    } else {
                        _tmpThemePrimaryColorOpacity75 = _cursor.getString(_cursorIndexOfThemePrimaryColorOpacity75);
                    }
                    final String _tmpThemePrimaryTextIconColor;
                    if (_cursor.isNull(_cursorIndexOfThemePrimaryTextIconColor)) {
                        _tmpThemePrimaryTextIconColor = null;
                    } else {
                        _tmpThemePrimaryTextIconColor = _cursor.getString(_cursorIndexOfThemePrimaryTextIconColor);
                    }
                    final String _tmpThemeNavBgColor;
                    if (_cursor.isNull(_cursorIndexOfThemeNavBgColor)) {
                        _tmpThemeNavBgColor = null;
                    } else {
                        _tmpThemeNavBgColor = _cursor.getString(_cursorIndexOfThemeNavBgColor);
                    }
                    final String _tmpThemeNavBgColorHighContrast10;
                    if (_cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast10)) {
                        _tmpThemeNavBgColorHighContrast10 = null;
                    } else {
                        _tmpThemeNavBgColorHighContrast10 = _cursor.getString(_cursorIndexOfThemeNavBgColorHighContrast10);
                    }
                    final String _tmpThemeNavBgColorHighContrast20;
                    if (_cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast20)) {
                        _tmpThemeNavBgColorHighContrast20 = null;
                    } else {
                        _tmpThemeNavBgColorHighContrast20 = _cursor.getString(_cursorIndexOfThemeNavBgColorHighContrast20);
                    }
                    final String _tmpThemeNavTextIconColor;
                    if (_cursor.isNull(_cursorIndexOfThemeNavTextIconColor)) {
                        _tmpThemeNavTextIconColor = null;
                    } else {
                        _tmpThemeNavTextIconColor = _cursor.getString(_cursorIndexOfThemeNavTextIconColor);
                    }
                    final String _tmpThemeNavTextIconColorOpacity50;
                    if (_cursor.isNull(_cursorIndexOfThemeNavTextIconColorOpacity50)) {
                        _tmpThemeNavTextIconColorOpacity50 = null;
                    } else {
                        _tmpThemeNavTextIconColorOpacity50 = _cursor.getString(_cursorIndexOfThemeNavTextIconColorOpacity50);
                    }
                    final String _tmpThemeContentBgColor;
                    if (_cursor.isNull(_cursorIndexOfThemeContentBgColor)) {
                        _tmpThemeContentBgColor = null;
                    } else {
                        _tmpThemeContentBgColor = _cursor.getString(_cursorIndexOfThemeContentBgColor);
                    }
                    final String _tmpThemeContentBgColorHighContrast10;
                    if (_cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10)) {
                        _tmpThemeContentBgColorHighContrast10 = null;
                    } else {
                        _tmpThemeContentBgColorHighContrast10 = _cursor.getString(_cursorIndexOfThemeContentBgColorHighContrast10);
                    }
                    final String _tmpThemeContentBgColorHighContrast10Opacity50;
                    if (_cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10Opacity50)) {
                        _tmpThemeContentBgColorHighContrast10Opacity50 = null;
                    } else {
                        _tmpThemeContentBgColorHighContrast10Opacity50 = _cursor.getString(_cursorIndexOfThemeContentBgColorHighContrast10Opacity50);
                    }
                    final String _tmpThemeContentBgColorHighContrast20;
                    if (_cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast20)) {
                        _tmpThemeContentBgColorHighContrast20 = null;
                    } else {
                        _tmpThemeContentBgColorHighContrast20 = _cursor.getString(_cursorIndexOfThemeContentBgColorHighContrast20);
                    }
                    final String _tmpThemeContentTextIconColor;
                    if (_cursor.isNull(_cursorIndexOfThemeContentTextIconColor)) {
                        _tmpThemeContentTextIconColor = null;
                    } else {
                        _tmpThemeContentTextIconColor = _cursor.getString(_cursorIndexOfThemeContentTextIconColor);
                    }
                    final String _tmpThemeContentTextIconColorOpacity50;
                    if (_cursor.isNull(_cursorIndexOfThemeContentTextIconColorOpacity50)) {
                        _tmpThemeContentTextIconColorOpacity50 = null;
                    } else {
                        _tmpThemeContentTextIconColorOpacity50 = _cursor.getString(_cursorIndexOfThemeContentTextIconColorOpacity50);
                    }
                    final String _tmpThemeMainBgColor;
                    if (_cursor.isNull(_cursorIndexOfThemeMainBgColor)) {
                        _tmpThemeMainBgColor = null;
                    } else {
                        _tmpThemeMainBgColor = _cursor.getString(_cursorIndexOfThemeMainBgColor);
                    }
                    final String _tmpThemeMainBgColorHighContrast10;
                    if (_cursor.isNull(_cursorIndexOfThemeMainBgColorHighContrast10)) {
                        _tmpThemeMainBgColorHighContrast10 = null;
                    } else {
                        _tmpThemeMainBgColorHighContrast10 = _cursor.getString(_cursorIndexOfThemeMainBgColorHighContrast10);
                    }
                    final String _tmpThemeMainTextIconColor;
                    if (_cursor.isNull(_cursorIndexOfThemeMainTextIconColor)) {
                        _tmpThemeMainTextIconColor = null;
                    } else {
                        _tmpThemeMainTextIconColor = _cursor.getString(_cursorIndexOfThemeMainTextIconColor);
                    }
                    final String _tmpCrowdConnectKey;
                    if (_cursor.isNull(_cursorIndexOfCrowdConnectKey)) {
                        _tmpCrowdConnectKey = null;
                    } else {
                        _tmpCrowdConnectKey = _cursor.getString(_cursorIndexOfCrowdConnectKey);
                    }
                    final String _tmpCrowdConnectSecret;
                    if (_cursor.isNull(_cursorIndexOfCrowdConnectSecret)) {
                        _tmpCrowdConnectSecret = null;
                    } else {
                        _tmpCrowdConnectSecret = _cursor.getString(_cursorIndexOfCrowdConnectSecret);
                    }
                    final String _tmpCrowdConnectToken;
                    if (_cursor.isNull(_cursorIndexOfCrowdConnectToken)) {
                        _tmpCrowdConnectToken = null;
                    } else {
                        _tmpCrowdConnectToken = _cursor.getString(_cursorIndexOfCrowdConnectToken);
                    }
                    final boolean _tmpShowPoweredBy;
                    final int _tmp_4;
                    // showPoweredBy is read with getInt and no isNull check. Inside this branch
                    // the column can be NULL only if some other theme column is set, and in that
                    // case getInt returns 0 for NULL, which gives false.
                    _tmp_4 = _cursor.getInt(_cursorIndexOfShowPoweredBy);
                    _tmpShowPoweredBy = _tmp_4 != 0;
                    final String _tmpVirtualMeetingRoomProvider;
                    if (_cursor.isNull(_cursorIndexOfVirtualMeetingRoomProvider)) {
                        _tmpVirtualMeetingRoomProvider = null;
                    } else {
                        _tmpVirtualMeetingRoomProvider = _cursor.getString(_cursorIndexOfVirtualMeetingRoomProvider);
                    }
                    final List<String> _tmpContactSharingOptions;
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfContactSharingOptions)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfContactSharingOptions);
                    }
                    // The contact_sharing_options column, NULL or text, is decoded by
                    // jsonToStringList. As with extensions, the converter alone decides what a
                    // null input becomes in the rebuilt theme.
                    _tmpContactSharingOptions = (getConverters().jsonToStringList(_tmp_5));
                    final String _tmpPrivacyUrl;
                    if (_cursor.isNull(_cursorIndexOfPrivacyUrl)) {
                        _tmpPrivacyUrl = null;
                    } else {
                        _tmpPrivacyUrl = _cursor.getString(_cursorIndexOfPrivacyUrl);
                    }
                    // ChatTheme's constructor takes the 28 values by position, in column order
                    // from the home page background colour to the privacy URL. Two String
                    // arguments can trade places without any type error, so a reordering here
                    // would silently move colours into the wrong fields.
                    _tmpContainerConfig = new ChatTheme(_tmpHomePageBackgroundColor, _tmpThemePrimaryColor, _tmpThemePrimaryColorHighContrast20, _tmpThemePrimaryColorLowContrast10, _tmpThemePrimaryColorOpacity30, _tmpThemePrimaryColorOpacity75, _tmpThemePrimaryTextIconColor, _tmpThemeNavBgColor, _tmpThemeNavBgColorHighContrast10, _tmpThemeNavBgColorHighContrast20, _tmpThemeNavTextIconColor, _tmpThemeNavTextIconColorOpacity50, _tmpThemeContentBgColor, _tmpThemeContentBgColorHighContrast10, _tmpThemeContentBgColorHighContrast10Opacity50, _tmpThemeContentBgColorHighContrast20, _tmpThemeContentTextIconColor, _tmpThemeContentTextIconColorOpacity50, _tmpThemeMainBgColor, _tmpThemeMainBgColorHighContrast10, _tmpThemeMainTextIconColor, _tmpCrowdConnectKey, _tmpCrowdConnectSecret, _tmpCrowdConnectToken, _tmpShowPoweredBy, _tmpVirtualMeetingRoomProvider, _tmpContactSharingOptions, _tmpPrivacyUrl);
                } else {
                    // All 28 theme columns are NULL, so the entity gets a null theme. This mirrors
                    // the write path, which nulls columns 29 to 56 when the theme is missing.
                    _tmpContainerConfig = null;
                }
                final ContainerPermissionsEntity _tmpContainerPermission;
                // The same rule applies to permissions over its six columns. An object is built
                // when any one of chat_permission, scan_permission, blocked, text, link or
                // link_label is non-null, and null is used otherwise.
                if (!(_cursor.isNull(_cursorIndexOfChatPermission) && _cursor.isNull(_cursorIndexOfScanPermission) && _cursor.isNull(_cursorIndexOfBlocked) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfLinkLabel))) {
                    final Boolean _tmpChatPermission;
                    final Integer _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfChatPermission)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getInt(_cursorIndexOfChatPermission);
                    }
                    _tmpChatPermission = _tmp_6 == null ? null : _tmp_6 != 0;
                    final Boolean _tmpScanPermission;
                    final Integer _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfScanPermission)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getInt(_cursorIndexOfScanPermission);
                    }
                    _tmpScanPermission = _tmp_7 == null ? null : _tmp_7 != 0;
                    final boolean _tmpBlocked;
                    final int _tmp_8;
                    // blocked is read with getInt and no isNull check. Inside this branch a NULL
                    // blocked column becomes 0 and so false, while any non-zero value means true.
                    _tmp_8 = _cursor.getInt(_cursorIndexOfBlocked);
                    _tmpBlocked = _tmp_8 != 0;
                    final String _tmpText;
                    if (_cursor.isNull(_cursorIndexOfText)) {
                        _tmpText = null;
                    } else {
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                    }
                    final String _tmpLink;
                    if (_cursor.isNull(_cursorIndexOfLink)) {
                        _tmpLink = null;
                    } else {
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                    }
                    final String _tmpLinkLabel;
                    if (_cursor.isNull(_cursorIndexOfLinkLabel)) {
                        _tmpLinkLabel = null;
                    } else {
                        _tmpLinkLabel = _cursor.getString(_cursorIndexOfLinkLabel);
                    }
                    // The constructor arguments follow column order 57 to 62: chat permission,
                    // scan permission, blocked, text, link and link label. The first two may be
                    // null; blocked is always a plain boolean.
                    _tmpContainerPermission = new ContainerPermissionsEntity(_tmpChatPermission, _tmpScanPermission, _tmpBlocked, _tmpText, _tmpLink, _tmpLinkLabel);
                } else {
                    _tmpContainerPermission = null;
                }
                // The 30-argument entity constructor takes the 28 scalar values in column order,
                // followed by the rebuilt theme and permissions objects. Either object may be
                // null, as decided by the two all-NULL tests above.
                _item = new ContainerEntity(_tmpId, _tmpAllowVirtualMeetingRoom, _tmpAllowVirtualMeetingStartBefore, _tmpColor, _tmpDateEnd, _tmpDateFormat, _tmpDateStart, _tmpSortOrder, _tmpDefaultAccess, _tmpExtensions, _tmpExternalVenueId, _tmpFormat, _tmpHasSessions, _tmpHomeFeedBannerUrl, _tmpName, _tmpDisplayName, _tmpPictureUrl, _tmpSponsorLogo, _tmpThumbnailUrl, _tmpTimeFormat, _tmpMissingAccessDialogTitle, _tmpMissingAccessDialogText, _tmpLoginButtonText, _tmpBuyTicketButtonText, _tmpBuyTicketUrl, _tmpBelvaVoPhase, _tmpBelvaVoMode, _tmpHasFeed, _tmpContainerConfig, _tmpContainerPermission);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool. After release the query
            // object may be handed to another caller, so it must not be touched here again.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns LiveData over the whole table, in sort_order order. The callable runs when the
     * LiveData becomes active and again each time the invalidation tracker reports a change to
     * Container. Observers therefore receive a fresh, complete list after any insert, replace or
     * delete, including writes made through this DAO. Without an active observer, no query runs.
     */
    @Override
    public LiveData<List<ContainerEntity>> observeAll() {
        // Same SQL and ordering as getAll, so the first value emitted matches what a blocking
        // getAll call would return at that moment.
        final String _sql = "SELECT * FROM Container ORDER BY sort_order";
        // The query is acquired once per LiveData rather than once per run, because the callable
        // reuses it for every refresh. It goes back to the pool only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table array names what to watch: any write to Container marks the LiveData invalid
        // and triggers a re-query. The false argument means the callable is not wrapped in a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Container"}, false, new Callable<List<ContainerEntity>>() {
            @Override
            public List<ContainerEntity> call() throws Exception {
                // Each refresh opens a new cursor over the same query object. The finally block
                // closes that cursor but keeps the query for the next refresh.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up on every refresh rather than cached across
                    // runs. Each cursor is new, so its column positions are resolved from that
                    // cursor itself.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAllowVirtualMeetingRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_virtual_meeting_room");
                    final int _cursorIndexOfAllowVirtualMeetingStartBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_virtual_meeting_start_before");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_end");
                    final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "date_format");
                    final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_start");
                    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
                    final int _cursorIndexOfDefaultAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "default_access");
                    final int _cursorIndexOfExtensions = CursorUtil.getColumnIndexOrThrow(_cursor, "extensions");
                    final int _cursorIndexOfExternalVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_venue_id");
                    final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
                    final int _cursorIndexOfHasSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "has_sessions");
                    final int _cursorIndexOfHomeFeedBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "home_feed_banner_url");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
                    final int _cursorIndexOfSponsorLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_logo");
                    final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
                    final int _cursorIndexOfTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "time_format");
                    final int _cursorIndexOfMissingAccessDialogTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_title");
                    final int _cursorIndexOfMissingAccessDialogText = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_text");
                    final int _cursorIndexOfLoginButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "login_btn_text");
                    final int _cursorIndexOfBuyTicketButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_ticket_btn_text");
                    final int _cursorIndexOfBuyTicketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_ticket_btn_link");
                    final int _cursorIndexOfBelvaVoPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "hosted_buyer_phase");
                    final int _cursorIndexOfBelvaVoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "hosted_buyer_mode");
                    final int _cursorIndexOfHasFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "has_feed");
                    final int _cursorIndexOfHomePageBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "home_page_background_color");
                    final int _cursorIndexOfThemePrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color");
                    final int _cursorIndexOfThemePrimaryColorHighContrast20 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_high_contrast_20");
                    final int _cursorIndexOfThemePrimaryColorLowContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_low_contrast_10");
                    final int _cursorIndexOfThemePrimaryColorOpacity30 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_opacity_30");
                    final int _cursorIndexOfThemePrimaryColorOpacity75 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_opacity_75");
                    final int _cursorIndexOfThemePrimaryTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_text_icon_color");
                    final int _cursorIndexOfThemeNavBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_bg_color");
                    final int _cursorIndexOfThemeNavBgColorHighContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_bg_color_high_contrast_10");
                    final int _cursorIndexOfThemeNavBgColorHighContrast20 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_bg_color_high_contrast_20");
                    final int _cursorIndexOfThemeNavTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_text_icon_color");
                    final int _cursorIndexOfThemeNavTextIconColorOpacity50 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_text_icon_color_opacity_50");
                    final int _cursorIndexOfThemeContentBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color");
                    final int _cursorIndexOfThemeContentBgColorHighContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color_high_contrast_10");
                    final int _cursorIndexOfThemeContentBgColorHighContrast10Opacity50 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color_high_contrast_10_opacity_50");
                    final int _cursorIndexOfThemeContentBgColorHighContrast20 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color_high_contrast_20");
                    final int _cursorIndexOfThemeContentTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_text_icon_color");
                    final int _cursorIndexOfThemeContentTextIconColorOpacity50 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_text_icon_color_opacity_50");
                    final int _cursorIndexOfThemeMainBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_main_bg_color");
                    final int _cursorIndexOfThemeMainBgColorHighContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_main_bg_color_high_contrast_10");
                    final int _cursorIndexOfThemeMainTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_main_text_icon_color");
                    final int _cursorIndexOfCrowdConnectKey = CursorUtil.getColumnIndexOrThrow(_cursor, "crowd_connect_key");
                    final int _cursorIndexOfCrowdConnectSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "crowd_connect_secret");
                    final int _cursorIndexOfCrowdConnectToken = CursorUtil.getColumnIndexOrThrow(_cursor, "crowd_connect_token");
                    final int _cursorIndexOfShowPoweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "show_powered_by_grip");
                    final int _cursorIndexOfVirtualMeetingRoomProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_meeting_room_provider");
                    final int _cursorIndexOfContactSharingOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_sharing_options");
                    final int _cursorIndexOfPrivacyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_url");
                    final int _cursorIndexOfChatPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_permission");
                    final int _cursorIndexOfScanPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_permission");
                    final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfLinkLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "link_label");
                    // A new list is built on every refresh, so observers receive a distinct list
                    // object each time rather than a mutated earlier one.
                    final List<ContainerEntity> _result = new ArrayList<ContainerEntity>(_cursor.getCount());
                    // The row loop mirrors getAll exactly, so an entity emitted here and one
                    // returned by getAll for the same row carry equal field values.
                    while (_cursor.moveToNext()) {
                        final ContainerEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final Boolean _tmpAllowVirtualMeetingRoom;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfAllowVirtualMeetingRoom)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfAllowVirtualMeetingRoom);
                        }
                        // Written with a nested conditional but equivalent to the != 0 test used
                        // elsewhere: NULL stays null, 0 becomes false and any other value true.
                        _tmpAllowVirtualMeetingRoom = _tmp == null ? null : _tmp == 0 ? false : true;
                        final Integer _tmpAllowVirtualMeetingStartBefore;
                        if (_cursor.isNull(_cursorIndexOfAllowVirtualMeetingStartBefore)) {
                            _tmpAllowVirtualMeetingStartBefore = null;
                        } else {
                            _tmpAllowVirtualMeetingStartBefore = _cursor.getInt(_cursorIndexOfAllowVirtualMeetingStartBefore);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final Integer _tmpDateEnd;
                        if (_cursor.isNull(_cursorIndexOfDateEnd)) {
                            _tmpDateEnd = null;
                        } else {
                            _tmpDateEnd = _cursor.getInt(_cursorIndexOfDateEnd);
                        }
                        final String _tmpDateFormat;
                        if (_cursor.isNull(_cursorIndexOfDateFormat)) {
                            _tmpDateFormat = null;
                        } else {
                            _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
                        }
                        final Integer _tmpDateStart;
                        if (_cursor.isNull(_cursorIndexOfDateStart)) {
                            _tmpDateStart = null;
                        } else {
                            _tmpDateStart = _cursor.getInt(_cursorIndexOfDateStart);
                        }
                        final Integer _tmpSortOrder;
                        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
                            _tmpSortOrder = null;
                        } else {
                            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                        }
                        final String _tmpDefaultAccess;
                        if (_cursor.isNull(_cursorIndexOfDefaultAccess)) {
                            _tmpDefaultAccess = null;
                        } else {
                            _tmpDefaultAccess = _cursor.getString(_cursorIndexOfDefaultAccess);
                        }
                        final List _tmpExtensions;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfExtensions)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfExtensions);
                        }
                        // Extensions are decoded per row on each refresh, so a changed JSON value
                        // in the table shows up in the next emitted list.
                        _tmpExtensions = (getConverters().jsonToExtensionList(_tmp_1));
                        final String _tmpExternalVenueId;
                        if (_cursor.isNull(_cursorIndexOfExternalVenueId)) {
                            _tmpExternalVenueId = null;
                        } else {
                            _tmpExternalVenueId = _cursor.getString(_cursorIndexOfExternalVenueId);
                        }
                        final String _tmpFormat;
                        if (_cursor.isNull(_cursorIndexOfFormat)) {
                            _tmpFormat = null;
                        } else {
                            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
                        }
                        final Boolean _tmpHasSessions;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfHasSessions)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfHasSessions);
                        }
                        _tmpHasSessions = _tmp_2 == null ? null : _tmp_2 != 0;
                        final String _tmpHomeFeedBannerUrl;
                        if (_cursor.isNull(_cursorIndexOfHomeFeedBannerUrl)) {
                            _tmpHomeFeedBannerUrl = null;
                        } else {
                            _tmpHomeFeedBannerUrl = _cursor.getString(_cursorIndexOfHomeFeedBannerUrl);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpPictureUrl;
                        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                            _tmpPictureUrl = null;
                        } else {
                            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
                        }
                        final String _tmpSponsorLogo;
                        if (_cursor.isNull(_cursorIndexOfSponsorLogo)) {
                            _tmpSponsorLogo = null;
                        } else {
                            _tmpSponsorLogo = _cursor.getString(_cursorIndexOfSponsorLogo);
                        }
                        final String _tmpThumbnailUrl;
                        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                            _tmpThumbnailUrl = null;
                        } else {
                            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
                        }
                        final String _tmpTimeFormat;
                        if (_cursor.isNull(_cursorIndexOfTimeFormat)) {
                            _tmpTimeFormat = null;
                        } else {
                            _tmpTimeFormat = _cursor.getString(_cursorIndexOfTimeFormat);
                        }
                        final String _tmpMissingAccessDialogTitle;
                        if (_cursor.isNull(_cursorIndexOfMissingAccessDialogTitle)) {
                            _tmpMissingAccessDialogTitle = null;
                        } else {
                            _tmpMissingAccessDialogTitle = _cursor.getString(_cursorIndexOfMissingAccessDialogTitle);
                        }
                        final String _tmpMissingAccessDialogText;
                        if (_cursor.isNull(_cursorIndexOfMissingAccessDialogText)) {
                            _tmpMissingAccessDialogText = null;
                        } else {
                            _tmpMissingAccessDialogText = _cursor.getString(_cursorIndexOfMissingAccessDialogText);
                        }
                        final String _tmpLoginButtonText;
                        if (_cursor.isNull(_cursorIndexOfLoginButtonText)) {
                            _tmpLoginButtonText = null;
                        } else {
                            _tmpLoginButtonText = _cursor.getString(_cursorIndexOfLoginButtonText);
                        }
                        final String _tmpBuyTicketButtonText;
                        if (_cursor.isNull(_cursorIndexOfBuyTicketButtonText)) {
                            _tmpBuyTicketButtonText = null;
                        } else {
                            _tmpBuyTicketButtonText = _cursor.getString(_cursorIndexOfBuyTicketButtonText);
                        }
                        final String _tmpBuyTicketUrl;
                        if (_cursor.isNull(_cursorIndexOfBuyTicketUrl)) {
                            _tmpBuyTicketUrl = null;
                        } else {
                            _tmpBuyTicketUrl = _cursor.getString(_cursorIndexOfBuyTicketUrl);
                        }
                        final String _tmpBelvaVoPhase;
                        if (_cursor.isNull(_cursorIndexOfBelvaVoPhase)) {
                            _tmpBelvaVoPhase = null;
                        } else {
                            _tmpBelvaVoPhase = _cursor.getString(_cursorIndexOfBelvaVoPhase);
                        }
                        final String _tmpBelvaVoMode;
                        if (_cursor.isNull(_cursorIndexOfBelvaVoMode)) {
                            _tmpBelvaVoMode = null;
                        } else {
                            _tmpBelvaVoMode = _cursor.getString(_cursorIndexOfBelvaVoMode);
                        }
                        final Boolean _tmpHasFeed;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfHasFeed)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfHasFeed);
                        }
                        _tmpHasFeed = _tmp_3 == null ? null : _tmp_3 != 0;
                        final ChatTheme _tmpContainerConfig;
                        // The same all-columns-NULL test as in getAll decides, on every refresh,
                        // whether this row gets a theme object or null.
                        if (!(_cursor.isNull(_cursorIndexOfHomePageBackgroundColor) && _cursor.isNull(_cursorIndexOfThemePrimaryColor) && _cursor.isNull(_cursorIndexOfThemePrimaryColorHighContrast20) && _cursor.isNull(_cursorIndexOfThemePrimaryColorLowContrast10) && _cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity30) && _cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity75) && _cursor.isNull(_cursorIndexOfThemePrimaryTextIconColor) && _cursor.isNull(_cursorIndexOfThemeNavBgColor) && _cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast10) && _cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast20) && _cursor.isNull(_cursorIndexOfThemeNavTextIconColor) && _cursor.isNull(_cursorIndexOfThemeNavTextIconColorOpacity50) && _cursor.isNull(_cursorIndexOfThemeContentBgColor) && _cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10) && _cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10Opacity50) && _cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast20) && _cursor.isNull(_cursorIndexOfThemeContentTextIconColor) && _cursor.isNull(_cursorIndexOfThemeContentTextIconColorOpacity50) && _cursor.isNull(_cursorIndexOfThemeMainBgColor) && _cursor.isNull(_cursorIndexOfThemeMainBgColorHighContrast10) && _cursor.isNull(_cursorIndexOfThemeMainTextIconColor) && _cursor.isNull(_cursorIndexOfCrowdConnectKey) && _cursor.isNull(_cursorIndexOfCrowdConnectSecret) && _cursor.isNull(_cursorIndexOfCrowdConnectToken) && _cursor.isNull(_cursorIndexOfShowPoweredBy) && _cursor.isNull(_cursorIndexOfVirtualMeetingRoomProvider) && _cursor.isNull(_cursorIndexOfContactSharingOptions) && _cursor.isNull(_cursorIndexOfPrivacyUrl))) {
                            final String _tmpHomePageBackgroundColor;
                            if (_cursor.isNull(_cursorIndexOfHomePageBackgroundColor)) {
                                _tmpHomePageBackgroundColor = null;
                            } else {
                                _tmpHomePageBackgroundColor = _cursor.getString(_cursorIndexOfHomePageBackgroundColor);
                            }
                            final String _tmpThemePrimaryColor;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColor)) {
                                _tmpThemePrimaryColor = null;
                            } else {
                                _tmpThemePrimaryColor = _cursor.getString(_cursorIndexOfThemePrimaryColor);
                            }
                            final String _tmpThemePrimaryColorHighContrast20;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColorHighContrast20)) {
                                _tmpThemePrimaryColorHighContrast20 = null;
                            } else {
                                _tmpThemePrimaryColorHighContrast20 = _cursor.getString(_cursorIndexOfThemePrimaryColorHighContrast20);
                            }
                            final String _tmpThemePrimaryColorLowContrast10;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColorLowContrast10)) {
                                _tmpThemePrimaryColorLowContrast10 = null;
                            } else {
                                _tmpThemePrimaryColorLowContrast10 = _cursor.getString(_cursorIndexOfThemePrimaryColorLowContrast10);
                            }
                            final String _tmpThemePrimaryColorOpacity30;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity30)) {
                                _tmpThemePrimaryColorOpacity30 = null;
                            } else {
                                _tmpThemePrimaryColorOpacity30 = _cursor.getString(_cursorIndexOfThemePrimaryColorOpacity30);
                            }
                            final String _tmpThemePrimaryColorOpacity75;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity75)) {
                                _tmpThemePrimaryColorOpacity75 = null;
                            } else {
                                _tmpThemePrimaryColorOpacity75 = _cursor.getString(_cursorIndexOfThemePrimaryColorOpacity75);
                            }
                            final String _tmpThemePrimaryTextIconColor;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryTextIconColor)) {
                                _tmpThemePrimaryTextIconColor = null;
                            } else {
                                _tmpThemePrimaryTextIconColor = _cursor.getString(_cursorIndexOfThemePrimaryTextIconColor);
                            }
                            final String _tmpThemeNavBgColor;
                            if (_cursor.isNull(_cursorIndexOfThemeNavBgColor)) {
                                _tmpThemeNavBgColor = null;
                            } else {
                                _tmpThemeNavBgColor = _cursor.getString(_cursorIndexOfThemeNavBgColor);
                            }
                            final String _tmpThemeNavBgColorHighContrast10;
                            if (_cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast10)) {
                                _tmpThemeNavBgColorHighContrast10 = null;
                            } else {
                                _tmpThemeNavBgColorHighContrast10 = _cursor.getString(_cursorIndexOfThemeNavBgColorHighContrast10);
                            }
                            final String _tmpThemeNavBgColorHighContrast20;
                            if (_cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast20)) {
                                _tmpThemeNavBgColorHighContrast20 = null;
                            } else {
                                _tmpThemeNavBgColorHighContrast20 = _cursor.getString(_cursorIndexOfThemeNavBgColorHighContrast20);
                            }
                            final String _tmpThemeNavTextIconColor;
                            if (_cursor.isNull(_cursorIndexOfThemeNavTextIconColor)) {
                                _tmpThemeNavTextIconColor = null;
                            } else {
                                _tmpThemeNavTextIconColor = _cursor.getString(_cursorIndexOfThemeNavTextIconColor);
                            }
                            final String _tmpThemeNavTextIconColorOpacity50;
                            if (_cursor.isNull(_cursorIndexOfThemeNavTextIconColorOpacity50)) {
                                _tmpThemeNavTextIconColorOpacity50 = null;
                            } else {
                                _tmpThemeNavTextIconColorOpacity50 = _cursor.getString(_cursorIndexOfThemeNavTextIconColorOpacity50);
                            }
                            final String _tmpThemeContentBgColor;
                            if (_cursor.isNull(_cursorIndexOfThemeContentBgColor)) {
                                _tmpThemeContentBgColor = null;
                            } else {
                                _tmpThemeContentBgColor = _cursor.getString(_cursorIndexOfThemeContentBgColor);
                            }
                            final String _tmpThemeContentBgColorHighContrast10;
                            if (_cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10)) {
                                _tmpThemeContentBgColorHighContrast10 = null;
                            } else {
                                _tmpThemeContentBgColorHighContrast10 = _cursor.getString(_cursorIndexOfThemeContentBgColorHighContrast10);
                            }
                            final String _tmpThemeContentBgColorHighContrast10Opacity50;
                            if (_cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10Opacity50)) {
                                _tmpThemeContentBgColorHighContrast10Opacity50 = null;
                            } else {
                                _tmpThemeContentBgColorHighContrast10Opacity50 = _cursor.getString(_cursorIndexOfThemeContentBgColorHighContrast10Opacity50);
                            }
                            final String _tmpThemeContentBgColorHighContrast20;
                            if (_cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast20)) {
                                _tmpThemeContentBgColorHighContrast20 = null;
                            } else {
                                _tmpThemeContentBgColorHighContrast20 = _cursor.getString(_cursorIndexOfThemeContentBgColorHighContrast20);
                            }
                            final String _tmpThemeContentTextIconColor;
                            if (_cursor.isNull(_cursorIndexOfThemeContentTextIconColor)) {
                                _tmpThemeContentTextIconColor = null;
                            } else {
                                _tmpThemeContentTextIconColor = _cursor.getString(_cursorIndexOfThemeContentTextIconColor);
                            }
                            final String _tmpThemeContentTextIconColorOpacity50;
                            if (_cursor.isNull(_cursorIndexOfThemeContentTextIconColorOpacity50)) {
                                _tmpThemeContentTextIconColorOpacity50 = null;
                            } else {
                                _tmpThemeContentTextIconColorOpacity50 = _cursor.getString(_cursorIndexOfThemeContentTextIconColorOpacity50);
                            }
                            final String _tmpThemeMainBgColor;
                            if (_cursor.isNull(_cursorIndexOfThemeMainBgColor)) {
                                _tmpThemeMainBgColor = null;
                            } else {
                                _tmpThemeMainBgColor = _cursor.getString(_cursorIndexOfThemeMainBgColor);
                            }
                            final String _tmpThemeMainBgColorHighContrast10;
                            if (_cursor.isNull(_cursorIndexOfThemeMainBgColorHighContrast10)) {
                                _tmpThemeMainBgColorHighContrast10 = null;
                            } else {
                                _tmpThemeMainBgColorHighContrast10 = _cursor.getString(_cursorIndexOfThemeMainBgColorHighContrast10);
                            }
                            final String _tmpThemeMainTextIconColor;
                            if (_cursor.isNull(_cursorIndexOfThemeMainTextIconColor)) {
                                _tmpThemeMainTextIconColor = null;
                            } else {
                                _tmpThemeMainTextIconColor = _cursor.getString(_cursorIndexOfThemeMainTextIconColor);
                            }
                            final String _tmpCrowdConnectKey;
                            if (_cursor.isNull(_cursorIndexOfCrowdConnectKey)) {
                                _tmpCrowdConnectKey = null;
                            } else {
                                _tmpCrowdConnectKey = _cursor.getString(_cursorIndexOfCrowdConnectKey);
                            }
                            final String _tmpCrowdConnectSecret;
                            if (_cursor.isNull(_cursorIndexOfCrowdConnectSecret)) {
                                _tmpCrowdConnectSecret = null;
                            } else {
                                _tmpCrowdConnectSecret = _cursor.getString(_cursorIndexOfCrowdConnectSecret);
                            }
                            final String _tmpCrowdConnectToken;
                            if (_cursor.isNull(_cursorIndexOfCrowdConnectToken)) {
                                _tmpCrowdConnectToken = null;
                            } else {
                                _tmpCrowdConnectToken = _cursor.getString(_cursorIndexOfCrowdConnectToken);
                            }
                            final boolean _tmpShowPoweredBy;
                            final int _tmp_4;
                            // Inside the theme branch a NULL powered-by column reads as 0 and so
                            // false. For rows written by this DAO's insert the column always holds
                            // 0 or 1 whenever a theme exists.
                            _tmp_4 = _cursor.getInt(_cursorIndexOfShowPoweredBy);
                            _tmpShowPoweredBy = _tmp_4 != 0;
                            final String _tmpVirtualMeetingRoomProvider;
                            if (_cursor.isNull(_cursorIndexOfVirtualMeetingRoomProvider)) {
                                _tmpVirtualMeetingRoomProvider = null;
                            } else {
                                _tmpVirtualMeetingRoomProvider = _cursor.getString(_cursorIndexOfVirtualMeetingRoomProvider);
                            }
                            final List<String> _tmpContactSharingOptions;
                            final String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfContactSharingOptions)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfContactSharingOptions);
                            }
                            // The contact sharing options are decoded from JSON on every refresh
                            // through the same converter instance that getConverters caches.
                            _tmpContactSharingOptions = (getConverters().jsonToStringList(_tmp_5));
                            final String _tmpPrivacyUrl;
                            if (_cursor.isNull(_cursorIndexOfPrivacyUrl)) {
                                _tmpPrivacyUrl = null;
                            } else {
                                _tmpPrivacyUrl = _cursor.getString(_cursorIndexOfPrivacyUrl);
                            }
                            // The theme is rebuilt from the 28 values in column order. Its
                            // argument order must match the ChatTheme constructor exactly, just as
                            // in the other readers.
                            _tmpContainerConfig = new ChatTheme(_tmpHomePageBackgroundColor, _tmpThemePrimaryColor, _tmpThemePrimaryColorHighContrast20, _tmpThemePrimaryColorLowContrast10, _tmpThemePrimaryColorOpacity30, _tmpThemePrimaryColorOpacity75, _tmpThemePrimaryTextIconColor, _tmpThemeNavBgColor, _tmpThemeNavBgColorHighContrast10, _tmpThemeNavBgColorHighContrast20, _tmpThemeNavTextIconColor, _tmpThemeNavTextIconColorOpacity50, _tmpThemeContentBgColor, _tmpThemeContentBgColorHighContrast10, _tmpThemeContentBgColorHighContrast10Opacity50, _tmpThemeContentBgColorHighContrast20, _tmpThemeContentTextIconColor, _tmpThemeContentTextIconColorOpacity50, _tmpThemeMainBgColor, _tmpThemeMainBgColorHighContrast10, _tmpThemeMainTextIconColor, _tmpCrowdConnectKey, _tmpCrowdConnectSecret, _tmpCrowdConnectToken, _tmpShowPoweredBy, _tmpVirtualMeetingRoomProvider, _tmpContactSharingOptions, _tmpPrivacyUrl);
                        } else {
                            _tmpContainerConfig = null;
                        }
                        final ContainerPermissionsEntity _tmpContainerPermission;
                        // Permissions are rebuilt under the same any-column-non-null rule as in
                        // the other readers, so a row written with null permissions yields null
                        // here as well.
                        if (!(_cursor.isNull(_cursorIndexOfChatPermission) && _cursor.isNull(_cursorIndexOfScanPermission) && _cursor.isNull(_cursorIndexOfBlocked) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfLinkLabel))) {
                            final Boolean _tmpChatPermission;
                            final Integer _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfChatPermission)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfChatPermission);
                            }
                            _tmpChatPermission = _tmp_6 == null ? null : _tmp_6 != 0;
                            final Boolean _tmpScanPermission;
                            final Integer _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfScanPermission)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getInt(_cursorIndexOfScanPermission);
                            }
                            _tmpScanPermission = _tmp_7 == null ? null : _tmp_7 != 0;
                            final boolean _tmpBlocked;
                            final int _tmp_8;
                            // blocked reads as false when its column is NULL but some other
                            // permissions column is set, because getInt returns 0 for NULL.
                            _tmp_8 = _cursor.getInt(_cursorIndexOfBlocked);
                            _tmpBlocked = _tmp_8 != 0;
                            final String _tmpText;
                            if (_cursor.isNull(_cursorIndexOfText)) {
                                _tmpText = null;
                            } else {
                                _tmpText = _cursor.getString(_cursorIndexOfText);
                            }
                            final String _tmpLink;
                            if (_cursor.isNull(_cursorIndexOfLink)) {
                                _tmpLink = null;
                            } else {
                                _tmpLink = _cursor.getString(_cursorIndexOfLink);
                            }
                            final String _tmpLinkLabel;
                            if (_cursor.isNull(_cursorIndexOfLinkLabel)) {
                                _tmpLinkLabel = null;
                            } else {
                                _tmpLinkLabel = _cursor.getString(_cursorIndexOfLinkLabel);
                            }
                            // The permissions object is assembled from the six values in column
                            // order 57 to 62.
                            _tmpContainerPermission = new ContainerPermissionsEntity(_tmpChatPermission, _tmpScanPermission, _tmpBlocked, _tmpText, _tmpLink, _tmpLinkLabel);
                        } else {
                            _tmpContainerPermission = null;
                        }
                        // Each mapped row is appended in cursor order, so the emitted list keeps
                        // the SQL's sort_order ordering.
                        _item = new ContainerEntity(_tmpId, _tmpAllowVirtualMeetingRoom, _tmpAllowVirtualMeetingStartBefore, _tmpColor, _tmpDateEnd, _tmpDateFormat, _tmpDateStart, _tmpSortOrder, _tmpDefaultAccess, _tmpExtensions, _tmpExternalVenueId, _tmpFormat, _tmpHasSessions, _tmpHomeFeedBannerUrl, _tmpName, _tmpDisplayName, _tmpPictureUrl, _tmpSponsorLogo, _tmpThumbnailUrl, _tmpTimeFormat, _tmpMissingAccessDialogTitle, _tmpMissingAccessDialogText, _tmpLoginButtonText, _tmpBuyTicketButtonText, _tmpBuyTicketUrl, _tmpBelvaVoPhase, _tmpBelvaVoMode, _tmpHasFeed, _tmpContainerConfig, _tmpContainerPermission);
                        _result.add(_item);
                    }
                    // The list returned here becomes the LiveData's new value and is delivered to
                    // active observers.
                    return _result;
                } finally {
                    // Only the cursor is closed on each refresh. The query stays acquired because
                    // later refreshes reuse it.
                    _cursor.close();
                }
            }

            // Returns the shared query to the pool when the callable object is garbage-collected,
            // which can happen only once the LiveData is no longer referenced. The garbage
            // collector decides when finalization runs, so removing observers does not by itself
            // release the query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Suspend read of only the id column of every row. The SQL has no ORDER BY, so no order is
     * declared. The false flag means no transaction is opened, and the query is released in
     * finally after its single run. The Continuation receives the list of ids, which is empty when
     * the table has no rows.
     */
    @Override
    public Object getAllIds(final Continuation<? super List<Long>> $completion) {
        final String _sql = "SELECT id FROM Container";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The cancellation signal is created for this one call and handed to
        // CoroutinesRoom.execute together with the callable.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Passing false with the signal tells CoroutinesRoom to dispatch the callable as a plain
        // read, outside any transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Long _item;
                        // Column 0 is read by position because the SQL selects exactly one column.
                        // A NULL id becomes a null element rather than 0, which is why the list
                        // holds boxed Long values.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getLong(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Suspend read of the container with the given id, or null when no row matches. The id is
     * bound before the callable is built, so the query already carries its argument when it runs.
     * Only the first row is mapped, which covers the single match expected when ids are unique.
     */
    @Override
    public Object getById(final long id, final Continuation<? super ContainerEntity> $completion) {
        // The ? placeholder is filled from the id parameter at index 1 rather than being written
        // into the SQL text.
        final String _sql = "SELECT * FROM Container WHERE id=?";
        // The pool is asked for a query with one argument slot. For example, getById(42) runs
        // SELECT * FROM Container WHERE id=42 once the next lines bind 42 at index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // As in getAllIds, a fresh signal accompanies this call into CoroutinesRoom.execute.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag runs the lookup as a plain read. The Continuation receives either the
        // mapped entity or null.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContainerEntity>() {
            @Override
            public ContainerEntity call() throws Exception {
                // The cursor holds at most the rows whose id equals the bound value.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // All 62 columns are resolved by name, as in getAll, so the single row is
                    // mapped with exactly the same rules.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAllowVirtualMeetingRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_virtual_meeting_room");
                    final int _cursorIndexOfAllowVirtualMeetingStartBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_virtual_meeting_start_before");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_end");
                    final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "date_format");
                    final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_start");
                    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
                    final int _cursorIndexOfDefaultAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "default_access");
                    final int _cursorIndexOfExtensions = CursorUtil.getColumnIndexOrThrow(_cursor, "extensions");
                    final int _cursorIndexOfExternalVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_venue_id");
                    final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
                    final int _cursorIndexOfHasSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "has_sessions");
                    final int _cursorIndexOfHomeFeedBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "home_feed_banner_url");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
                    final int _cursorIndexOfSponsorLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_logo");
                    final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
                    final int _cursorIndexOfTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "time_format");
                    final int _cursorIndexOfMissingAccessDialogTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_title");
                    final int _cursorIndexOfMissingAccessDialogText = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_text");
                    final int _cursorIndexOfLoginButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "login_btn_text");
                    final int _cursorIndexOfBuyTicketButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_ticket_btn_text");
                    final int _cursorIndexOfBuyTicketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_ticket_btn_link");
                    final int _cursorIndexOfBelvaVoPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "hosted_buyer_phase");
                    final int _cursorIndexOfBelvaVoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "hosted_buyer_mode");
                    final int _cursorIndexOfHasFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "has_feed");
                    final int _cursorIndexOfHomePageBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "home_page_background_color");
                    final int _cursorIndexOfThemePrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color");
                    final int _cursorIndexOfThemePrimaryColorHighContrast20 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_high_contrast_20");
                    final int _cursorIndexOfThemePrimaryColorLowContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_low_contrast_10");
                    final int _cursorIndexOfThemePrimaryColorOpacity30 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_opacity_30");
                    final int _cursorIndexOfThemePrimaryColorOpacity75 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_opacity_75");
                    final int _cursorIndexOfThemePrimaryTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_text_icon_color");
                    final int _cursorIndexOfThemeNavBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_bg_color");
                    final int _cursorIndexOfThemeNavBgColorHighContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_bg_color_high_contrast_10");
                    final int _cursorIndexOfThemeNavBgColorHighContrast20 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_bg_color_high_contrast_20");
                    final int _cursorIndexOfThemeNavTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_text_icon_color");
                    final int _cursorIndexOfThemeNavTextIconColorOpacity50 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_text_icon_color_opacity_50");
                    final int _cursorIndexOfThemeContentBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color");
                    final int _cursorIndexOfThemeContentBgColorHighContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color_high_contrast_10");
                    final int _cursorIndexOfThemeContentBgColorHighContrast10Opacity50 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color_high_contrast_10_opacity_50");
                    final int _cursorIndexOfThemeContentBgColorHighContrast20 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color_high_contrast_20");
                    final int _cursorIndexOfThemeContentTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_text_icon_color");
                    final int _cursorIndexOfThemeContentTextIconColorOpacity50 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_text_icon_color_opacity_50");
                    final int _cursorIndexOfThemeMainBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_main_bg_color");
                    final int _cursorIndexOfThemeMainBgColorHighContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_main_bg_color_high_contrast_10");
                    final int _cursorIndexOfThemeMainTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_main_text_icon_color");
                    final int _cursorIndexOfCrowdConnectKey = CursorUtil.getColumnIndexOrThrow(_cursor, "crowd_connect_key");
                    final int _cursorIndexOfCrowdConnectSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "crowd_connect_secret");
                    final int _cursorIndexOfCrowdConnectToken = CursorUtil.getColumnIndexOrThrow(_cursor, "crowd_connect_token");
                    final int _cursorIndexOfShowPoweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "show_powered_by_grip");
                    final int _cursorIndexOfVirtualMeetingRoomProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_meeting_room_provider");
                    final int _cursorIndexOfContactSharingOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_sharing_options");
                    final int _cursorIndexOfPrivacyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_url");
                    final int _cursorIndexOfChatPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_permission");
                    final int _cursorIndexOfScanPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_permission");
                    final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfLinkLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "link_label");
                    final ContainerEntity _result;
                    // moveToFirst returns false on an empty result, which leads to the null branch
                    // at the end. Otherwise the first row is mapped and any further rows are
                    // ignored.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final Boolean _tmpAllowVirtualMeetingRoom;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfAllowVirtualMeetingRoom)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfAllowVirtualMeetingRoom);
                        }
                        // Three-state read of allow_virtual_meeting_room: NULL gives null, 0 gives
                        // false and any other value gives true.
                        _tmpAllowVirtualMeetingRoom = _tmp == null ? null : _tmp != 0;
                        final Integer _tmpAllowVirtualMeetingStartBefore;
                        if (_cursor.isNull(_cursorIndexOfAllowVirtualMeetingStartBefore)) {
                            _tmpAllowVirtualMeetingStartBefore = null;
                        } else {
                            _tmpAllowVirtualMeetingStartBefore = _cursor.getInt(_cursorIndexOfAllowVirtualMeetingStartBefore);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final Integer _tmpDateEnd;
                        if (_cursor.isNull(_cursorIndexOfDateEnd)) {
                            _tmpDateEnd = null;
                        } else {
                            _tmpDateEnd = _cursor.getInt(_cursorIndexOfDateEnd);
                        }
                        final String _tmpDateFormat;
                        if (_cursor.isNull(_cursorIndexOfDateFormat)) {
                            _tmpDateFormat = null;
                        } else {
                            _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
                        }
                        final Integer _tmpDateStart;
                        if (_cursor.isNull(_cursorIndexOfDateStart)) {
                            _tmpDateStart = null;
                        } else {
                            _tmpDateStart = _cursor.getInt(_cursorIndexOfDateStart);
                        }
                        final Integer _tmpSortOrder;
                        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
                            _tmpSortOrder = null;
                        } else {
                            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                        }
                        final String _tmpDefaultAccess;
                        if (_cursor.isNull(_cursorIndexOfDefaultAccess)) {
                            _tmpDefaultAccess = null;
                        } else {
                            _tmpDefaultAccess = _cursor.getString(_cursorIndexOfDefaultAccess);
                        }
                        final List _tmpExtensions;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfExtensions)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfExtensions);
                        }
                        // The extensions JSON for this single row is decoded here, and a NULL
                        // column is passed to the converter as null.
                        _tmpExtensions = (getConverters().jsonToExtensionList(_tmp_1));
                        final String _tmpExternalVenueId;
                        if (_cursor.isNull(_cursorIndexOfExternalVenueId)) {
                            _tmpExternalVenueId = null;
                        } else {
                            _tmpExternalVenueId = _cursor.getString(_cursorIndexOfExternalVenueId);
                        }
                        final String _tmpFormat;
                        if (_cursor.isNull(_cursorIndexOfFormat)) {
                            _tmpFormat = null;
                        } else {
                            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
                        }
                        final Boolean _tmpHasSessions;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfHasSessions)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfHasSessions);
                        }
                        _tmpHasSessions = _tmp_2 == null ? null : _tmp_2 != 0;
                        final String _tmpHomeFeedBannerUrl;
                        if (_cursor.isNull(_cursorIndexOfHomeFeedBannerUrl)) {
                            _tmpHomeFeedBannerUrl = null;
                        } else {
                            _tmpHomeFeedBannerUrl = _cursor.getString(_cursorIndexOfHomeFeedBannerUrl);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpPictureUrl;
                        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                            _tmpPictureUrl = null;
                        } else {
                            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
                        }
                        final String _tmpSponsorLogo;
                        if (_cursor.isNull(_cursorIndexOfSponsorLogo)) {
                            _tmpSponsorLogo = null;
                        } else {
                            _tmpSponsorLogo = _cursor.getString(_cursorIndexOfSponsorLogo);
                        }
                        final String _tmpThumbnailUrl;
                        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                            _tmpThumbnailUrl = null;
                        } else {
                            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
                        }
                        final String _tmpTimeFormat;
                        if (_cursor.isNull(_cursorIndexOfTimeFormat)) {
                            _tmpTimeFormat = null;
                        } else {
                            _tmpTimeFormat = _cursor.getString(_cursorIndexOfTimeFormat);
                        }
                        final String _tmpMissingAccessDialogTitle;
                        if (_cursor.isNull(_cursorIndexOfMissingAccessDialogTitle)) {
                            _tmpMissingAccessDialogTitle = null;
                        } else {
                            _tmpMissingAccessDialogTitle = _cursor.getString(_cursorIndexOfMissingAccessDialogTitle);
                        }
                        final String _tmpMissingAccessDialogText;
                        if (_cursor.isNull(_cursorIndexOfMissingAccessDialogText)) {
                            _tmpMissingAccessDialogText = null;
                        } else {
                            _tmpMissingAccessDialogText = _cursor.getString(_cursorIndexOfMissingAccessDialogText);
                        }
                        final String _tmpLoginButtonText;
                        if (_cursor.isNull(_cursorIndexOfLoginButtonText)) {
                            _tmpLoginButtonText = null;
                        } else {
                            _tmpLoginButtonText = _cursor.getString(_cursorIndexOfLoginButtonText);
                        }
                        final String _tmpBuyTicketButtonText;
                        if (_cursor.isNull(_cursorIndexOfBuyTicketButtonText)) {
                            _tmpBuyTicketButtonText = null;
                        } else {
                            _tmpBuyTicketButtonText = _cursor.getString(_cursorIndexOfBuyTicketButtonText);
                        }
                        final String _tmpBuyTicketUrl;
                        if (_cursor.isNull(_cursorIndexOfBuyTicketUrl)) {
                            _tmpBuyTicketUrl = null;
                        } else {
                            _tmpBuyTicketUrl = _cursor.getString(_cursorIndexOfBuyTicketUrl);
                        }
                        final String _tmpBelvaVoPhase;
                        if (_cursor.isNull(_cursorIndexOfBelvaVoPhase)) {
                            _tmpBelvaVoPhase = null;
                        } else {
                            _tmpBelvaVoPhase = _cursor.getString(_cursorIndexOfBelvaVoPhase);
                        }
                        final String _tmpBelvaVoMode;
                        if (_cursor.isNull(_cursorIndexOfBelvaVoMode)) {
                            _tmpBelvaVoMode = null;
                        } else {
                            _tmpBelvaVoMode = _cursor.getString(_cursorIndexOfBelvaVoMode);
                        }
                        final Boolean _tmpHasFeed;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfHasFeed)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfHasFeed);
                        }
                        _tmpHasFeed = _tmp_3 == null ? null : _tmp_3 != 0;
                        final ChatTheme _tmpContainerConfig;
                        // The theme-presence test for the single row requires at least one of the
                        // 28 theme columns to be non-null.
                        if (!(_cursor.isNull(_cursorIndexOfHomePageBackgroundColor) && _cursor.isNull(_cursorIndexOfThemePrimaryColor) && _cursor.isNull(_cursorIndexOfThemePrimaryColorHighContrast20) && _cursor.isNull(_cursorIndexOfThemePrimaryColorLowContrast10) && _cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity30) && _cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity75) && _cursor.isNull(_cursorIndexOfThemePrimaryTextIconColor) && _cursor.isNull(_cursorIndexOfThemeNavBgColor) && _cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast10) && _cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast20) && _cursor.isNull(_cursorIndexOfThemeNavTextIconColor) && _cursor.isNull(_cursorIndexOfThemeNavTextIconColorOpacity50) && _cursor.isNull(_cursorIndexOfThemeContentBgColor) && _cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10) && _cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10Opacity50) && _cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast20) && _cursor.isNull(_cursorIndexOfThemeContentTextIconColor) && _cursor.isNull(_cursorIndexOfThemeContentTextIconColorOpacity50) && _cursor.isNull(_cursorIndexOfThemeMainBgColor) && _cursor.isNull(_cursorIndexOfThemeMainBgColorHighContrast10) && _cursor.isNull(_cursorIndexOfThemeMainTextIconColor) && _cursor.isNull(_cursorIndexOfCrowdConnectKey) && _cursor.isNull(_cursorIndexOfCrowdConnectSecret) && _cursor.isNull(_cursorIndexOfCrowdConnectToken) && _cursor.isNull(_cursorIndexOfShowPoweredBy) && _cursor.isNull(_cursorIndexOfVirtualMeetingRoomProvider) && _cursor.isNull(_cursorIndexOfContactSharingOptions) && _cursor.isNull(_cursorIndexOfPrivacyUrl))) {
                            final String _tmpHomePageBackgroundColor;
                            if (_cursor.isNull(_cursorIndexOfHomePageBackgroundColor)) {
                                _tmpHomePageBackgroundColor = null;
                            } else {
                                _tmpHomePageBackgroundColor = _cursor.getString(_cursorIndexOfHomePageBackgroundColor);
                            }
                            final String _tmpThemePrimaryColor;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColor)) {
                                _tmpThemePrimaryColor = null;
                            } else {
                                _tmpThemePrimaryColor = _cursor.getString(_cursorIndexOfThemePrimaryColor);
                            }
                            final String _tmpThemePrimaryColorHighContrast20;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColorHighContrast20)) {
                                _tmpThemePrimaryColorHighContrast20 = null;
                            } else {
                                _tmpThemePrimaryColorHighContrast20 = _cursor.getString(_cursorIndexOfThemePrimaryColorHighContrast20);
                            }
                            final String _tmpThemePrimaryColorLowContrast10;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColorLowContrast10)) {
                                _tmpThemePrimaryColorLowContrast10 = null;
                            } else {
                                _tmpThemePrimaryColorLowContrast10 = _cursor.getString(_cursorIndexOfThemePrimaryColorLowContrast10);
                            }
                            final String _tmpThemePrimaryColorOpacity30;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity30)) {
                                _tmpThemePrimaryColorOpacity30 = null;
                            } else {
                                _tmpThemePrimaryColorOpacity30 = _cursor.getString(_cursorIndexOfThemePrimaryColorOpacity30);
                            }
                            final String _tmpThemePrimaryColorOpacity75;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity75)) {
                                _tmpThemePrimaryColorOpacity75 = null;
                            } else {
                                _tmpThemePrimaryColorOpacity75 = _cursor.getString(_cursorIndexOfThemePrimaryColorOpacity75);
                            }
                            final String _tmpThemePrimaryTextIconColor;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryTextIconColor)) {
                                _tmpThemePrimaryTextIconColor = null;
                            } else {
                                _tmpThemePrimaryTextIconColor = _cursor.getString(_cursorIndexOfThemePrimaryTextIconColor);
                            }
                            final String _tmpThemeNavBgColor;
                            if (_cursor.isNull(_cursorIndexOfThemeNavBgColor)) {
                                _tmpThemeNavBgColor = null;
                            } else {
                                _tmpThemeNavBgColor = _cursor.getString(_cursorIndexOfThemeNavBgColor);
                            }
                            final String _tmpThemeNavBgColorHighContrast10;
                            if (_cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast10)) {
                                _tmpThemeNavBgColorHighContrast10 = null;
                            } else {
                                _tmpThemeNavBgColorHighContrast10 = _cursor.getString(_cursorIndexOfThemeNavBgColorHighContrast10);
                            }
                            final String _tmpThemeNavBgColorHighContrast20;
                            if (_cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast20)) {
                                _tmpThemeNavBgColorHighContrast20 = null;
                            } else {
                                _tmpThemeNavBgColorHighContrast20 = _cursor.getString(_cursorIndexOfThemeNavBgColorHighContrast20);
                            }
                            final String _tmpThemeNavTextIconColor;
                            if (_cursor.isNull(_cursorIndexOfThemeNavTextIconColor)) {
                                _tmpThemeNavTextIconColor = null;
                            } else {
                                _tmpThemeNavTextIconColor = _cursor.getString(_cursorIndexOfThemeNavTextIconColor);
                            }
                            final String _tmpThemeNavTextIconColorOpacity50;
                            if (_cursor.isNull(_cursorIndexOfThemeNavTextIconColorOpacity50)) {
                                _tmpThemeNavTextIconColorOpacity50 = null;
                            } else {
                                _tmpThemeNavTextIconColorOpacity50 = _cursor.getString(_cursorIndexOfThemeNavTextIconColorOpacity50);
                            }
                            final String _tmpThemeContentBgColor;
                            if (_cursor.isNull(_cursorIndexOfThemeContentBgColor)) {
                                _tmpThemeContentBgColor = null;
                            } else {
                                _tmpThemeContentBgColor = _cursor.getString(_cursorIndexOfThemeContentBgColor);
                            }
                            final String _tmpThemeContentBgColorHighContrast10;
                            if (_cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10)) {
                                _tmpThemeContentBgColorHighContrast10 = null;
                            } else {
                                _tmpThemeContentBgColorHighContrast10 = _cursor.getString(_cursorIndexOfThemeContentBgColorHighContrast10);
                            }
                            final String _tmpThemeContentBgColorHighContrast10Opacity50;
                            if (_cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10Opacity50)) {
                                _tmpThemeContentBgColorHighContrast10Opacity50 = null;
                            } else {
                                _tmpThemeContentBgColorHighContrast10Opacity50 = _cursor.getString(_cursorIndexOfThemeContentBgColorHighContrast10Opacity50);
                            }
                            final String _tmpThemeContentBgColorHighContrast20;
                            if (_cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast20)) {
                                _tmpThemeContentBgColorHighContrast20 = null;
                            } else {
                                _tmpThemeContentBgColorHighContrast20 = _cursor.getString(_cursorIndexOfThemeContentBgColorHighContrast20);
                            }
                            final String _tmpThemeContentTextIconColor;
                            if (_cursor.isNull(_cursorIndexOfThemeContentTextIconColor)) {
                                _tmpThemeContentTextIconColor = null;
                            } else {
                                _tmpThemeContentTextIconColor = _cursor.getString(_cursorIndexOfThemeContentTextIconColor);
                            }
                            final String _tmpThemeContentTextIconColorOpacity50;
                            if (_cursor.isNull(_cursorIndexOfThemeContentTextIconColorOpacity50)) {
                                _tmpThemeContentTextIconColorOpacity50 = null;
                            } else {
                                _tmpThemeContentTextIconColorOpacity50 = _cursor.getString(_cursorIndexOfThemeContentTextIconColorOpacity50);
                            }
                            final String _tmpThemeMainBgColor;
                            if (_cursor.isNull(_cursorIndexOfThemeMainBgColor)) {
                                _tmpThemeMainBgColor = null;
                            } else {
                                _tmpThemeMainBgColor = _cursor.getString(_cursorIndexOfThemeMainBgColor);
                            }
                            final String _tmpThemeMainBgColorHighContrast10;
                            if (_cursor.isNull(_cursorIndexOfThemeMainBgColorHighContrast10)) {
                                _tmpThemeMainBgColorHighContrast10 = null;
                            } else {
                                _tmpThemeMainBgColorHighContrast10 = _cursor.getString(_cursorIndexOfThemeMainBgColorHighContrast10);
                            }
                            final String _tmpThemeMainTextIconColor;
                            if (_cursor.isNull(_cursorIndexOfThemeMainTextIconColor)) {
                                _tmpThemeMainTextIconColor = null;
                            } else {
                                _tmpThemeMainTextIconColor = _cursor.getString(_cursorIndexOfThemeMainTextIconColor);
                            }
                            final String _tmpCrowdConnectKey;
                            if (_cursor.isNull(_cursorIndexOfCrowdConnectKey)) {
                                _tmpCrowdConnectKey = null;
                            } else {
                                _tmpCrowdConnectKey = _cursor.getString(_cursorIndexOfCrowdConnectKey);
                            }
                            final String _tmpCrowdConnectSecret;
                            if (_cursor.isNull(_cursorIndexOfCrowdConnectSecret)) {
                                _tmpCrowdConnectSecret = null;
                            } else {
                                _tmpCrowdConnectSecret = _cursor.getString(_cursorIndexOfCrowdConnectSecret);
                            }
                            final String _tmpCrowdConnectToken;
                            if (_cursor.isNull(_cursorIndexOfCrowdConnectToken)) {
                                _tmpCrowdConnectToken = null;
                            } else {
                                _tmpCrowdConnectToken = _cursor.getString(_cursorIndexOfCrowdConnectToken);
                            }
                            final boolean _tmpShowPoweredBy;
                            final int _tmp_4;
                            // Inside the theme branch the powered-by value is read without isNull,
                            // so a NULL there gives false.
                            _tmp_4 = _cursor.getInt(_cursorIndexOfShowPoweredBy);
                            _tmpShowPoweredBy = _tmp_4 != 0;
                            final String _tmpVirtualMeetingRoomProvider;
                            if (_cursor.isNull(_cursorIndexOfVirtualMeetingRoomProvider)) {
                                _tmpVirtualMeetingRoomProvider = null;
                            } else {
                                _tmpVirtualMeetingRoomProvider = _cursor.getString(_cursorIndexOfVirtualMeetingRoomProvider);
                            }
                            final List<String> _tmpContactSharingOptions;
                            final String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfContactSharingOptions)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfContactSharingOptions);
                            }
                            // The contact sharing options for this row are decoded from JSON
                            // through the cached converter.
                            _tmpContactSharingOptions = (getConverters().jsonToStringList(_tmp_5));
                            final String _tmpPrivacyUrl;
                            if (_cursor.isNull(_cursorIndexOfPrivacyUrl)) {
                                _tmpPrivacyUrl = null;
                            } else {
                                _tmpPrivacyUrl = _cursor.getString(_cursorIndexOfPrivacyUrl);
                            }
                            _tmpContainerConfig = new ChatTheme(_tmpHomePageBackgroundColor, _tmpThemePrimaryColor, _tmpThemePrimaryColorHighContrast20, _tmpThemePrimaryColorLowContrast10, _tmpThemePrimaryColorOpacity30, _tmpThemePrimaryColorOpacity75, _tmpThemePrimaryTextIconColor, _tmpThemeNavBgColor, _tmpThemeNavBgColorHighContrast10, _tmpThemeNavBgColorHighContrast20, _tmpThemeNavTextIconColor, _tmpThemeNavTextIconColorOpacity50, _tmpThemeContentBgColor, _tmpThemeContentBgColorHighContrast10, _tmpThemeContentBgColorHighContrast10Opacity50, _tmpThemeContentBgColorHighContrast20, _tmpThemeContentTextIconColor, _tmpThemeContentTextIconColorOpacity50, _tmpThemeMainBgColor, _tmpThemeMainBgColorHighContrast10, _tmpThemeMainTextIconColor, _tmpCrowdConnectKey, _tmpCrowdConnectSecret, _tmpCrowdConnectToken, _tmpShowPoweredBy, _tmpVirtualMeetingRoomProvider, _tmpContactSharingOptions, _tmpPrivacyUrl);
                        } else {
                            _tmpContainerConfig = null;
                        }
                        final ContainerPermissionsEntity _tmpContainerPermission;
                        // The permissions-presence test for this row: any non-null column among
                        // the six builds an object, and six NULLs give null.
                        if (!(_cursor.isNull(_cursorIndexOfChatPermission) && _cursor.isNull(_cursorIndexOfScanPermission) && _cursor.isNull(_cursorIndexOfBlocked) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfLinkLabel))) {
                            final Boolean _tmpChatPermission;
                            final Integer _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfChatPermission)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfChatPermission);
                            }
                            _tmpChatPermission = _tmp_6 == null ? null : _tmp_6 != 0;
                            final Boolean _tmpScanPermission;
                            final Integer _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfScanPermission)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getInt(_cursorIndexOfScanPermission);
                            }
                            _tmpScanPermission = _tmp_7 == null ? null : _tmp_7 != 0;
                            final boolean _tmpBlocked;
                            final int _tmp_8;
                            // blocked is read without isNull, so a NULL column gives false within
                            // this branch.
                            _tmp_8 = _cursor.getInt(_cursorIndexOfBlocked);
                            _tmpBlocked = _tmp_8 != 0;
                            final String _tmpText;
                            if (_cursor.isNull(_cursorIndexOfText)) {
                                _tmpText = null;
                            } else {
                                _tmpText = _cursor.getString(_cursorIndexOfText);
                            }
                            final String _tmpLink;
                            if (_cursor.isNull(_cursorIndexOfLink)) {
                                _tmpLink = null;
                            } else {
                                _tmpLink = _cursor.getString(_cursorIndexOfLink);
                            }
                            final String _tmpLinkLabel;
                            if (_cursor.isNull(_cursorIndexOfLinkLabel)) {
                                _tmpLinkLabel = null;
                            } else {
                                _tmpLinkLabel = _cursor.getString(_cursorIndexOfLinkLabel);
                            }
                            _tmpContainerPermission = new ContainerPermissionsEntity(_tmpChatPermission, _tmpScanPermission, _tmpBlocked, _tmpText, _tmpLink, _tmpLinkLabel);
                        } else {
                            _tmpContainerPermission = null;
                        }
                        // Assigns the single result. For id 42, when a stored row exists, it holds
                        // that row's values and its nested objects.
                        _result = new ContainerEntity(_tmpId, _tmpAllowVirtualMeetingRoom, _tmpAllowVirtualMeetingStartBefore, _tmpColor, _tmpDateEnd, _tmpDateFormat, _tmpDateStart, _tmpSortOrder, _tmpDefaultAccess, _tmpExtensions, _tmpExternalVenueId, _tmpFormat, _tmpHasSessions, _tmpHomeFeedBannerUrl, _tmpName, _tmpDisplayName, _tmpPictureUrl, _tmpSponsorLogo, _tmpThumbnailUrl, _tmpTimeFormat, _tmpMissingAccessDialogTitle, _tmpMissingAccessDialogText, _tmpLoginButtonText, _tmpBuyTicketButtonText, _tmpBuyTicketUrl, _tmpBelvaVoPhase, _tmpBelvaVoMode, _tmpHasFeed, _tmpContainerConfig, _tmpContainerPermission);
                    } else {
                        // No row has that id, so the Continuation receives null and callers must
                        // handle a missing container.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The query is released after its single run, because a suspend query is not
                    // reused, unlike the queries held by the LiveData variants.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Suspend search for containers whose name contains the filter text anywhere, ordered by
     * sort_order. The filter is placed between two percent signs by SQL concatenation, so it is
     * bound as a parameter and never pasted into the query text. The Continuation receives the
     * matching list, which is empty when nothing matches.
     */
    @Override
    public Object searchByName(final String nameFilter,
                               final Continuation<? super List<ContainerEntity>> $completion) {
        // '%' || ? || '%' builds the pattern inside SQLite: a filter of expo becomes %expo%, which
        // matches names such as Expo Hall or Big expo. SQLite's LIKE ignores case for ASCII
        // letters by default. Percent or underscore characters inside the filter act as wildcards,
        // because nothing escapes them.
        final String _sql = "SELECT * FROM Container WHERE name LIKE '%' || ? || '%' ORDER BY sort_order";
        // One argument slot is requested, matching the single ? in the pattern.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null filter binds NULL. Concatenating NULL yields NULL, and LIKE NULL is never true,
        // so the result is an empty list.
        if (nameFilter == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nameFilter);
        }
        // A fresh cancellation signal is created for this call and passed with the callable to
        // CoroutinesRoom.execute.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag runs the search as a plain read outside any transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContainerEntity>>() {
            @Override
            public List<ContainerEntity> call() throws Exception {
                // The cursor holds only the rows whose name matched the pattern, already sorted by
                // sort_order.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column lookups by name, as in getAll. A missing column makes
                    // getColumnIndexOrThrow throw, and the Continuation then receives the
                    // exception.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAllowVirtualMeetingRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_virtual_meeting_room");
                    final int _cursorIndexOfAllowVirtualMeetingStartBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_virtual_meeting_start_before");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_end");
                    final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "date_format");
                    final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_start");
                    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
                    final int _cursorIndexOfDefaultAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "default_access");
                    final int _cursorIndexOfExtensions = CursorUtil.getColumnIndexOrThrow(_cursor, "extensions");
                    final int _cursorIndexOfExternalVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_venue_id");
                    final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
                    final int _cursorIndexOfHasSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "has_sessions");
                    final int _cursorIndexOfHomeFeedBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "home_feed_banner_url");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
                    final int _cursorIndexOfSponsorLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_logo");
                    final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
                    final int _cursorIndexOfTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "time_format");
                    final int _cursorIndexOfMissingAccessDialogTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_title");
                    final int _cursorIndexOfMissingAccessDialogText = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_text");
                    final int _cursorIndexOfLoginButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "login_btn_text");
                    final int _cursorIndexOfBuyTicketButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_ticket_btn_text");
                    final int _cursorIndexOfBuyTicketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_ticket_btn_link");
                    final int _cursorIndexOfBelvaVoPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "hosted_buyer_phase");
                    final int _cursorIndexOfBelvaVoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "hosted_buyer_mode");
                    final int _cursorIndexOfHasFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "has_feed");
                    final int _cursorIndexOfHomePageBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "home_page_background_color");
                    final int _cursorIndexOfThemePrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color");
                    final int _cursorIndexOfThemePrimaryColorHighContrast20 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_high_contrast_20");
                    final int _cursorIndexOfThemePrimaryColorLowContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_low_contrast_10");
                    final int _cursorIndexOfThemePrimaryColorOpacity30 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_opacity_30");
                    final int _cursorIndexOfThemePrimaryColorOpacity75 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_opacity_75");
                    final int _cursorIndexOfThemePrimaryTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_text_icon_color");
                    final int _cursorIndexOfThemeNavBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_bg_color");
                    final int _cursorIndexOfThemeNavBgColorHighContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_bg_color_high_contrast_10");
                    final int _cursorIndexOfThemeNavBgColorHighContrast20 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_bg_color_high_contrast_20");
                    final int _cursorIndexOfThemeNavTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_text_icon_color");
                    final int _cursorIndexOfThemeNavTextIconColorOpacity50 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_text_icon_color_opacity_50");
                    final int _cursorIndexOfThemeContentBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color");
                    final int _cursorIndexOfThemeContentBgColorHighContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color_high_contrast_10");
                    final int _cursorIndexOfThemeContentBgColorHighContrast10Opacity50 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color_high_contrast_10_opacity_50");
                    final int _cursorIndexOfThemeContentBgColorHighContrast20 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color_high_contrast_20");
                    final int _cursorIndexOfThemeContentTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_text_icon_color");
                    final int _cursorIndexOfThemeContentTextIconColorOpacity50 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_text_icon_color_opacity_50");
                    final int _cursorIndexOfThemeMainBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_main_bg_color");
                    final int _cursorIndexOfThemeMainBgColorHighContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_main_bg_color_high_contrast_10");
                    final int _cursorIndexOfThemeMainTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_main_text_icon_color");
                    final int _cursorIndexOfCrowdConnectKey = CursorUtil.getColumnIndexOrThrow(_cursor, "crowd_connect_key");
                    final int _cursorIndexOfCrowdConnectSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "crowd_connect_secret");
                    final int _cursorIndexOfCrowdConnectToken = CursorUtil.getColumnIndexOrThrow(_cursor, "crowd_connect_token");
                    final int _cursorIndexOfShowPoweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "show_powered_by_grip");
                    final int _cursorIndexOfVirtualMeetingRoomProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_meeting_room_provider");
                    final int _cursorIndexOfContactSharingOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_sharing_options");
                    final int _cursorIndexOfPrivacyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_url");
                    final int _cursorIndexOfChatPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_permission");
                    final int _cursorIndexOfScanPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_permission");
                    final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfLinkLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "link_label");
                    // Every matching row is mapped with the same rules as getAll. When nothing
                    // matches, an empty list is returned, not null.
                    final List<ContainerEntity> _result = new ArrayList<ContainerEntity>(_cursor.getCount());
                    // One pass per matching row, in sort_order order. Rows whose sort_order is
                    // NULL come first.
                    while (_cursor.moveToNext()) {
                        final ContainerEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final Boolean _tmpAllowVirtualMeetingRoom;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfAllowVirtualMeetingRoom)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfAllowVirtualMeetingRoom);
                        }
                        // Three-state Boolean read for the virtual meeting room flag: NULL gives
                        // null, 0 gives false and other values give true.
                        _tmpAllowVirtualMeetingRoom = _tmp == null ? null : _tmp != 0;
                        final Integer _tmpAllowVirtualMeetingStartBefore;
                        if (_cursor.isNull(_cursorIndexOfAllowVirtualMeetingStartBefore)) {
                            _tmpAllowVirtualMeetingStartBefore = null;
                        } else {
                            _tmpAllowVirtualMeetingStartBefore = _cursor.getInt(_cursorIndexOfAllowVirtualMeetingStartBefore);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final Integer _tmpDateEnd;
                        if (_cursor.isNull(_cursorIndexOfDateEnd)) {
                            _tmpDateEnd = null;
                        } else {
                            _tmpDateEnd = _cursor.getInt(_cursorIndexOfDateEnd);
                        }
                        final String _tmpDateFormat;
                        if (_cursor.isNull(_cursorIndexOfDateFormat)) {
                            _tmpDateFormat = null;
                        } else {
                            _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
                        }
                        final Integer _tmpDateStart;
                        if (_cursor.isNull(_cursorIndexOfDateStart)) {
                            _tmpDateStart = null;
                        } else {
                            _tmpDateStart = _cursor.getInt(_cursorIndexOfDateStart);
                        }
                        final Integer _tmpSortOrder;
                        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
                            _tmpSortOrder = null;
                        } else {
                            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                        }
                        final String _tmpDefaultAccess;
                        if (_cursor.isNull(_cursorIndexOfDefaultAccess)) {
                            _tmpDefaultAccess = null;
                        } else {
                            _tmpDefaultAccess = _cursor.getString(_cursorIndexOfDefaultAccess);
                        }
                        final List _tmpExtensions;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfExtensions)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfExtensions);
                        }
                        // The extensions JSON is decoded per matching row through the cached
                        // converter.
                        _tmpExtensions = (getConverters().jsonToExtensionList(_tmp_1));
                        final String _tmpExternalVenueId;
                        if (_cursor.isNull(_cursorIndexOfExternalVenueId)) {
                            _tmpExternalVenueId = null;
                        } else {
                            _tmpExternalVenueId = _cursor.getString(_cursorIndexOfExternalVenueId);
                        }
                        final String _tmpFormat;
                        if (_cursor.isNull(_cursorIndexOfFormat)) {
                            _tmpFormat = null;
                        } else {
                            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
                        }
                        final Boolean _tmpHasSessions;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfHasSessions)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfHasSessions);
                        }
                        _tmpHasSessions = _tmp_2 == null ? null : _tmp_2 != 0;
                        final String _tmpHomeFeedBannerUrl;
                        if (_cursor.isNull(_cursorIndexOfHomeFeedBannerUrl)) {
                            _tmpHomeFeedBannerUrl = null;
                        } else {
                            _tmpHomeFeedBannerUrl = _cursor.getString(_cursorIndexOfHomeFeedBannerUrl);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpPictureUrl;
                        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                            _tmpPictureUrl = null;
                        } else {
                            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
                        }
                        final String _tmpSponsorLogo;
                        if (_cursor.isNull(_cursorIndexOfSponsorLogo)) {
                            _tmpSponsorLogo = null;
                        } else {
                            _tmpSponsorLogo = _cursor.getString(_cursorIndexOfSponsorLogo);
                        }
                        final String _tmpThumbnailUrl;
                        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                            _tmpThumbnailUrl = null;
                        } else {
                            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
                        }
                        final String _tmpTimeFormat;
                        if (_cursor.isNull(_cursorIndexOfTimeFormat)) {
                            _tmpTimeFormat = null;
                        } else {
                            _tmpTimeFormat = _cursor.getString(_cursorIndexOfTimeFormat);
                        }
                        final String _tmpMissingAccessDialogTitle;
                        if (_cursor.isNull(_cursorIndexOfMissingAccessDialogTitle)) {
                            _tmpMissingAccessDialogTitle = null;
                        } else {
                            _tmpMissingAccessDialogTitle = _cursor.getString(_cursorIndexOfMissingAccessDialogTitle);
                        }
                        final String _tmpMissingAccessDialogText;
                        if (_cursor.isNull(_cursorIndexOfMissingAccessDialogText)) {
                            _tmpMissingAccessDialogText = null;
                        } else {
                            _tmpMissingAccessDialogText = _cursor.getString(_cursorIndexOfMissingAccessDialogText);
                        }
                        final String _tmpLoginButtonText;
                        if (_cursor.isNull(_cursorIndexOfLoginButtonText)) {
                            _tmpLoginButtonText = null;
                        } else {
                            _tmpLoginButtonText = _cursor.getString(_cursorIndexOfLoginButtonText);
                        }
                        final String _tmpBuyTicketButtonText;
                        if (_cursor.isNull(_cursorIndexOfBuyTicketButtonText)) {
                            _tmpBuyTicketButtonText = null;
                        } else {
                            _tmpBuyTicketButtonText = _cursor.getString(_cursorIndexOfBuyTicketButtonText);
                        }
                        final String _tmpBuyTicketUrl;
                        if (_cursor.isNull(_cursorIndexOfBuyTicketUrl)) {
                            _tmpBuyTicketUrl = null;
                        } else {
                            _tmpBuyTicketUrl = _cursor.getString(_cursorIndexOfBuyTicketUrl);
                        }
                        final String _tmpBelvaVoPhase;
                        if (_cursor.isNull(_cursorIndexOfBelvaVoPhase)) {
                            _tmpBelvaVoPhase = null;
                        } else {
                            _tmpBelvaVoPhase = _cursor.getString(_cursorIndexOfBelvaVoPhase);
                        }
                        final String _tmpBelvaVoMode;
                        if (_cursor.isNull(_cursorIndexOfBelvaVoMode)) {
                            _tmpBelvaVoMode = null;
                        } else {
                            _tmpBelvaVoMode = _cursor.getString(_cursorIndexOfBelvaVoMode);
                        }
                        final Boolean _tmpHasFeed;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfHasFeed)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfHasFeed);
                        }
                        _tmpHasFeed = _tmp_3 == null ? null : _tmp_3 != 0;
                        final ChatTheme _tmpContainerConfig;
                        // The theme-presence test for each matching row, the same as in the other
                        // readers.
                        if (!(_cursor.isNull(_cursorIndexOfHomePageBackgroundColor) && _cursor.isNull(_cursorIndexOfThemePrimaryColor) && _cursor.isNull(_cursorIndexOfThemePrimaryColorHighContrast20) && _cursor.isNull(_cursorIndexOfThemePrimaryColorLowContrast10) && _cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity30) && _cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity75) && _cursor.isNull(_cursorIndexOfThemePrimaryTextIconColor) && _cursor.isNull(_cursorIndexOfThemeNavBgColor) && _cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast10) && _cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast20) && _cursor.isNull(_cursorIndexOfThemeNavTextIconColor) && _cursor.isNull(_cursorIndexOfThemeNavTextIconColorOpacity50) && _cursor.isNull(_cursorIndexOfThemeContentBgColor) && _cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10) && _cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10Opacity50) && _cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast20) && _cursor.isNull(_cursorIndexOfThemeContentTextIconColor) && _cursor.isNull(_cursorIndexOfThemeContentTextIconColorOpacity50) && _cursor.isNull(_cursorIndexOfThemeMainBgColor) && _cursor.isNull(_cursorIndexOfThemeMainBgColorHighContrast10) && _cursor.isNull(_cursorIndexOfThemeMainTextIconColor) && _cursor.isNull(_cursorIndexOfCrowdConnectKey) && _cursor.isNull(_cursorIndexOfCrowdConnectSecret) && _cursor.isNull(_cursorIndexOfCrowdConnectToken) && _cursor.isNull(_cursorIndexOfShowPoweredBy) && _cursor.isNull(_cursorIndexOfVirtualMeetingRoomProvider) && _cursor.isNull(_cursorIndexOfContactSharingOptions) && _cursor.isNull(_cursorIndexOfPrivacyUrl))) {
                            final String _tmpHomePageBackgroundColor;
                            if (_cursor.isNull(_cursorIndexOfHomePageBackgroundColor)) {
                                _tmpHomePageBackgroundColor = null;
                            } else {
                                _tmpHomePageBackgroundColor = _cursor.getString(_cursorIndexOfHomePageBackgroundColor);
                            }
                            final String _tmpThemePrimaryColor;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColor)) {
                                _tmpThemePrimaryColor = null;
                            } else {
                                _tmpThemePrimaryColor = _cursor.getString(_cursorIndexOfThemePrimaryColor);
                            }
                            final String _tmpThemePrimaryColorHighContrast20;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColorHighContrast20)) {
                                _tmpThemePrimaryColorHighContrast20 = null;
                            } else {
                                _tmpThemePrimaryColorHighContrast20 = _cursor.getString(_cursorIndexOfThemePrimaryColorHighContrast20);
                            }
                            final String _tmpThemePrimaryColorLowContrast10;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColorLowContrast10)) {
                                _tmpThemePrimaryColorLowContrast10 = null;
                            } else {
                                _tmpThemePrimaryColorLowContrast10 = _cursor.getString(_cursorIndexOfThemePrimaryColorLowContrast10);
                            }
                            final String _tmpThemePrimaryColorOpacity30;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity30)) {
                                _tmpThemePrimaryColorOpacity30 = null;
                            } else {
                                _tmpThemePrimaryColorOpacity30 = _cursor.getString(_cursorIndexOfThemePrimaryColorOpacity30);
                            }
                            final String _tmpThemePrimaryColorOpacity75;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity75)) {
                                _tmpThemePrimaryColorOpacity75 = null;
                            } else {
                                _tmpThemePrimaryColorOpacity75 = _cursor.getString(_cursorIndexOfThemePrimaryColorOpacity75);
                            }
                            final String _tmpThemePrimaryTextIconColor;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryTextIconColor)) {
                                _tmpThemePrimaryTextIconColor = null;
                            } else {
                                _tmpThemePrimaryTextIconColor = _cursor.getString(_cursorIndexOfThemePrimaryTextIconColor);
                            }
                            final String _tmpThemeNavBgColor;
                            if (_cursor.isNull(_cursorIndexOfThemeNavBgColor)) {
                                _tmpThemeNavBgColor = null;
                            } else {
                                _tmpThemeNavBgColor = _cursor.getString(_cursorIndexOfThemeNavBgColor);
                            }
                            final String _tmpThemeNavBgColorHighContrast10;
                            if (_cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast10)) {
                                _tmpThemeNavBgColorHighContrast10 = null;
                            } else {
                                _tmpThemeNavBgColorHighContrast10 = _cursor.getString(_cursorIndexOfThemeNavBgColorHighContrast10);
                            }
                            final String _tmpThemeNavBgColorHighContrast20;
                            if (_cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast20)) {
                                _tmpThemeNavBgColorHighContrast20 = null;
                            } else {
                                _tmpThemeNavBgColorHighContrast20 = _cursor.getString(_cursorIndexOfThemeNavBgColorHighContrast20);
                            }
                            final String _tmpThemeNavTextIconColor;
                            if (_cursor.isNull(_cursorIndexOfThemeNavTextIconColor)) {
                                _tmpThemeNavTextIconColor = null;
                            } else {
                                _tmpThemeNavTextIconColor = _cursor.getString(_cursorIndexOfThemeNavTextIconColor);
                            }
                            final String _tmpThemeNavTextIconColorOpacity50;
                            if (_cursor.isNull(_cursorIndexOfThemeNavTextIconColorOpacity50)) {
                                _tmpThemeNavTextIconColorOpacity50 = null;
                            } else {
                                _tmpThemeNavTextIconColorOpacity50 = _cursor.getString(_cursorIndexOfThemeNavTextIconColorOpacity50);
                            }
                            final String _tmpThemeContentBgColor;
                            if (_cursor.isNull(_cursorIndexOfThemeContentBgColor)) {
                                _tmpThemeContentBgColor = null;
                            } else {
                                _tmpThemeContentBgColor = _cursor.getString(_cursorIndexOfThemeContentBgColor);
                            }
                            final String _tmpThemeContentBgColorHighContrast10;
                            if (_cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10)) {
                                _tmpThemeContentBgColorHighContrast10 = null;
                            } else {
                                _tmpThemeContentBgColorHighContrast10 = _cursor.getString(_cursorIndexOfThemeContentBgColorHighContrast10);
                            }
                            final String _tmpThemeContentBgColorHighContrast10Opacity50;
                            if (_cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10Opacity50)) {
                                _tmpThemeContentBgColorHighContrast10Opacity50 = null;
                            } else {
                                _tmpThemeContentBgColorHighContrast10Opacity50 = _cursor.getString(_cursorIndexOfThemeContentBgColorHighContrast10Opacity50);
                            }
                            final String _tmpThemeContentBgColorHighContrast20;
                            if (_cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast20)) {
                                _tmpThemeContentBgColorHighContrast20 = null;
                            } else {
                                _tmpThemeContentBgColorHighContrast20 = _cursor.getString(_cursorIndexOfThemeContentBgColorHighContrast20);
                            }
                            final String _tmpThemeContentTextIconColor;
                            if (_cursor.isNull(_cursorIndexOfThemeContentTextIconColor)) {
                                _tmpThemeContentTextIconColor = null;
                            } else {
                                _tmpThemeContentTextIconColor = _cursor.getString(_cursorIndexOfThemeContentTextIconColor);
                            }
                            final String _tmpThemeContentTextIconColorOpacity50;
                            if (_cursor.isNull(_cursorIndexOfThemeContentTextIconColorOpacity50)) {
                                _tmpThemeContentTextIconColorOpacity50 = null;
                            } else {
                                _tmpThemeContentTextIconColorOpacity50 = _cursor.getString(_cursorIndexOfThemeContentTextIconColorOpacity50);
                            }
                            final String _tmpThemeMainBgColor;
                            if (_cursor.isNull(_cursorIndexOfThemeMainBgColor)) {
                                _tmpThemeMainBgColor = null;
                            } else {
                                _tmpThemeMainBgColor = _cursor.getString(_cursorIndexOfThemeMainBgColor);
                            }
                            final String _tmpThemeMainBgColorHighContrast10;
                            if (_cursor.isNull(_cursorIndexOfThemeMainBgColorHighContrast10)) {
                                _tmpThemeMainBgColorHighContrast10 = null;
                            } else {
                                _tmpThemeMainBgColorHighContrast10 = _cursor.getString(_cursorIndexOfThemeMainBgColorHighContrast10);
                            }
                            final String _tmpThemeMainTextIconColor;
                            if (_cursor.isNull(_cursorIndexOfThemeMainTextIconColor)) {
                                _tmpThemeMainTextIconColor = null;
                            } else {
                                _tmpThemeMainTextIconColor = _cursor.getString(_cursorIndexOfThemeMainTextIconColor);
                            }
                            final String _tmpCrowdConnectKey;
                            if (_cursor.isNull(_cursorIndexOfCrowdConnectKey)) {
                                _tmpCrowdConnectKey = null;
                            } else {
                                _tmpCrowdConnectKey = _cursor.getString(_cursorIndexOfCrowdConnectKey);
                            }
                            final String _tmpCrowdConnectSecret;
                            if (_cursor.isNull(_cursorIndexOfCrowdConnectSecret)) {
                                _tmpCrowdConnectSecret = null;
                            } else {
                                _tmpCrowdConnectSecret = _cursor.getString(_cursorIndexOfCrowdConnectSecret);
                            }
                            final String _tmpCrowdConnectToken;
                            if (_cursor.isNull(_cursorIndexOfCrowdConnectToken)) {
                                _tmpCrowdConnectToken = null;
                            } else {
                                _tmpCrowdConnectToken = _cursor.getString(_cursorIndexOfCrowdConnectToken);
                            }
                            final boolean _tmpShowPoweredBy;
                            final int _tmp_4;
                            // The powered-by value reads as false when NULL inside this branch,
                            // because getInt returns 0.
                            _tmp_4 = _cursor.getInt(_cursorIndexOfShowPoweredBy);
                            _tmpShowPoweredBy = _tmp_4 != 0;
                            final String _tmpVirtualMeetingRoomProvider;
                            if (_cursor.isNull(_cursorIndexOfVirtualMeetingRoomProvider)) {
                                _tmpVirtualMeetingRoomProvider = null;
                            } else {
                                _tmpVirtualMeetingRoomProvider = _cursor.getString(_cursorIndexOfVirtualMeetingRoomProvider);
                            }
                            final List<String> _tmpContactSharingOptions;
                            final String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfContactSharingOptions)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfContactSharingOptions);
                            }
                            // The contact sharing options for the row are decoded from JSON.
                            _tmpContactSharingOptions = (getConverters().jsonToStringList(_tmp_5));
                            final String _tmpPrivacyUrl;
                            if (_cursor.isNull(_cursorIndexOfPrivacyUrl)) {
                                _tmpPrivacyUrl = null;
                            } else {
                                _tmpPrivacyUrl = _cursor.getString(_cursorIndexOfPrivacyUrl);
                            }
                            _tmpContainerConfig = new ChatTheme(_tmpHomePageBackgroundColor, _tmpThemePrimaryColor, _tmpThemePrimaryColorHighContrast20, _tmpThemePrimaryColorLowContrast10, _tmpThemePrimaryColorOpacity30, _tmpThemePrimaryColorOpacity75, _tmpThemePrimaryTextIconColor, _tmpThemeNavBgColor, _tmpThemeNavBgColorHighContrast10, _tmpThemeNavBgColorHighContrast20, _tmpThemeNavTextIconColor, _tmpThemeNavTextIconColorOpacity50, _tmpThemeContentBgColor, _tmpThemeContentBgColorHighContrast10, _tmpThemeContentBgColorHighContrast10Opacity50, _tmpThemeContentBgColorHighContrast20, _tmpThemeContentTextIconColor, _tmpThemeContentTextIconColorOpacity50, _tmpThemeMainBgColor, _tmpThemeMainBgColorHighContrast10, _tmpThemeMainTextIconColor, _tmpCrowdConnectKey, _tmpCrowdConnectSecret, _tmpCrowdConnectToken, _tmpShowPoweredBy, _tmpVirtualMeetingRoomProvider, _tmpContactSharingOptions, _tmpPrivacyUrl);
                        } else {
                            _tmpContainerConfig = null;
                        }
                        final ContainerPermissionsEntity _tmpContainerPermission;
                        // The permissions-presence test for each matching row: any non-null column
                        // out of the six builds an object.
                        if (!(_cursor.isNull(_cursorIndexOfChatPermission) && _cursor.isNull(_cursorIndexOfScanPermission) && _cursor.isNull(_cursorIndexOfBlocked) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfLinkLabel))) {
                            final Boolean _tmpChatPermission;
                            final Integer _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfChatPermission)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfChatPermission);
                            }
                            _tmpChatPermission = _tmp_6 == null ? null : _tmp_6 != 0;
                            final Boolean _tmpScanPermission;
                            final Integer _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfScanPermission)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getInt(_cursorIndexOfScanPermission);
                            }
                            _tmpScanPermission = _tmp_7 == null ? null : _tmp_7 != 0;
                            final boolean _tmpBlocked;
                            final int _tmp_8;
                            // blocked falls back to false for a NULL column within this branch.
                            _tmp_8 = _cursor.getInt(_cursorIndexOfBlocked);
                            _tmpBlocked = _tmp_8 != 0;
                            final String _tmpText;
                            if (_cursor.isNull(_cursorIndexOfText)) {
                                _tmpText = null;
                            } else {
                                _tmpText = _cursor.getString(_cursorIndexOfText);
                            }
                            final String _tmpLink;
                            if (_cursor.isNull(_cursorIndexOfLink)) {
                                _tmpLink = null;
                            } else {
                                _tmpLink = _cursor.getString(_cursorIndexOfLink);
                            }
                            final String _tmpLinkLabel;
                            if (_cursor.isNull(_cursorIndexOfLinkLabel)) {
                                _tmpLinkLabel = null;
                            } else {
                                _tmpLinkLabel = _cursor.getString(_cursorIndexOfLinkLabel);
                            }
                            _tmpContainerPermission = new ContainerPermissionsEntity(_tmpChatPermission, _tmpScanPermission, _tmpBlocked, _tmpText, _tmpLink, _tmpLinkLabel);
                        } else {
                            _tmpContainerPermission = null;
                        }
                        // Each matching row becomes one entity in the result list, with nullable
                        // nested objects.
                        _item = new ContainerEntity(_tmpId, _tmpAllowVirtualMeetingRoom, _tmpAllowVirtualMeetingStartBefore, _tmpColor, _tmpDateEnd, _tmpDateFormat, _tmpDateStart, _tmpSortOrder, _tmpDefaultAccess, _tmpExtensions, _tmpExternalVenueId, _tmpFormat, _tmpHasSessions, _tmpHomeFeedBannerUrl, _tmpName, _tmpDisplayName, _tmpPictureUrl, _tmpSponsorLogo, _tmpThumbnailUrl, _tmpTimeFormat, _tmpMissingAccessDialogTitle, _tmpMissingAccessDialogText, _tmpLoginButtonText, _tmpBuyTicketButtonText, _tmpBuyTicketUrl, _tmpBelvaVoPhase, _tmpBelvaVoMode, _tmpHasFeed, _tmpContainerConfig, _tmpContainerPermission);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The query is released after this single search, because each call acquires
                    // its own query.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * LiveData version of searchByName. The filter is bound once, when the LiveData is created, so
     * searching for different text needs a new call and a new LiveData. Any write to Container
     * re-runs the search with that fixed filter and emits the new matches to active observers.
     */
    @Override
    public LiveData<List<ContainerEntity>> observeSearchByName(final String nameFilter) {
        // Same pattern SQL as searchByName, so the same wildcard, case and NULL rules apply to
        // what this LiveData emits.
        final String _sql = "SELECT * FROM Container WHERE name LIKE '%' || ? || '%' ORDER BY sort_order";
        // One argument slot is requested. The query holding the bound filter lives as long as this
        // LiveData's callable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null filter is bound as NULL, so this LiveData emits an empty list on every refresh.
        if (nameFilter == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nameFilter);
        }
        // Only Container is watched, because the search reads no other table. Each write to
        // Container triggers a new run with the stored filter.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Container"}, false, new Callable<List<ContainerEntity>>() {
            @Override
            public List<ContainerEntity> call() throws Exception {
                // Each refresh opens a new cursor over the same bound query and closes it in the
                // finally block.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAllowVirtualMeetingRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_virtual_meeting_room");
                    final int _cursorIndexOfAllowVirtualMeetingStartBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_virtual_meeting_start_before");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_end");
                    final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "date_format");
                    final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_start");
                    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
                    final int _cursorIndexOfDefaultAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "default_access");
                    final int _cursorIndexOfExtensions = CursorUtil.getColumnIndexOrThrow(_cursor, "extensions");
                    final int _cursorIndexOfExternalVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_venue_id");
                    final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
                    final int _cursorIndexOfHasSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "has_sessions");
                    final int _cursorIndexOfHomeFeedBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "home_feed_banner_url");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
                    final int _cursorIndexOfSponsorLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_logo");
                    final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
                    final int _cursorIndexOfTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "time_format");
                    final int _cursorIndexOfMissingAccessDialogTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_title");
                    final int _cursorIndexOfMissingAccessDialogText = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_text");
                    final int _cursorIndexOfLoginButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "login_btn_text");
                    final int _cursorIndexOfBuyTicketButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_ticket_btn_text");
                    final int _cursorIndexOfBuyTicketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_ticket_btn_link");
                    final int _cursorIndexOfBelvaVoPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "hosted_buyer_phase");
                    final int _cursorIndexOfBelvaVoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "hosted_buyer_mode");
                    final int _cursorIndexOfHasFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "has_feed");
                    final int _cursorIndexOfHomePageBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "home_page_background_color");
                    final int _cursorIndexOfThemePrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color");
                    final int _cursorIndexOfThemePrimaryColorHighContrast20 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_high_contrast_20");
                    final int _cursorIndexOfThemePrimaryColorLowContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_low_contrast_10");
                    final int _cursorIndexOfThemePrimaryColorOpacity30 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_opacity_30");
                    final int _cursorIndexOfThemePrimaryColorOpacity75 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_opacity_75");
                    final int _cursorIndexOfThemePrimaryTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_text_icon_color");
                    final int _cursorIndexOfThemeNavBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_bg_color");
                    final int _cursorIndexOfThemeNavBgColorHighContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_bg_color_high_contrast_10");
                    final int _cursorIndexOfThemeNavBgColorHighContrast20 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_bg_color_high_contrast_20");
                    final int _cursorIndexOfThemeNavTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_text_icon_color");
                    final int _cursorIndexOfThemeNavTextIconColorOpacity50 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_text_icon_color_opacity_50");
                    final int _cursorIndexOfThemeContentBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color");
                    final int _cursorIndexOfThemeContentBgColorHighContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color_high_contrast_10");
                    final int _cursorIndexOfThemeContentBgColorHighContrast10Opacity50 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color_high_contrast_10_opacity_50");
                    final int _cursorIndexOfThemeContentBgColorHighContrast20 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color_high_contrast_20");
                    final int _cursorIndexOfThemeContentTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_text_icon_color");
                    final int _cursorIndexOfThemeContentTextIconColorOpacity50 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_text_icon_color_opacity_50");
                    final int _cursorIndexOfThemeMainBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_main_bg_color");
                    final int _cursorIndexOfThemeMainBgColorHighContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_main_bg_color_high_contrast_10");
                    final int _cursorIndexOfThemeMainTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_main_text_icon_color");
                    final int _cursorIndexOfCrowdConnectKey = CursorUtil.getColumnIndexOrThrow(_cursor, "crowd_connect_key");
                    final int _cursorIndexOfCrowdConnectSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "crowd_connect_secret");
                    final int _cursorIndexOfCrowdConnectToken = CursorUtil.getColumnIndexOrThrow(_cursor, "crowd_connect_token");
                    final int _cursorIndexOfShowPoweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "show_powered_by_grip");
                    final int _cursorIndexOfVirtualMeetingRoomProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_meeting_room_provider");
                    final int _cursorIndexOfContactSharingOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_sharing_options");
                    final int _cursorIndexOfPrivacyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_url");
                    final int _cursorIndexOfChatPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_permission");
                    final int _cursorIndexOfScanPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_permission");
                    final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfLinkLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "link_label");
                    // A new list is built per refresh, so observers get a distinct object each
                    // time.
                    final List<ContainerEntity> _result = new ArrayList<ContainerEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ContainerEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final Boolean _tmpAllowVirtualMeetingRoom;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfAllowVirtualMeetingRoom)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfAllowVirtualMeetingRoom);
                        }
                        // Nested-conditional form of the same Boolean rule: NULL gives null, 0
                        // gives false and any other value gives true.
                        _tmpAllowVirtualMeetingRoom = _tmp == null ? null : _tmp == 0 ? false : true;
                        final Integer _tmpAllowVirtualMeetingStartBefore;
                        if (_cursor.isNull(_cursorIndexOfAllowVirtualMeetingStartBefore)) {
                            _tmpAllowVirtualMeetingStartBefore = null;
                        } else {
                            _tmpAllowVirtualMeetingStartBefore = _cursor.getInt(_cursorIndexOfAllowVirtualMeetingStartBefore);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final Integer _tmpDateEnd;
                        if (_cursor.isNull(_cursorIndexOfDateEnd)) {
                            _tmpDateEnd = null;
                        } else {
                            _tmpDateEnd = _cursor.getInt(_cursorIndexOfDateEnd);
                        }
                        final String _tmpDateFormat;
                        if (_cursor.isNull(_cursorIndexOfDateFormat)) {
                            _tmpDateFormat = null;
                        } else {
                            _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
                        }
                        final Integer _tmpDateStart;
                        if (_cursor.isNull(_cursorIndexOfDateStart)) {
                            _tmpDateStart = null;
                        } else {
                            _tmpDateStart = _cursor.getInt(_cursorIndexOfDateStart);
                        }
                        final Integer _tmpSortOrder;
                        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
                            _tmpSortOrder = null;
                        } else {
                            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                        }
                        final String _tmpDefaultAccess;
                        if (_cursor.isNull(_cursorIndexOfDefaultAccess)) {
                            _tmpDefaultAccess = null;
                        } else {
                            _tmpDefaultAccess = _cursor.getString(_cursorIndexOfDefaultAccess);
                        }
                        final List _tmpExtensions;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfExtensions)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfExtensions);
                        }
                        // The extensions JSON is decoded on every refresh for each matching row.
                        _tmpExtensions = (getConverters().jsonToExtensionList(_tmp_1));
                        final String _tmpExternalVenueId;
                        if (_cursor.isNull(_cursorIndexOfExternalVenueId)) {
                            _tmpExternalVenueId = null;
                        } else {
                            _tmpExternalVenueId = _cursor.getString(_cursorIndexOfExternalVenueId);
                        }
                        final String _tmpFormat;
                        if (_cursor.isNull(_cursorIndexOfFormat)) {
                            _tmpFormat = null;
                        } else {
                            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
                        }
                        final Boolean _tmpHasSessions;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfHasSessions)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfHasSessions);
                        }
                        _tmpHasSessions = _tmp_2 == null ? null : _tmp_2 != 0;
                        final String _tmpHomeFeedBannerUrl;
                        if (_cursor.isNull(_cursorIndexOfHomeFeedBannerUrl)) {
                            _tmpHomeFeedBannerUrl = null;
                        } else {
                            _tmpHomeFeedBannerUrl = _cursor.getString(_cursorIndexOfHomeFeedBannerUrl);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpPictureUrl;
                        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                            _tmpPictureUrl = null;
                        } else {
                            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
                        }
                        final String _tmpSponsorLogo;
                        if (_cursor.isNull(_cursorIndexOfSponsorLogo)) {
                            _tmpSponsorLogo = null;
                        } else {
                            _tmpSponsorLogo = _cursor.getString(_cursorIndexOfSponsorLogo);
                        }
                        final String _tmpThumbnailUrl;
                        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                            _tmpThumbnailUrl = null;
                        } else {
                            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
                        }
                        final String _tmpTimeFormat;
                        if (_cursor.isNull(_cursorIndexOfTimeFormat)) {
                            _tmpTimeFormat = null;
                        } else {
                            _tmpTimeFormat = _cursor.getString(_cursorIndexOfTimeFormat);
                        }
                        final String _tmpMissingAccessDialogTitle;
                        if (_cursor.isNull(_cursorIndexOfMissingAccessDialogTitle)) {
                            _tmpMissingAccessDialogTitle = null;
                        } else {
                            _tmpMissingAccessDialogTitle = _cursor.getString(_cursorIndexOfMissingAccessDialogTitle);
                        }
                        final String _tmpMissingAccessDialogText;
                        if (_cursor.isNull(_cursorIndexOfMissingAccessDialogText)) {
                            _tmpMissingAccessDialogText = null;
                        } else {
                            _tmpMissingAccessDialogText = _cursor.getString(_cursorIndexOfMissingAccessDialogText);
                        }
                        final String _tmpLoginButtonText;
                        if (_cursor.isNull(_cursorIndexOfLoginButtonText)) {
                            _tmpLoginButtonText = null;
                        } else {
                            _tmpLoginButtonText = _cursor.getString(_cursorIndexOfLoginButtonText);
                        }
                        final String _tmpBuyTicketButtonText;
                        if (_cursor.isNull(_cursorIndexOfBuyTicketButtonText)) {
                            _tmpBuyTicketButtonText = null;
                        } else {
                            _tmpBuyTicketButtonText = _cursor.getString(_cursorIndexOfBuyTicketButtonText);
                        }
                        final String _tmpBuyTicketUrl;
                        if (_cursor.isNull(_cursorIndexOfBuyTicketUrl)) {
                            _tmpBuyTicketUrl = null;
                        } else {
                            _tmpBuyTicketUrl = _cursor.getString(_cursorIndexOfBuyTicketUrl);
                        }
                        final String _tmpBelvaVoPhase;
                        if (_cursor.isNull(_cursorIndexOfBelvaVoPhase)) {
                            _tmpBelvaVoPhase = null;
                        } else {
                            _tmpBelvaVoPhase = _cursor.getString(_cursorIndexOfBelvaVoPhase);
                        }
                        final String _tmpBelvaVoMode;
                        if (_cursor.isNull(_cursorIndexOfBelvaVoMode)) {
                            _tmpBelvaVoMode = null;
                        } else {
                            _tmpBelvaVoMode = _cursor.getString(_cursorIndexOfBelvaVoMode);
                        }
                        final Boolean _tmpHasFeed;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfHasFeed)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfHasFeed);
                        }
                        _tmpHasFeed = _tmp_3 == null ? null : _tmp_3 != 0;
                        final ChatTheme _tmpContainerConfig;
                        // The theme-presence test for each row of this refresh: at least one of
                        // the 28 theme columns must be non-null.
                        if (!(_cursor.isNull(_cursorIndexOfHomePageBackgroundColor) && _cursor.isNull(_cursorIndexOfThemePrimaryColor) && _cursor.isNull(_cursorIndexOfThemePrimaryColorHighContrast20) && _cursor.isNull(_cursorIndexOfThemePrimaryColorLowContrast10) && _cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity30) && _cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity75) && _cursor.isNull(_cursorIndexOfThemePrimaryTextIconColor) && _cursor.isNull(_cursorIndexOfThemeNavBgColor) && _cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast10) && _cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast20) && _cursor.isNull(_cursorIndexOfThemeNavTextIconColor) && _cursor.isNull(_cursorIndexOfThemeNavTextIconColorOpacity50) && _cursor.isNull(_cursorIndexOfThemeContentBgColor) && _cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10) && _cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10Opacity50) && _cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast20) && _cursor.isNull(_cursorIndexOfThemeContentTextIconColor) && _cursor.isNull(_cursorIndexOfThemeContentTextIconColorOpacity50) && _cursor.isNull(_cursorIndexOfThemeMainBgColor) && _cursor.isNull(_cursorIndexOfThemeMainBgColorHighContrast10) && _cursor.isNull(_cursorIndexOfThemeMainTextIconColor) && _cursor.isNull(_cursorIndexOfCrowdConnectKey) && _cursor.isNull(_cursorIndexOfCrowdConnectSecret) && _cursor.isNull(_cursorIndexOfCrowdConnectToken) && _cursor.isNull(_cursorIndexOfShowPoweredBy) && _cursor.isNull(_cursorIndexOfVirtualMeetingRoomProvider) && _cursor.isNull(_cursorIndexOfContactSharingOptions) && _cursor.isNull(_cursorIndexOfPrivacyUrl))) {
                            final String _tmpHomePageBackgroundColor;
                            if (_cursor.isNull(_cursorIndexOfHomePageBackgroundColor)) {
                                _tmpHomePageBackgroundColor = null;
                            } else {
                                _tmpHomePageBackgroundColor = _cursor.getString(_cursorIndexOfHomePageBackgroundColor);
                            }
                            final String _tmpThemePrimaryColor;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColor)) {
                                _tmpThemePrimaryColor = null;
                            } else {
                                _tmpThemePrimaryColor = _cursor.getString(_cursorIndexOfThemePrimaryColor);
                            }
                            final String _tmpThemePrimaryColorHighContrast20;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColorHighContrast20)) {
                                _tmpThemePrimaryColorHighContrast20 = null;
                            } else {
                                _tmpThemePrimaryColorHighContrast20 = _cursor.getString(_cursorIndexOfThemePrimaryColorHighContrast20);
                            }
                            final String _tmpThemePrimaryColorLowContrast10;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColorLowContrast10)) {
                                _tmpThemePrimaryColorLowContrast10 = null;
                            } else {
                                _tmpThemePrimaryColorLowContrast10 = _cursor.getString(_cursorIndexOfThemePrimaryColorLowContrast10);
                            }
                            final String _tmpThemePrimaryColorOpacity30;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity30)) {
                                _tmpThemePrimaryColorOpacity30 = null;
                            } else {
                                _tmpThemePrimaryColorOpacity30 = _cursor.getString(_cursorIndexOfThemePrimaryColorOpacity30);
                            }
                            final String _tmpThemePrimaryColorOpacity75;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity75)) {
                                _tmpThemePrimaryColorOpacity75 = null;
                            } else {
                                _tmpThemePrimaryColorOpacity75 = _cursor.getString(_cursorIndexOfThemePrimaryColorOpacity75);
                            }
                            final String _tmpThemePrimaryTextIconColor;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryTextIconColor)) {
                                _tmpThemePrimaryTextIconColor = null;
                            } else {
                                _tmpThemePrimaryTextIconColor = _cursor.getString(_cursorIndexOfThemePrimaryTextIconColor);
                            }
                            final String _tmpThemeNavBgColor;
                            if (_cursor.isNull(_cursorIndexOfThemeNavBgColor)) {
                                _tmpThemeNavBgColor = null;
                            } else {
                                _tmpThemeNavBgColor = _cursor.getString(_cursorIndexOfThemeNavBgColor);
                            }
                            final String _tmpThemeNavBgColorHighContrast10;
                            if (_cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast10)) {
                                _tmpThemeNavBgColorHighContrast10 = null;
                            } else {
                                _tmpThemeNavBgColorHighContrast10 = _cursor.getString(_cursorIndexOfThemeNavBgColorHighContrast10);
                            }
                            final String _tmpThemeNavBgColorHighContrast20;
                            if (_cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast20)) {
                                _tmpThemeNavBgColorHighContrast20 = null;
                            } else {
                                _tmpThemeNavBgColorHighContrast20 = _cursor.getString(_cursorIndexOfThemeNavBgColorHighContrast20);
                            }
                            final String _tmpThemeNavTextIconColor;
                            if (_cursor.isNull(_cursorIndexOfThemeNavTextIconColor)) {
                                _tmpThemeNavTextIconColor = null;
                            } else {
                                _tmpThemeNavTextIconColor = _cursor.getString(_cursorIndexOfThemeNavTextIconColor);
                            }
                            final String _tmpThemeNavTextIconColorOpacity50;
                            if (_cursor.isNull(_cursorIndexOfThemeNavTextIconColorOpacity50)) {
                                _tmpThemeNavTextIconColorOpacity50 = null;
                            } else {
                                _tmpThemeNavTextIconColorOpacity50 = _cursor.getString(_cursorIndexOfThemeNavTextIconColorOpacity50);
                            }
                            final String _tmpThemeContentBgColor;
                            if (_cursor.isNull(_cursorIndexOfThemeContentBgColor)) {
                                _tmpThemeContentBgColor = null;
                            } else {
                                _tmpThemeContentBgColor = _cursor.getString(_cursorIndexOfThemeContentBgColor);
                            }
                            final String _tmpThemeContentBgColorHighContrast10;
                            if (_cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10)) {
                                _tmpThemeContentBgColorHighContrast10 = null;
                            } else {
                                _tmpThemeContentBgColorHighContrast10 = _cursor.getString(_cursorIndexOfThemeContentBgColorHighContrast10);
                            }
                            final String _tmpThemeContentBgColorHighContrast10Opacity50;
                            if (_cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10Opacity50)) {
                                _tmpThemeContentBgColorHighContrast10Opacity50 = null;
                            } else {
                                _tmpThemeContentBgColorHighContrast10Opacity50 = _cursor.getString(_cursorIndexOfThemeContentBgColorHighContrast10Opacity50);
                            }
                            final String _tmpThemeContentBgColorHighContrast20;
                            if (_cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast20)) {
                                _tmpThemeContentBgColorHighContrast20 = null;
                            } else {
                                _tmpThemeContentBgColorHighContrast20 = _cursor.getString(_cursorIndexOfThemeContentBgColorHighContrast20);
                            }
                            final String _tmpThemeContentTextIconColor;
                            if (_cursor.isNull(_cursorIndexOfThemeContentTextIconColor)) {
                                _tmpThemeContentTextIconColor = null;
                            } else {
                                _tmpThemeContentTextIconColor = _cursor.getString(_cursorIndexOfThemeContentTextIconColor);
                            }
                            final String _tmpThemeContentTextIconColorOpacity50;
                            if (_cursor.isNull(_cursorIndexOfThemeContentTextIconColorOpacity50)) {
                                _tmpThemeContentTextIconColorOpacity50 = null;
                            } else {
                                _tmpThemeContentTextIconColorOpacity50 = _cursor.getString(_cursorIndexOfThemeContentTextIconColorOpacity50);
                            }
                            final String _tmpThemeMainBgColor;
                            if (_cursor.isNull(_cursorIndexOfThemeMainBgColor)) {
                                _tmpThemeMainBgColor = null;
                            } else {
                                _tmpThemeMainBgColor = _cursor.getString(_cursorIndexOfThemeMainBgColor);
                            }
                            final String _tmpThemeMainBgColorHighContrast10;
                            if (_cursor.isNull(_cursorIndexOfThemeMainBgColorHighContrast10)) {
                                _tmpThemeMainBgColorHighContrast10 = null;
                            } else {
                                _tmpThemeMainBgColorHighContrast10 = _cursor.getString(_cursorIndexOfThemeMainBgColorHighContrast10);
                            }
                            final String _tmpThemeMainTextIconColor;
                            if (_cursor.isNull(_cursorIndexOfThemeMainTextIconColor)) {
                                _tmpThemeMainTextIconColor = null;
                            } else {
                                _tmpThemeMainTextIconColor = _cursor.getString(_cursorIndexOfThemeMainTextIconColor);
                            }
                            final String _tmpCrowdConnectKey;
                            if (_cursor.isNull(_cursorIndexOfCrowdConnectKey)) {
                                _tmpCrowdConnectKey = null;
                            } else {
                                _tmpCrowdConnectKey = _cursor.getString(_cursorIndexOfCrowdConnectKey);
                            }
                            final String _tmpCrowdConnectSecret;
                            if (_cursor.isNull(_cursorIndexOfCrowdConnectSecret)) {
                                _tmpCrowdConnectSecret = null;
                            } else {
                                _tmpCrowdConnectSecret = _cursor.getString(_cursorIndexOfCrowdConnectSecret);
                            }
                            final String _tmpCrowdConnectToken;
                            if (_cursor.isNull(_cursorIndexOfCrowdConnectToken)) {
                                _tmpCrowdConnectToken = null;
                            } else {
                                _tmpCrowdConnectToken = _cursor.getString(_cursorIndexOfCrowdConnectToken);
                            }
                            final boolean _tmpShowPoweredBy;
                            final int _tmp_4;
                            // Inside the theme branch, a NULL powered-by column reads as false.
                            _tmp_4 = _cursor.getInt(_cursorIndexOfShowPoweredBy);
                            _tmpShowPoweredBy = _tmp_4 != 0;
                            final String _tmpVirtualMeetingRoomProvider;
                            if (_cursor.isNull(_cursorIndexOfVirtualMeetingRoomProvider)) {
                                _tmpVirtualMeetingRoomProvider = null;
                            } else {
                                _tmpVirtualMeetingRoomProvider = _cursor.getString(_cursorIndexOfVirtualMeetingRoomProvider);
                            }
                            final List<String> _tmpContactSharingOptions;
                            final String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfContactSharingOptions)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfContactSharingOptions);
                            }
                            // The contact sharing options are decoded from JSON for each matching
                            // row on every refresh.
                            _tmpContactSharingOptions = (getConverters().jsonToStringList(_tmp_5));
                            final String _tmpPrivacyUrl;
                            if (_cursor.isNull(_cursorIndexOfPrivacyUrl)) {
                                _tmpPrivacyUrl = null;
                            } else {
                                _tmpPrivacyUrl = _cursor.getString(_cursorIndexOfPrivacyUrl);
                            }
                            _tmpContainerConfig = new ChatTheme(_tmpHomePageBackgroundColor, _tmpThemePrimaryColor, _tmpThemePrimaryColorHighContrast20, _tmpThemePrimaryColorLowContrast10, _tmpThemePrimaryColorOpacity30, _tmpThemePrimaryColorOpacity75, _tmpThemePrimaryTextIconColor, _tmpThemeNavBgColor, _tmpThemeNavBgColorHighContrast10, _tmpThemeNavBgColorHighContrast20, _tmpThemeNavTextIconColor, _tmpThemeNavTextIconColorOpacity50, _tmpThemeContentBgColor, _tmpThemeContentBgColorHighContrast10, _tmpThemeContentBgColorHighContrast10Opacity50, _tmpThemeContentBgColorHighContrast20, _tmpThemeContentTextIconColor, _tmpThemeContentTextIconColorOpacity50, _tmpThemeMainBgColor, _tmpThemeMainBgColorHighContrast10, _tmpThemeMainTextIconColor, _tmpCrowdConnectKey, _tmpCrowdConnectSecret, _tmpCrowdConnectToken, _tmpShowPoweredBy, _tmpVirtualMeetingRoomProvider, _tmpContactSharingOptions, _tmpPrivacyUrl);
                        } else {
                            _tmpContainerConfig = null;
                        }
                        final ContainerPermissionsEntity _tmpContainerPermission;
                        // The permissions-presence test, the same as in the other readers.
                        if (!(_cursor.isNull(_cursorIndexOfChatPermission) && _cursor.isNull(_cursorIndexOfScanPermission) && _cursor.isNull(_cursorIndexOfBlocked) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfLinkLabel))) {
                            final Boolean _tmpChatPermission;
                            final Integer _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfChatPermission)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfChatPermission);
                            }
                            _tmpChatPermission = _tmp_6 == null ? null : _tmp_6 != 0;
                            final Boolean _tmpScanPermission;
                            final Integer _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfScanPermission)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getInt(_cursorIndexOfScanPermission);
                            }
                            _tmpScanPermission = _tmp_7 == null ? null : _tmp_7 != 0;
                            final boolean _tmpBlocked;
                            final int _tmp_8;
                            // blocked reads as false when its column is NULL within this branch.
                            _tmp_8 = _cursor.getInt(_cursorIndexOfBlocked);
                            _tmpBlocked = _tmp_8 != 0;
                            final String _tmpText;
                            if (_cursor.isNull(_cursorIndexOfText)) {
                                _tmpText = null;
                            } else {
                                _tmpText = _cursor.getString(_cursorIndexOfText);
                            }
                            final String _tmpLink;
                            if (_cursor.isNull(_cursorIndexOfLink)) {
                                _tmpLink = null;
                            } else {
                                _tmpLink = _cursor.getString(_cursorIndexOfLink);
                            }
                            final String _tmpLinkLabel;
                            if (_cursor.isNull(_cursorIndexOfLinkLabel)) {
                                _tmpLinkLabel = null;
                            } else {
                                _tmpLinkLabel = _cursor.getString(_cursorIndexOfLinkLabel);
                            }
                            _tmpContainerPermission = new ContainerPermissionsEntity(_tmpChatPermission, _tmpScanPermission, _tmpBlocked, _tmpText, _tmpLink, _tmpLinkLabel);
                        } else {
                            _tmpContainerPermission = null;
                        }
                        // Each matching row becomes an entity appended in sort_order order.
                        _item = new ContainerEntity(_tmpId, _tmpAllowVirtualMeetingRoom, _tmpAllowVirtualMeetingStartBefore, _tmpColor, _tmpDateEnd, _tmpDateFormat, _tmpDateStart, _tmpSortOrder, _tmpDefaultAccess, _tmpExtensions, _tmpExternalVenueId, _tmpFormat, _tmpHasSessions, _tmpHomeFeedBannerUrl, _tmpName, _tmpDisplayName, _tmpPictureUrl, _tmpSponsorLogo, _tmpThumbnailUrl, _tmpTimeFormat, _tmpMissingAccessDialogTitle, _tmpMissingAccessDialogText, _tmpLoginButtonText, _tmpBuyTicketButtonText, _tmpBuyTicketUrl, _tmpBelvaVoPhase, _tmpBelvaVoMode, _tmpHasFeed, _tmpContainerConfig, _tmpContainerPermission);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed per refresh while the bound query is kept for later
                    // refreshes.
                    _cursor.close();
                }
            }

            // The bound query is returned to the pool only when this callable is
            // garbage-collected, once the LiveData is gone.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Suspend read of the container that a Thing row points to through current_container_id, using
     * only Thing rows whose active column is not NULL. Only the first joined row is mapped. With
     * several active Thing rows there is no ORDER BY, so the one returned is whichever row SQLite
     * yields first. The result is null when no active row exists or its container id matches
     * nothing.
     */
    @Override
    public Object getActive(final Continuation<? super ContainerEntity> $completion) {
        // The inner join drops Thing rows whose current_container_id matches no container. C.*
        // keeps the result columns the same as SELECT * on Container, so the usual 62 column
        // lookups resolve.
        final String _sql = "SELECT C.* FROM Thing T JOIN Container C ON (T.current_container_id == C.id) WHERE T.active is not null";
        // No argument slots are needed, because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // A fresh cancellation signal accompanies this call into CoroutinesRoom.execute.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag runs the join as a plain read outside a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContainerEntity>() {
            @Override
            public ContainerEntity call() throws Exception {
                // The cursor holds one row for each active Thing row that has a matching
                // container.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The lookups are by name, so the columns of the joined Thing table play no
                    // part, since only C.* is selected.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAllowVirtualMeetingRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_virtual_meeting_room");
                    final int _cursorIndexOfAllowVirtualMeetingStartBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_virtual_meeting_start_before");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_end");
                    final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "date_format");
                    final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_start");
                    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
                    final int _cursorIndexOfDefaultAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "default_access");
                    final int _cursorIndexOfExtensions = CursorUtil.getColumnIndexOrThrow(_cursor, "extensions");
                    final int _cursorIndexOfExternalVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_venue_id");
                    final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
                    final int _cursorIndexOfHasSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "has_sessions");
                    final int _cursorIndexOfHomeFeedBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "home_feed_banner_url");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
                    final int _cursorIndexOfSponsorLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_logo");
                    final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
                    final int _cursorIndexOfTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "time_format");
                    final int _cursorIndexOfMissingAccessDialogTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_title");
                    final int _cursorIndexOfMissingAccessDialogText = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_text");
                    final int _cursorIndexOfLoginButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "login_btn_text");
                    final int _cursorIndexOfBuyTicketButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_ticket_btn_text");
                    final int _cursorIndexOfBuyTicketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_ticket_btn_link");
                    final int _cursorIndexOfBelvaVoPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "hosted_buyer_phase");
                    final int _cursorIndexOfBelvaVoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "hosted_buyer_mode");
                    final int _cursorIndexOfHasFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "has_feed");
                    final int _cursorIndexOfHomePageBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "home_page_background_color");
                    final int _cursorIndexOfThemePrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color");
                    final int _cursorIndexOfThemePrimaryColorHighContrast20 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_high_contrast_20");
                    final int _cursorIndexOfThemePrimaryColorLowContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_low_contrast_10");
                    final int _cursorIndexOfThemePrimaryColorOpacity30 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_opacity_30");
                    final int _cursorIndexOfThemePrimaryColorOpacity75 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_opacity_75");
                    final int _cursorIndexOfThemePrimaryTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_text_icon_color");
                    final int _cursorIndexOfThemeNavBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_bg_color");
                    final int _cursorIndexOfThemeNavBgColorHighContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_bg_color_high_contrast_10");
                    final int _cursorIndexOfThemeNavBgColorHighContrast20 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_bg_color_high_contrast_20");
                    final int _cursorIndexOfThemeNavTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_text_icon_color");
                    final int _cursorIndexOfThemeNavTextIconColorOpacity50 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_text_icon_color_opacity_50");
                    final int _cursorIndexOfThemeContentBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color");
                    final int _cursorIndexOfThemeContentBgColorHighContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color_high_contrast_10");
                    final int _cursorIndexOfThemeContentBgColorHighContrast10Opacity50 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color_high_contrast_10_opacity_50");
                    final int _cursorIndexOfThemeContentBgColorHighContrast20 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color_high_contrast_20");
                    final int _cursorIndexOfThemeContentTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_text_icon_color");
                    final int _cursorIndexOfThemeContentTextIconColorOpacity50 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_text_icon_color_opacity_50");
                    final int _cursorIndexOfThemeMainBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_main_bg_color");
                    final int _cursorIndexOfThemeMainBgColorHighContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_main_bg_color_high_contrast_10");
                    final int _cursorIndexOfThemeMainTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_main_text_icon_color");
                    final int _cursorIndexOfCrowdConnectKey = CursorUtil.getColumnIndexOrThrow(_cursor, "crowd_connect_key");
                    final int _cursorIndexOfCrowdConnectSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "crowd_connect_secret");
                    final int _cursorIndexOfCrowdConnectToken = CursorUtil.getColumnIndexOrThrow(_cursor, "crowd_connect_token");
                    final int _cursorIndexOfShowPoweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "show_powered_by_grip");
                    final int _cursorIndexOfVirtualMeetingRoomProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_meeting_room_provider");
                    final int _cursorIndexOfContactSharingOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_sharing_options");
                    final int _cursorIndexOfPrivacyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_url");
                    final int _cursorIndexOfChatPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_permission");
                    final int _cursorIndexOfScanPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_permission");
                    final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfLinkLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "link_label");
                    // Holds either the mapped first row or null.
                    final ContainerEntity _result;
                    // An empty join, meaning no active Thing row or a dangling container id, goes
                    // to the null branch. Otherwise only the first row is mapped.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final Boolean _tmpAllowVirtualMeetingRoom;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfAllowVirtualMeetingRoom)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfAllowVirtualMeetingRoom);
                        }
                        // Three-state read of the virtual meeting room flag for the active
                        // container.
                        _tmpAllowVirtualMeetingRoom = _tmp == null ? null : _tmp != 0;
                        final Integer _tmpAllowVirtualMeetingStartBefore;
                        if (_cursor.isNull(_cursorIndexOfAllowVirtualMeetingStartBefore)) {
                            _tmpAllowVirtualMeetingStartBefore = null;
                        } else {
                            _tmpAllowVirtualMeetingStartBefore = _cursor.getInt(_cursorIndexOfAllowVirtualMeetingStartBefore);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final Integer _tmpDateEnd;
                        if (_cursor.isNull(_cursorIndexOfDateEnd)) {
                            _tmpDateEnd = null;
                        } else {
                            _tmpDateEnd = _cursor.getInt(_cursorIndexOfDateEnd);
                        }
                        final String _tmpDateFormat;
                        if (_cursor.isNull(_cursorIndexOfDateFormat)) {
                            _tmpDateFormat = null;
                        } else {
                            _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
                        }
                        final Integer _tmpDateStart;
                        if (_cursor.isNull(_cursorIndexOfDateStart)) {
                            _tmpDateStart = null;
                        } else {
                            _tmpDateStart = _cursor.getInt(_cursorIndexOfDateStart);
                        }
                        final Integer _tmpSortOrder;
                        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
                            _tmpSortOrder = null;
                        } else {
                            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                        }
                        final String _tmpDefaultAccess;
                        if (_cursor.isNull(_cursorIndexOfDefaultAccess)) {
                            _tmpDefaultAccess = null;
                        } else {
                            _tmpDefaultAccess = _cursor.getString(_cursorIndexOfDefaultAccess);
                        }
                        final List _tmpExtensions;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfExtensions)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfExtensions);
                        }
                        // The extensions JSON of the active container is decoded here.
                        _tmpExtensions = (getConverters().jsonToExtensionList(_tmp_1));
                        final String _tmpExternalVenueId;
                        if (_cursor.isNull(_cursorIndexOfExternalVenueId)) {
                            _tmpExternalVenueId = null;
                        } else {
                            _tmpExternalVenueId = _cursor.getString(_cursorIndexOfExternalVenueId);
                        }
                        final String _tmpFormat;
                        if (_cursor.isNull(_cursorIndexOfFormat)) {
                            _tmpFormat = null;
                        } else {
                            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
                        }
                        final Boolean _tmpHasSessions;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfHasSessions)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfHasSessions);
                        }
                        _tmpHasSessions = _tmp_2 == null ? null : _tmp_2 != 0;
                        final String _tmpHomeFeedBannerUrl;
                        if (_cursor.isNull(_cursorIndexOfHomeFeedBannerUrl)) {
                            _tmpHomeFeedBannerUrl = null;
                        } else {
                            _tmpHomeFeedBannerUrl = _cursor.getString(_cursorIndexOfHomeFeedBannerUrl);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpPictureUrl;
                        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                            _tmpPictureUrl = null;
                        } else {
                            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
                        }
                        final String _tmpSponsorLogo;
                        if (_cursor.isNull(_cursorIndexOfSponsorLogo)) {
                            _tmpSponsorLogo = null;
                        } else {
                            _tmpSponsorLogo = _cursor.getString(_cursorIndexOfSponsorLogo);
                        }
                        final String _tmpThumbnailUrl;
                        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                            _tmpThumbnailUrl = null;
                        } else {
                            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
                        }
                        final String _tmpTimeFormat;
                        if (_cursor.isNull(_cursorIndexOfTimeFormat)) {
                            _tmpTimeFormat = null;
                        } else {
                            _tmpTimeFormat = _cursor.getString(_cursorIndexOfTimeFormat);
                        }
                        final String _tmpMissingAccessDialogTitle;
                        if (_cursor.isNull(_cursorIndexOfMissingAccessDialogTitle)) {
                            _tmpMissingAccessDialogTitle = null;
                        } else {
                            _tmpMissingAccessDialogTitle = _cursor.getString(_cursorIndexOfMissingAccessDialogTitle);
                        }
                        final String _tmpMissingAccessDialogText;
                        if (_cursor.isNull(_cursorIndexOfMissingAccessDialogText)) {
                            _tmpMissingAccessDialogText = null;
                        } else {
                            _tmpMissingAccessDialogText = _cursor.getString(_cursorIndexOfMissingAccessDialogText);
                        }
                        final String _tmpLoginButtonText;
                        if (_cursor.isNull(_cursorIndexOfLoginButtonText)) {
                            _tmpLoginButtonText = null;
                        } else {
                            _tmpLoginButtonText = _cursor.getString(_cursorIndexOfLoginButtonText);
                        }
                        final String _tmpBuyTicketButtonText;
                        if (_cursor.isNull(_cursorIndexOfBuyTicketButtonText)) {
                            _tmpBuyTicketButtonText = null;
                        } else {
                            _tmpBuyTicketButtonText = _cursor.getString(_cursorIndexOfBuyTicketButtonText);
                        }
                        final String _tmpBuyTicketUrl;
                        if (_cursor.isNull(_cursorIndexOfBuyTicketUrl)) {
                            _tmpBuyTicketUrl = null;
                        } else {
                            _tmpBuyTicketUrl = _cursor.getString(_cursorIndexOfBuyTicketUrl);
                        }
                        final String _tmpBelvaVoPhase;
                        if (_cursor.isNull(_cursorIndexOfBelvaVoPhase)) {
                            _tmpBelvaVoPhase = null;
                        } else {
                            _tmpBelvaVoPhase = _cursor.getString(_cursorIndexOfBelvaVoPhase);
                        }
                        final String _tmpBelvaVoMode;
                        if (_cursor.isNull(_cursorIndexOfBelvaVoMode)) {
                            _tmpBelvaVoMode = null;
                        } else {
                            _tmpBelvaVoMode = _cursor.getString(_cursorIndexOfBelvaVoMode);
                        }
                        final Boolean _tmpHasFeed;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfHasFeed)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfHasFeed);
                        }
                        _tmpHasFeed = _tmp_3 == null ? null : _tmp_3 != 0;
                        final ChatTheme _tmpContainerConfig;
                        // The theme-presence test for the active container's row.
                        if (!(_cursor.isNull(_cursorIndexOfHomePageBackgroundColor) && _cursor.isNull(_cursorIndexOfThemePrimaryColor) && _cursor.isNull(_cursorIndexOfThemePrimaryColorHighContrast20) && _cursor.isNull(_cursorIndexOfThemePrimaryColorLowContrast10) && _cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity30) && _cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity75) && _cursor.isNull(_cursorIndexOfThemePrimaryTextIconColor) && _cursor.isNull(_cursorIndexOfThemeNavBgColor) && _cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast10) && _cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast20) && _cursor.isNull(_cursorIndexOfThemeNavTextIconColor) && _cursor.isNull(_cursorIndexOfThemeNavTextIconColorOpacity50) && _cursor.isNull(_cursorIndexOfThemeContentBgColor) && _cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10) && _cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10Opacity50) && _cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast20) && _cursor.isNull(_cursorIndexOfThemeContentTextIconColor) && _cursor.isNull(_cursorIndexOfThemeContentTextIconColorOpacity50) && _cursor.isNull(_cursorIndexOfThemeMainBgColor) && _cursor.isNull(_cursorIndexOfThemeMainBgColorHighContrast10) && _cursor.isNull(_cursorIndexOfThemeMainTextIconColor) && _cursor.isNull(_cursorIndexOfCrowdConnectKey) && _cursor.isNull(_cursorIndexOfCrowdConnectSecret) && _cursor.isNull(_cursorIndexOfCrowdConnectToken) && _cursor.isNull(_cursorIndexOfShowPoweredBy) && _cursor.isNull(_cursorIndexOfVirtualMeetingRoomProvider) && _cursor.isNull(_cursorIndexOfContactSharingOptions) && _cursor.isNull(_cursorIndexOfPrivacyUrl))) {
                            final String _tmpHomePageBackgroundColor;
                            if (_cursor.isNull(_cursorIndexOfHomePageBackgroundColor)) {
                                _tmpHomePageBackgroundColor = null;
                            } else {
                                _tmpHomePageBackgroundColor = _cursor.getString(_cursorIndexOfHomePageBackgroundColor);
                            }
                            final String _tmpThemePrimaryColor;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColor)) {
                                _tmpThemePrimaryColor = null;
                            } else {
                                _tmpThemePrimaryColor = _cursor.getString(_cursorIndexOfThemePrimaryColor);
                            }
                            final String _tmpThemePrimaryColorHighContrast20;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColorHighContrast20)) {
                                _tmpThemePrimaryColorHighContrast20 = null;
                            } else {
                                _tmpThemePrimaryColorHighContrast20 = _cursor.getString(_cursorIndexOfThemePrimaryColorHighContrast20);
                            }
                            final String _tmpThemePrimaryColorLowContrast10;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColorLowContrast10)) {
                                _tmpThemePrimaryColorLowContrast10 = null;
                            } else {
                                _tmpThemePrimaryColorLowContrast10 = _cursor.getString(_cursorIndexOfThemePrimaryColorLowContrast10);
                            }
                            final String _tmpThemePrimaryColorOpacity30;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity30)) {
                                _tmpThemePrimaryColorOpacity30 = null;
                            } else {
                                _tmpThemePrimaryColorOpacity30 = _cursor.getString(_cursorIndexOfThemePrimaryColorOpacity30);
                            }
                            final String _tmpThemePrimaryColorOpacity75;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity75)) {
                                _tmpThemePrimaryColorOpacity75 = null;
                            } else {
                                _tmpThemePrimaryColorOpacity75 = _cursor.getString(_cursorIndexOfThemePrimaryColorOpacity75);
                            }
                            final String _tmpThemePrimaryTextIconColor;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryTextIconColor)) {
                                _tmpThemePrimaryTextIconColor = null;
                            } else {
                                _tmpThemePrimaryTextIconColor = _cursor.getString(_cursorIndexOfThemePrimaryTextIconColor);
                            }
                            final String _tmpThemeNavBgColor;
                            if (_cursor.isNull(_cursorIndexOfThemeNavBgColor)) {
                                _tmpThemeNavBgColor = null;
                            } else {
                                _tmpThemeNavBgColor = _cursor.getString(_cursorIndexOfThemeNavBgColor);
                            }
                            final String _tmpThemeNavBgColorHighContrast10;
                            if (_cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast10)) {
                                _tmpThemeNavBgColorHighContrast10 = null;
                            } else {
                                _tmpThemeNavBgColorHighContrast10 = _cursor.getString(_cursorIndexOfThemeNavBgColorHighContrast10);
                            }
                            final String _tmpThemeNavBgColorHighContrast20;
                            if (_cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast20)) {
                                _tmpThemeNavBgColorHighContrast20 = null;
                            } else {
                                _tmpThemeNavBgColorHighContrast20 = _cursor.getString(_cursorIndexOfThemeNavBgColorHighContrast20);
                            }
                            final String _tmpThemeNavTextIconColor;
                            if (_cursor.isNull(_cursorIndexOfThemeNavTextIconColor)) {
                                _tmpThemeNavTextIconColor = null;
                            } else {
                                _tmpThemeNavTextIconColor = _cursor.getString(_cursorIndexOfThemeNavTextIconColor);
                            }
                            final String _tmpThemeNavTextIconColorOpacity50;
                            if (_cursor.isNull(_cursorIndexOfThemeNavTextIconColorOpacity50)) {
                                _tmpThemeNavTextIconColorOpacity50 = null;
                            } else {
                                _tmpThemeNavTextIconColorOpacity50 = _cursor.getString(_cursorIndexOfThemeNavTextIconColorOpacity50);
                            }
                            final String _tmpThemeContentBgColor;
                            if (_cursor.isNull(_cursorIndexOfThemeContentBgColor)) {
                                _tmpThemeContentBgColor = null;
                            } else {
                                _tmpThemeContentBgColor = _cursor.getString(_cursorIndexOfThemeContentBgColor);
                            }
                            final String _tmpThemeContentBgColorHighContrast10;
                            if (_cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10)) {
                                _tmpThemeContentBgColorHighContrast10 = null;
                            } else {
                                _tmpThemeContentBgColorHighContrast10 = _cursor.getString(_cursorIndexOfThemeContentBgColorHighContrast10);
                            }
                            final String _tmpThemeContentBgColorHighContrast10Opacity50;
                            if (_cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10Opacity50)) {
                                _tmpThemeContentBgColorHighContrast10Opacity50 = null;
                            } else {
                                _tmpThemeContentBgColorHighContrast10Opacity50 = _cursor.getString(_cursorIndexOfThemeContentBgColorHighContrast10Opacity50);
                            }
                            final String _tmpThemeContentBgColorHighContrast20;
                            if (_cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast20)) {
                                _tmpThemeContentBgColorHighContrast20 = null;
                            } else {
                                _tmpThemeContentBgColorHighContrast20 = _cursor.getString(_cursorIndexOfThemeContentBgColorHighContrast20);
                            }
                            final String _tmpThemeContentTextIconColor;
                            if (_cursor.isNull(_cursorIndexOfThemeContentTextIconColor)) {
                                _tmpThemeContentTextIconColor = null;
                            } else {
                                _tmpThemeContentTextIconColor = _cursor.getString(_cursorIndexOfThemeContentTextIconColor);
                            }
                            final String _tmpThemeContentTextIconColorOpacity50;
                            if (_cursor.isNull(_cursorIndexOfThemeContentTextIconColorOpacity50)) {
                                _tmpThemeContentTextIconColorOpacity50 = null;
                            } else {
                                _tmpThemeContentTextIconColorOpacity50 = _cursor.getString(_cursorIndexOfThemeContentTextIconColorOpacity50);
                            }
                            final String _tmpThemeMainBgColor;
                            if (_cursor.isNull(_cursorIndexOfThemeMainBgColor)) {
                                _tmpThemeMainBgColor = null;
                            } else {
                                _tmpThemeMainBgColor = _cursor.getString(_cursorIndexOfThemeMainBgColor);
                            }
                            final String _tmpThemeMainBgColorHighContrast10;
                            if (_cursor.isNull(_cursorIndexOfThemeMainBgColorHighContrast10)) {
                                _tmpThemeMainBgColorHighContrast10 = null;
                            } else {
                                _tmpThemeMainBgColorHighContrast10 = _cursor.getString(_cursorIndexOfThemeMainBgColorHighContrast10);
                            }
                            final String _tmpThemeMainTextIconColor;
                            if (_cursor.isNull(_cursorIndexOfThemeMainTextIconColor)) {
                                _tmpThemeMainTextIconColor = null;
                            } else {
                                _tmpThemeMainTextIconColor = _cursor.getString(_cursorIndexOfThemeMainTextIconColor);
                            }
                            final String _tmpCrowdConnectKey;
                            if (_cursor.isNull(_cursorIndexOfCrowdConnectKey)) {
                                _tmpCrowdConnectKey = null;
                            } else {
                                _tmpCrowdConnectKey = _cursor.getString(_cursorIndexOfCrowdConnectKey);
                            }
                            final String _tmpCrowdConnectSecret;
                            if (_cursor.isNull(_cursorIndexOfCrowdConnectSecret)) {
                                _tmpCrowdConnectSecret = null;
                            } else {
                                _tmpCrowdConnectSecret = _cursor.getString(_cursorIndexOfCrowdConnectSecret);
                            }
                            final String _tmpCrowdConnectToken;
                            if (_cursor.isNull(_cursorIndexOfCrowdConnectToken)) {
                                _tmpCrowdConnectToken = null;
                            } else {
                                _tmpCrowdConnectToken = _cursor.getString(_cursorIndexOfCrowdConnectToken);
                            }
                            final boolean _tmpShowPoweredBy;
                            final int _tmp_4;
                            // The powered-by value reads as false for a NULL column within this
                            // branch.
                            _tmp_4 = _cursor.getInt(_cursorIndexOfShowPoweredBy);
                            _tmpShowPoweredBy = _tmp_4 != 0;
                            final String _tmpVirtualMeetingRoomProvider;
                            if (_cursor.isNull(_cursorIndexOfVirtualMeetingRoomProvider)) {
                                _tmpVirtualMeetingRoomProvider = null;
                            } else {
                                _tmpVirtualMeetingRoomProvider = _cursor.getString(_cursorIndexOfVirtualMeetingRoomProvider);
                            }
                            final List<String> _tmpContactSharingOptions;
                            final String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfContactSharingOptions)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfContactSharingOptions);
                            }
                            // The contact sharing options of the active container are decoded from
                            // JSON.
                            _tmpContactSharingOptions = (getConverters().jsonToStringList(_tmp_5));
                            final String _tmpPrivacyUrl;
                            if (_cursor.isNull(_cursorIndexOfPrivacyUrl)) {
                                _tmpPrivacyUrl = null;
                            } else {
                                _tmpPrivacyUrl = _cursor.getString(_cursorIndexOfPrivacyUrl);
                            }
                            _tmpContainerConfig = new ChatTheme(_tmpHomePageBackgroundColor, _tmpThemePrimaryColor, _tmpThemePrimaryColorHighContrast20, _tmpThemePrimaryColorLowContrast10, _tmpThemePrimaryColorOpacity30, _tmpThemePrimaryColorOpacity75, _tmpThemePrimaryTextIconColor, _tmpThemeNavBgColor, _tmpThemeNavBgColorHighContrast10, _tmpThemeNavBgColorHighContrast20, _tmpThemeNavTextIconColor, _tmpThemeNavTextIconColorOpacity50, _tmpThemeContentBgColor, _tmpThemeContentBgColorHighContrast10, _tmpThemeContentBgColorHighContrast10Opacity50, _tmpThemeContentBgColorHighContrast20, _tmpThemeContentTextIconColor, _tmpThemeContentTextIconColorOpacity50, _tmpThemeMainBgColor, _tmpThemeMainBgColorHighContrast10, _tmpThemeMainTextIconColor, _tmpCrowdConnectKey, _tmpCrowdConnectSecret, _tmpCrowdConnectToken, _tmpShowPoweredBy, _tmpVirtualMeetingRoomProvider, _tmpContactSharingOptions, _tmpPrivacyUrl);
                        } else {
                            _tmpContainerConfig = null;
                        }
                        final ContainerPermissionsEntity _tmpContainerPermission;
                        // The permissions-presence test for the active container's row.
                        if (!(_cursor.isNull(_cursorIndexOfChatPermission) && _cursor.isNull(_cursorIndexOfScanPermission) && _cursor.isNull(_cursorIndexOfBlocked) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfLinkLabel))) {
                            final Boolean _tmpChatPermission;
                            final Integer _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfChatPermission)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfChatPermission);
                            }
                            _tmpChatPermission = _tmp_6 == null ? null : _tmp_6 != 0;
                            final Boolean _tmpScanPermission;
                            final Integer _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfScanPermission)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getInt(_cursorIndexOfScanPermission);
                            }
                            _tmpScanPermission = _tmp_7 == null ? null : _tmp_7 != 0;
                            final boolean _tmpBlocked;
                            final int _tmp_8;
                            // blocked reads as false for a NULL column within this branch.
                            _tmp_8 = _cursor.getInt(_cursorIndexOfBlocked);
                            _tmpBlocked = _tmp_8 != 0;
                            final String _tmpText;
                            if (_cursor.isNull(_cursorIndexOfText)) {
                                _tmpText = null;
                            } else {
                                _tmpText = _cursor.getString(_cursorIndexOfText);
                            }
                            final String _tmpLink;
                            if (_cursor.isNull(_cursorIndexOfLink)) {
                                _tmpLink = null;
                            } else {
                                _tmpLink = _cursor.getString(_cursorIndexOfLink);
                            }
                            final String _tmpLinkLabel;
                            if (_cursor.isNull(_cursorIndexOfLinkLabel)) {
                                _tmpLinkLabel = null;
                            } else {
                                _tmpLinkLabel = _cursor.getString(_cursorIndexOfLinkLabel);
                            }
                            _tmpContainerPermission = new ContainerPermissionsEntity(_tmpChatPermission, _tmpScanPermission, _tmpBlocked, _tmpText, _tmpLink, _tmpLinkLabel);
                        } else {
                            _tmpContainerPermission = null;
                        }
                        // The single active container is assembled from the first joined row.
                        _result = new ContainerEntity(_tmpId, _tmpAllowVirtualMeetingRoom, _tmpAllowVirtualMeetingStartBefore, _tmpColor, _tmpDateEnd, _tmpDateFormat, _tmpDateStart, _tmpSortOrder, _tmpDefaultAccess, _tmpExtensions, _tmpExternalVenueId, _tmpFormat, _tmpHasSessions, _tmpHomeFeedBannerUrl, _tmpName, _tmpDisplayName, _tmpPictureUrl, _tmpSponsorLogo, _tmpThumbnailUrl, _tmpTimeFormat, _tmpMissingAccessDialogTitle, _tmpMissingAccessDialogText, _tmpLoginButtonText, _tmpBuyTicketButtonText, _tmpBuyTicketUrl, _tmpBelvaVoPhase, _tmpBelvaVoMode, _tmpHasFeed, _tmpContainerConfig, _tmpContainerPermission);
                    } else {
                        // No active match was found, so the Continuation receives null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The query is released after its single run.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * LiveData form of getActive. It watches both Thing and Container, so changing which Thing row
     * is active, or its current_container_id, re-runs the join just as edits to the container
     * itself do. It emits null whenever no active match exists, and otherwise the first joined
     * container.
     */
    @Override
    public LiveData<ContainerEntity> observeActive() {
        // Same join as getActive, with the same first-row rule when several Thing rows are active.
        final String _sql = "SELECT C.* FROM Thing T JOIN Container C ON (T.current_container_id == C.id) WHERE T.active is not null";
        // This query is held for the whole life of the LiveData and reused on every refresh.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Both table names are needed. Watching only Container would miss writes to Thing that
        // switch the active container, so the LiveData would keep emitting a stale result.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Thing","Container"}, false, new Callable<ContainerEntity>() {
            @Override
            public ContainerEntity call() throws Exception {
                // Each refresh runs the join again on a new cursor over the same query object.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column lookups resolve against the C.* result, which mirrors the Container
                    // table's columns.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAllowVirtualMeetingRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_virtual_meeting_room");
                    final int _cursorIndexOfAllowVirtualMeetingStartBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_virtual_meeting_start_before");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_end");
                    final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "date_format");
                    final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_start");
                    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
                    final int _cursorIndexOfDefaultAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "default_access");
                    final int _cursorIndexOfExtensions = CursorUtil.getColumnIndexOrThrow(_cursor, "extensions");
                    final int _cursorIndexOfExternalVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_venue_id");
                    final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
                    final int _cursorIndexOfHasSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "has_sessions");
                    final int _cursorIndexOfHomeFeedBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "home_feed_banner_url");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
                    final int _cursorIndexOfSponsorLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_logo");
                    final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
                    final int _cursorIndexOfTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "time_format");
                    final int _cursorIndexOfMissingAccessDialogTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_title");
                    final int _cursorIndexOfMissingAccessDialogText = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_text");
                    final int _cursorIndexOfLoginButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "login_btn_text");
                    final int _cursorIndexOfBuyTicketButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_ticket_btn_text");
                    final int _cursorIndexOfBuyTicketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_ticket_btn_link");
                    final int _cursorIndexOfBelvaVoPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "hosted_buyer_phase");
                    final int _cursorIndexOfBelvaVoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "hosted_buyer_mode");
                    final int _cursorIndexOfHasFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "has_feed");
                    final int _cursorIndexOfHomePageBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "home_page_background_color");
                    final int _cursorIndexOfThemePrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color");
                    final int _cursorIndexOfThemePrimaryColorHighContrast20 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_high_contrast_20");
                    final int _cursorIndexOfThemePrimaryColorLowContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_low_contrast_10");
                    final int _cursorIndexOfThemePrimaryColorOpacity30 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_opacity_30");
                    final int _cursorIndexOfThemePrimaryColorOpacity75 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_color_opacity_75");
                    final int _cursorIndexOfThemePrimaryTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_primary_text_icon_color");
                    final int _cursorIndexOfThemeNavBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_bg_color");
                    final int _cursorIndexOfThemeNavBgColorHighContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_bg_color_high_contrast_10");
                    final int _cursorIndexOfThemeNavBgColorHighContrast20 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_bg_color_high_contrast_20");
                    final int _cursorIndexOfThemeNavTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_text_icon_color");
                    final int _cursorIndexOfThemeNavTextIconColorOpacity50 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_nav_text_icon_color_opacity_50");
                    final int _cursorIndexOfThemeContentBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color");
                    final int _cursorIndexOfThemeContentBgColorHighContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color_high_contrast_10");
                    final int _cursorIndexOfThemeContentBgColorHighContrast10Opacity50 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color_high_contrast_10_opacity_50");
                    final int _cursorIndexOfThemeContentBgColorHighContrast20 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_bg_color_high_contrast_20");
                    final int _cursorIndexOfThemeContentTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_text_icon_color");
                    final int _cursorIndexOfThemeContentTextIconColorOpacity50 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_content_text_icon_color_opacity_50");
                    final int _cursorIndexOfThemeMainBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_main_bg_color");
                    final int _cursorIndexOfThemeMainBgColorHighContrast10 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_main_bg_color_high_contrast_10");
                    final int _cursorIndexOfThemeMainTextIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_main_text_icon_color");
                    final int _cursorIndexOfCrowdConnectKey = CursorUtil.getColumnIndexOrThrow(_cursor, "crowd_connect_key");
                    final int _cursorIndexOfCrowdConnectSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "crowd_connect_secret");
                    final int _cursorIndexOfCrowdConnectToken = CursorUtil.getColumnIndexOrThrow(_cursor, "crowd_connect_token");
                    final int _cursorIndexOfShowPoweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "show_powered_by_grip");
                    final int _cursorIndexOfVirtualMeetingRoomProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_meeting_room_provider");
                    final int _cursorIndexOfContactSharingOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_sharing_options");
                    final int _cursorIndexOfPrivacyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_url");
                    final int _cursorIndexOfChatPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_permission");
                    final int _cursorIndexOfScanPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_permission");
                    final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfLinkLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "link_label");
                    final ContainerEntity _result;
                    // An empty join on this refresh produces null as the emitted value.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final Boolean _tmpAllowVirtualMeetingRoom;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfAllowVirtualMeetingRoom)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfAllowVirtualMeetingRoom);
                        }
                        _tmpAllowVirtualMeetingRoom = _tmp == null ? null : _tmp != 0;
                        final Integer _tmpAllowVirtualMeetingStartBefore;
                        if (_cursor.isNull(_cursorIndexOfAllowVirtualMeetingStartBefore)) {
                            _tmpAllowVirtualMeetingStartBefore = null;
                        } else {
                            _tmpAllowVirtualMeetingStartBefore = _cursor.getInt(_cursorIndexOfAllowVirtualMeetingStartBefore);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final Integer _tmpDateEnd;
                        if (_cursor.isNull(_cursorIndexOfDateEnd)) {
                            _tmpDateEnd = null;
                        } else {
                            _tmpDateEnd = _cursor.getInt(_cursorIndexOfDateEnd);
                        }
                        final String _tmpDateFormat;
                        if (_cursor.isNull(_cursorIndexOfDateFormat)) {
                            _tmpDateFormat = null;
                        } else {
                            _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
                        }
                        final Integer _tmpDateStart;
                        if (_cursor.isNull(_cursorIndexOfDateStart)) {
                            _tmpDateStart = null;
                        } else {
                            _tmpDateStart = _cursor.getInt(_cursorIndexOfDateStart);
                        }
                        final Integer _tmpSortOrder;
                        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
                            _tmpSortOrder = null;
                        } else {
                            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                        }
                        final String _tmpDefaultAccess;
                        if (_cursor.isNull(_cursorIndexOfDefaultAccess)) {
                            _tmpDefaultAccess = null;
                        } else {
                            _tmpDefaultAccess = _cursor.getString(_cursorIndexOfDefaultAccess);
                        }
                        final List _tmpExtensions;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfExtensions)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfExtensions);
                        }
                        // The extensions JSON of the active container is decoded on each refresh.
                        _tmpExtensions = (getConverters().jsonToExtensionList(_tmp_1));
                        final String _tmpExternalVenueId;
                        if (_cursor.isNull(_cursorIndexOfExternalVenueId)) {
                            _tmpExternalVenueId = null;
                        } else {
                            _tmpExternalVenueId = _cursor.getString(_cursorIndexOfExternalVenueId);
                        }
                        final String _tmpFormat;
                        if (_cursor.isNull(_cursorIndexOfFormat)) {
                            _tmpFormat = null;
                        } else {
                            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
                        }
                        final Boolean _tmpHasSessions;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfHasSessions)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfHasSessions);
                        }
                        _tmpHasSessions = _tmp_2 == null ? null : _tmp_2 != 0;
                        final String _tmpHomeFeedBannerUrl;
                        if (_cursor.isNull(_cursorIndexOfHomeFeedBannerUrl)) {
                            _tmpHomeFeedBannerUrl = null;
                        } else {
                            _tmpHomeFeedBannerUrl = _cursor.getString(_cursorIndexOfHomeFeedBannerUrl);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpPictureUrl;
                        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                            _tmpPictureUrl = null;
                        } else {
                            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
                        }
                        final String _tmpSponsorLogo;
                        if (_cursor.isNull(_cursorIndexOfSponsorLogo)) {
                            _tmpSponsorLogo = null;
                        } else {
                            _tmpSponsorLogo = _cursor.getString(_cursorIndexOfSponsorLogo);
                        }
                        final String _tmpThumbnailUrl;
                        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                            _tmpThumbnailUrl = null;
                        } else {
                            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
                        }
                        final String _tmpTimeFormat;
                        if (_cursor.isNull(_cursorIndexOfTimeFormat)) {
                            _tmpTimeFormat = null;
                        } else {
                            _tmpTimeFormat = _cursor.getString(_cursorIndexOfTimeFormat);
                        }
                        final String _tmpMissingAccessDialogTitle;
                        if (_cursor.isNull(_cursorIndexOfMissingAccessDialogTitle)) {
                            _tmpMissingAccessDialogTitle = null;
                        } else {
                            _tmpMissingAccessDialogTitle = _cursor.getString(_cursorIndexOfMissingAccessDialogTitle);
                        }
                        final String _tmpMissingAccessDialogText;
                        if (_cursor.isNull(_cursorIndexOfMissingAccessDialogText)) {
                            _tmpMissingAccessDialogText = null;
                        } else {
                            _tmpMissingAccessDialogText = _cursor.getString(_cursorIndexOfMissingAccessDialogText);
                        }
                        final String _tmpLoginButtonText;
                        if (_cursor.isNull(_cursorIndexOfLoginButtonText)) {
                            _tmpLoginButtonText = null;
                        } else {
                            _tmpLoginButtonText = _cursor.getString(_cursorIndexOfLoginButtonText);
                        }
                        final String _tmpBuyTicketButtonText;
                        if (_cursor.isNull(_cursorIndexOfBuyTicketButtonText)) {
                            _tmpBuyTicketButtonText = null;
                        } else {
                            _tmpBuyTicketButtonText = _cursor.getString(_cursorIndexOfBuyTicketButtonText);
                        }
                        final String _tmpBuyTicketUrl;
                        if (_cursor.isNull(_cursorIndexOfBuyTicketUrl)) {
                            _tmpBuyTicketUrl = null;
                        } else {
                            _tmpBuyTicketUrl = _cursor.getString(_cursorIndexOfBuyTicketUrl);
                        }
                        final String _tmpBelvaVoPhase;
                        if (_cursor.isNull(_cursorIndexOfBelvaVoPhase)) {
                            _tmpBelvaVoPhase = null;
                        } else {
                            _tmpBelvaVoPhase = _cursor.getString(_cursorIndexOfBelvaVoPhase);
                        }
                        final String _tmpBelvaVoMode;
                        if (_cursor.isNull(_cursorIndexOfBelvaVoMode)) {
                            _tmpBelvaVoMode = null;
                        } else {
                            _tmpBelvaVoMode = _cursor.getString(_cursorIndexOfBelvaVoMode);
                        }
                        final Boolean _tmpHasFeed;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfHasFeed)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfHasFeed);
                        }
                        _tmpHasFeed = _tmp_3 == null ? null : _tmp_3 != 0;
                        final ChatTheme _tmpContainerConfig;
                        // The theme-presence test for the active row on this refresh.
                        if (!(_cursor.isNull(_cursorIndexOfHomePageBackgroundColor) && _cursor.isNull(_cursorIndexOfThemePrimaryColor) && _cursor.isNull(_cursorIndexOfThemePrimaryColorHighContrast20) && _cursor.isNull(_cursorIndexOfThemePrimaryColorLowContrast10) && _cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity30) && _cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity75) && _cursor.isNull(_cursorIndexOfThemePrimaryTextIconColor) && _cursor.isNull(_cursorIndexOfThemeNavBgColor) && _cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast10) && _cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast20) && _cursor.isNull(_cursorIndexOfThemeNavTextIconColor) && _cursor.isNull(_cursorIndexOfThemeNavTextIconColorOpacity50) && _cursor.isNull(_cursorIndexOfThemeContentBgColor) && _cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10) && _cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10Opacity50) && _cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast20) && _cursor.isNull(_cursorIndexOfThemeContentTextIconColor) && _cursor.isNull(_cursorIndexOfThemeContentTextIconColorOpacity50) && _cursor.isNull(_cursorIndexOfThemeMainBgColor) && _cursor.isNull(_cursorIndexOfThemeMainBgColorHighContrast10) && _cursor.isNull(_cursorIndexOfThemeMainTextIconColor) && _cursor.isNull(_cursorIndexOfCrowdConnectKey) && _cursor.isNull(_cursorIndexOfCrowdConnectSecret) && _cursor.isNull(_cursorIndexOfCrowdConnectToken) && _cursor.isNull(_cursorIndexOfShowPoweredBy) && _cursor.isNull(_cursorIndexOfVirtualMeetingRoomProvider) && _cursor.isNull(_cursorIndexOfContactSharingOptions) && _cursor.isNull(_cursorIndexOfPrivacyUrl))) {
                            final String _tmpHomePageBackgroundColor;
                            if (_cursor.isNull(_cursorIndexOfHomePageBackgroundColor)) {
                                _tmpHomePageBackgroundColor = null;
                            } else {
                                _tmpHomePageBackgroundColor = _cursor.getString(_cursorIndexOfHomePageBackgroundColor);
                            }
                            final String _tmpThemePrimaryColor;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColor)) {
                                _tmpThemePrimaryColor = null;
                            } else {
                                _tmpThemePrimaryColor = _cursor.getString(_cursorIndexOfThemePrimaryColor);
                            }
                            final String _tmpThemePrimaryColorHighContrast20;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColorHighContrast20)) {
                                _tmpThemePrimaryColorHighContrast20 = null;
                            } else {
                                _tmpThemePrimaryColorHighContrast20 = _cursor.getString(_cursorIndexOfThemePrimaryColorHighContrast20);
                            }
                            final String _tmpThemePrimaryColorLowContrast10;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColorLowContrast10)) {
                                _tmpThemePrimaryColorLowContrast10 = null;
                            } else {
                                _tmpThemePrimaryColorLowContrast10 = _cursor.getString(_cursorIndexOfThemePrimaryColorLowContrast10);
                            }
                            final String _tmpThemePrimaryColorOpacity30;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity30)) {
                                _tmpThemePrimaryColorOpacity30 = null;
                            } else {
                                _tmpThemePrimaryColorOpacity30 = _cursor.getString(_cursorIndexOfThemePrimaryColorOpacity30);
                            }
                            final String _tmpThemePrimaryColorOpacity75;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryColorOpacity75)) {
                                _tmpThemePrimaryColorOpacity75 = null;
                            } else {
                                _tmpThemePrimaryColorOpacity75 = _cursor.getString(_cursorIndexOfThemePrimaryColorOpacity75);
                            }
                            final String _tmpThemePrimaryTextIconColor;
                            if (_cursor.isNull(_cursorIndexOfThemePrimaryTextIconColor)) {
                                _tmpThemePrimaryTextIconColor = null;
                            } else {
                                _tmpThemePrimaryTextIconColor = _cursor.getString(_cursorIndexOfThemePrimaryTextIconColor);
                            }
                            final String _tmpThemeNavBgColor;
                            if (_cursor.isNull(_cursorIndexOfThemeNavBgColor)) {
                                _tmpThemeNavBgColor = null;
                            } else {
                                _tmpThemeNavBgColor = _cursor.getString(_cursorIndexOfThemeNavBgColor);
                            }
                            final String _tmpThemeNavBgColorHighContrast10;
                            if (_cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast10)) {
                                _tmpThemeNavBgColorHighContrast10 = null;
                            } else {
                                _tmpThemeNavBgColorHighContrast10 = _cursor.getString(_cursorIndexOfThemeNavBgColorHighContrast10);
                            }
                            final String _tmpThemeNavBgColorHighContrast20;
                            if (_cursor.isNull(_cursorIndexOfThemeNavBgColorHighContrast20)) {
                                _tmpThemeNavBgColorHighContrast20 = null;
                            } else {
                                _tmpThemeNavBgColorHighContrast20 = _cursor.getString(_cursorIndexOfThemeNavBgColorHighContrast20);
                            }
                            final String _tmpThemeNavTextIconColor;
                            if (_cursor.isNull(_cursorIndexOfThemeNavTextIconColor)) {
                                _tmpThemeNavTextIconColor = null;
                            } else {
                                _tmpThemeNavTextIconColor = _cursor.getString(_cursorIndexOfThemeNavTextIconColor);
                            }
                            final String _tmpThemeNavTextIconColorOpacity50;
                            if (_cursor.isNull(_cursorIndexOfThemeNavTextIconColorOpacity50)) {
                                _tmpThemeNavTextIconColorOpacity50 = null;
                            } else {
                                _tmpThemeNavTextIconColorOpacity50 = _cursor.getString(_cursorIndexOfThemeNavTextIconColorOpacity50);
                            }
                            final String _tmpThemeContentBgColor;
                            if (_cursor.isNull(_cursorIndexOfThemeContentBgColor)) {
                                _tmpThemeContentBgColor = null;
                            } else {
                                _tmpThemeContentBgColor = _cursor.getString(_cursorIndexOfThemeContentBgColor);
                            }
                            final String _tmpThemeContentBgColorHighContrast10;
                            if (_cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10)) {
                                _tmpThemeContentBgColorHighContrast10 = null;
                            } else {
                                _tmpThemeContentBgColorHighContrast10 = _cursor.getString(_cursorIndexOfThemeContentBgColorHighContrast10);
                            }
                            final String _tmpThemeContentBgColorHighContrast10Opacity50;
                            if (_cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast10Opacity50)) {
                                _tmpThemeContentBgColorHighContrast10Opacity50 = null;
                            } else {
                                _tmpThemeContentBgColorHighContrast10Opacity50 = _cursor.getString(_cursorIndexOfThemeContentBgColorHighContrast10Opacity50);
                            }
                            final String _tmpThemeContentBgColorHighContrast20;
                            if (_cursor.isNull(_cursorIndexOfThemeContentBgColorHighContrast20)) {
                                _tmpThemeContentBgColorHighContrast20 = null;
                            } else {
                                _tmpThemeContentBgColorHighContrast20 = _cursor.getString(_cursorIndexOfThemeContentBgColorHighContrast20);
                            }
                            final String _tmpThemeContentTextIconColor;
                            if (_cursor.isNull(_cursorIndexOfThemeContentTextIconColor)) {
                                _tmpThemeContentTextIconColor = null;
                            } else {
                                _tmpThemeContentTextIconColor = _cursor.getString(_cursorIndexOfThemeContentTextIconColor);
                            }
                            final String _tmpThemeContentTextIconColorOpacity50;
                            if (_cursor.isNull(_cursorIndexOfThemeContentTextIconColorOpacity50)) {
                                _tmpThemeContentTextIconColorOpacity50 = null;
                            } else {
                                _tmpThemeContentTextIconColorOpacity50 = _cursor.getString(_cursorIndexOfThemeContentTextIconColorOpacity50);
                            }
                            final String _tmpThemeMainBgColor;
                            if (_cursor.isNull(_cursorIndexOfThemeMainBgColor)) {
                                _tmpThemeMainBgColor = null;
                            } else {
                                _tmpThemeMainBgColor = _cursor.getString(_cursorIndexOfThemeMainBgColor);
                            }
                            final String _tmpThemeMainBgColorHighContrast10;
                            if (_cursor.isNull(_cursorIndexOfThemeMainBgColorHighContrast10)) {
                                _tmpThemeMainBgColorHighContrast10 = null;
                            } else {
                                _tmpThemeMainBgColorHighContrast10 = _cursor.getString(_cursorIndexOfThemeMainBgColorHighContrast10);
                            }
                            final String _tmpThemeMainTextIconColor;
                            if (_cursor.isNull(_cursorIndexOfThemeMainTextIconColor)) {
                                _tmpThemeMainTextIconColor = null;
                            } else {
                                _tmpThemeMainTextIconColor = _cursor.getString(_cursorIndexOfThemeMainTextIconColor);
                            }
                            final String _tmpCrowdConnectKey;
                            if (_cursor.isNull(_cursorIndexOfCrowdConnectKey)) {
                                _tmpCrowdConnectKey = null;
                            } else {
                                _tmpCrowdConnectKey = _cursor.getString(_cursorIndexOfCrowdConnectKey);
                            }
                            final String _tmpCrowdConnectSecret;
                            if (_cursor.isNull(_cursorIndexOfCrowdConnectSecret)) {
                                _tmpCrowdConnectSecret = null;
                            } else {
                                _tmpCrowdConnectSecret = _cursor.getString(_cursorIndexOfCrowdConnectSecret);
                            }
                            final String _tmpCrowdConnectToken;
                            if (_cursor.isNull(_cursorIndexOfCrowdConnectToken)) {
                                _tmpCrowdConnectToken = null;
                            } else {
                                _tmpCrowdConnectToken = _cursor.getString(_cursorIndexOfCrowdConnectToken);
                            }
                            final boolean _tmpShowPoweredBy;
                            final int _tmp_4;
                            // Inside the theme branch, a NULL powered-by column reads as false.
                            _tmp_4 = _cursor.getInt(_cursorIndexOfShowPoweredBy);
                            _tmpShowPoweredBy = _tmp_4 != 0;
                            final String _tmpVirtualMeetingRoomProvider;
                            if (_cursor.isNull(_cursorIndexOfVirtualMeetingRoomProvider)) {
                                _tmpVirtualMeetingRoomProvider = null;
                            } else {
                                _tmpVirtualMeetingRoomProvider = _cursor.getString(_cursorIndexOfVirtualMeetingRoomProvider);
                            }
                            final List<String> _tmpContactSharingOptions;
                            final String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfContactSharingOptions)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfContactSharingOptions);
                            }
                            // The contact sharing options are decoded from JSON for the active
                            // row.
                            _tmpContactSharingOptions = (getConverters().jsonToStringList(_tmp_5));
                            final String _tmpPrivacyUrl;
                            if (_cursor.isNull(_cursorIndexOfPrivacyUrl)) {
                                _tmpPrivacyUrl = null;
                            } else {
                                _tmpPrivacyUrl = _cursor.getString(_cursorIndexOfPrivacyUrl);
                            }
                            _tmpContainerConfig = new ChatTheme(_tmpHomePageBackgroundColor, _tmpThemePrimaryColor, _tmpThemePrimaryColorHighContrast20, _tmpThemePrimaryColorLowContrast10, _tmpThemePrimaryColorOpacity30, _tmpThemePrimaryColorOpacity75, _tmpThemePrimaryTextIconColor, _tmpThemeNavBgColor, _tmpThemeNavBgColorHighContrast10, _tmpThemeNavBgColorHighContrast20, _tmpThemeNavTextIconColor, _tmpThemeNavTextIconColorOpacity50, _tmpThemeContentBgColor, _tmpThemeContentBgColorHighContrast10, _tmpThemeContentBgColorHighContrast10Opacity50, _tmpThemeContentBgColorHighContrast20, _tmpThemeContentTextIconColor, _tmpThemeContentTextIconColorOpacity50, _tmpThemeMainBgColor, _tmpThemeMainBgColorHighContrast10, _tmpThemeMainTextIconColor, _tmpCrowdConnectKey, _tmpCrowdConnectSecret, _tmpCrowdConnectToken, _tmpShowPoweredBy, _tmpVirtualMeetingRoomProvider, _tmpContactSharingOptions, _tmpPrivacyUrl);
                        } else {
                            _tmpContainerConfig = null;
                        }
                        final ContainerPermissionsEntity _tmpContainerPermission;
                        // The permissions-presence test for the active row.
                        if (!(_cursor.isNull(_cursorIndexOfChatPermission) && _cursor.isNull(_cursorIndexOfScanPermission) && _cursor.isNull(_cursorIndexOfBlocked) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfLinkLabel))) {
                            final Boolean _tmpChatPermission;
                            final Integer _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfChatPermission)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfChatPermission);
                            }
                            _tmpChatPermission = _tmp_6 == null ? null : _tmp_6 != 0;
                            final Boolean _tmpScanPermission;
                            final Integer _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfScanPermission)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getInt(_cursorIndexOfScanPermission);
                            }
                            _tmpScanPermission = _tmp_7 == null ? null : _tmp_7 != 0;
                            final boolean _tmpBlocked;
                            final int _tmp_8;
                            // blocked reads as false for a NULL column within this branch.
                            _tmp_8 = _cursor.getInt(_cursorIndexOfBlocked);
                            _tmpBlocked = _tmp_8 != 0;
                            final String _tmpText;
                            if (_cursor.isNull(_cursorIndexOfText)) {
                                _tmpText = null;
                            } else {
                                _tmpText = _cursor.getString(_cursorIndexOfText);
                            }
                            final String _tmpLink;
                            if (_cursor.isNull(_cursorIndexOfLink)) {
                                _tmpLink = null;
                            } else {
                                _tmpLink = _cursor.getString(_cursorIndexOfLink);
                            }
                            final String _tmpLinkLabel;
                            if (_cursor.isNull(_cursorIndexOfLinkLabel)) {
                                _tmpLinkLabel = null;
                            } else {
                                _tmpLinkLabel = _cursor.getString(_cursorIndexOfLinkLabel);
                            }
                            _tmpContainerPermission = new ContainerPermissionsEntity(_tmpChatPermission, _tmpScanPermission, _tmpBlocked, _tmpText, _tmpLink, _tmpLinkLabel);
                        } else {
                            _tmpContainerPermission = null;
                        }
                        // The active container assembled on this refresh becomes the LiveData's
                        // next value.
                        _result = new ContainerEntity(_tmpId, _tmpAllowVirtualMeetingRoom, _tmpAllowVirtualMeetingStartBefore, _tmpColor, _tmpDateEnd, _tmpDateFormat, _tmpDateStart, _tmpSortOrder, _tmpDefaultAccess, _tmpExtensions, _tmpExternalVenueId, _tmpFormat, _tmpHasSessions, _tmpHomeFeedBannerUrl, _tmpName, _tmpDisplayName, _tmpPictureUrl, _tmpSponsorLogo, _tmpThumbnailUrl, _tmpTimeFormat, _tmpMissingAccessDialogTitle, _tmpMissingAccessDialogText, _tmpLoginButtonText, _tmpBuyTicketButtonText, _tmpBuyTicketUrl, _tmpBelvaVoPhase, _tmpBelvaVoMode, _tmpHasFeed, _tmpContainerConfig, _tmpContainerPermission);
                    } else {
                        // No active match on this refresh, so observers receive null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed, and the query is kept for later refreshes.
                    _cursor.close();
                }
            }

            // The query goes back to the pool only when this callable is garbage-collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Writes one container as a suspend call through the shared INSERT OR REPLACE adapter, inside
     * a transaction on Room's transaction executor. It completes with Unit. A failure rolls the
     * write back and reaches the caller as an exception through the Continuation.
     */
    @Override
    public Object insert(final ContainerEntity container, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Begin, mark successful, end: an exception inside insert skips
                // setTransactionSuccessful, so endTransaction discards the write.
                __db.beginTransaction();
                try {
                    // The adapter acquires its statement, runs bind for this entity, executes the
                    // insert and releases the statement.
                    __insertionAdapter.insert(container);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction runs on both paths. It commits only when
                    // setTransactionSuccessful was reached.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Writes a list of containers in one transaction. The adapter binds and executes each element
     * in iteration order, so a later element that clashes with an earlier one on a unique key
     * replaces it. A failure on any element rolls back the whole batch, and no partial list is
     * left in the table.
     */
    @Override
    public Object insertAll(final List<ContainerEntity> containers,
                            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // One transaction covers the whole list, so writes to Container are committed
                // together.
                __db.beginTransaction();
                try {
                    // The adapter reuses a single acquired statement for every element, binding
                    // all 62 positions each time. An empty list executes nothing and commits an
                    // empty transaction.
                    __insertionAdapter.insert(containers);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Forwards the inherited replaceAll through RoomDatabaseKt.withTransaction, whose block
     * receives the coroutine continuation p and passes it on to super. Any writes the inherited
     * method makes through this DAO's database join that one transaction, so they are committed
     * together or not at all. Completion or failure reaches the caller through the Continuation.
     */
    @Override
    public Object replaceAll(final List<ContainerEntity> containers,
                             final Continuation<? super Unit> $completion) {
        // Runs the inherited replace logic inside a single database transaction.
        return RoomDatabaseKt.withTransaction(__db, p -> super.replaceAll(containers, p), $completion);
    }
}
