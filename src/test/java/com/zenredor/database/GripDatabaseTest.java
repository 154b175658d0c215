/*
 * Checks that data written through the Room DAOs comes back intact, and that one schema migration
 * keeps existing rows. The first two tests call the suspend DAO methods from Java through
 * runBlocking and compare what they read back with what they wrote. The first test also closes and
 * reopens the database between writing and reading. The third test works without Room: it builds a
 * bare version-53 database by hand, runs ThingActiveMigration on it and inspects the result with
 * plain queries. open and close wrap every test, so each test starts from a freshly built
 * instance.
 */
package com.zenredor.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import ads.AdInfoSource;
import app.container.ChatTheme;
import app.container.ContainerEntity;
import app.database.GripDatabaseCallback;
import app.model.session.AdditionInfoEntity;
import app.model.session.ThingEntity;
import app.session.UserSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GripDatabaseTest {
    /**
     * Reassigned by every call to open, including the reopen inside the first test, so close
     * always closes the latest instance.
     */
    private GripDatabase db;

    /**
     * fallbackToDestructiveMigration lets Room drop the tables when it finds no migration path, so
     * the migration test calls its migration directly instead of going through this builder.
     */
    @Before
    public void open() {
        // Built as ServiceModule.provideDatabase builds it.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), GripDatabase.class, "grip_db")
                .addCallback(new GripDatabaseCallback()).fallbackToDestructiveMigration().build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void signedInUserAndEventComeBack() throws Exception {
        // The info object is nested inside the user, so the equality check at the end also covers
        // its lists, map and flags.
        AdditionInfoEntity info = new AdditionInfoEntity(null, "Hall A", true, null, new ArrayList<>(), null, false,
                null, new ArrayList<>(), null, new HashMap<>(), new ArrayList<>(), null, "attendee", null, null, null);
        // The user carries 42, the same number as the event's id below, and has id 7; the session
        // assertions expect exactly these two values back.
        ThingEntity user = new ThingEntity(7L, true, 2, true, false, "Acme", 42L, "ann@example.com", "Ann", null,
                null, null, "Buyer", "Lee", null, "Ann Lee", null, null, Arrays.asList("Buyer"), null, 3, 0, "c2c",
                null, false, false, info);
        ChatTheme theme = new ChatTheme("#fff", "#123456", null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, true, "zoom",
                Arrays.asList("email"), "https://example.com/privacy");
        ContainerEntity event = new ContainerEntity(42L, true, 10, "#000", 1700000000, "dd.MM", 1690000000, 1,
                "public", new ArrayList<>(), null, "hybrid", true, null, "Expo", "Expo 2026", null, null, null,
                "HH:mm", null, null, null, null, null, null, null, false, theme, null);

        // runBlocking with EmptyCoroutineContext runs each suspend DAO call to completion on the
        // test thread; the lambda's second argument is the continuation the DAO method takes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.thingDao().saveSettings(user, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.meetingDao().insert(event, c));
        // A second opening reads the same file back.
        db.close();
        // open replaces db with a new instance under the same name, and the @After close then
        // closes this second one.
        open();

        ThingEntity storedUser = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> db.thingDao().loadCurrent(c));
        UserSession session = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> db.thingDao().loadSession(c));
        ContainerEntity activeEvent = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> db.meetingDao().getActive(c));

        // This comparison relies on the entities' equals, so every field, nested ones included,
        // must survive the write and the read unchanged.
        assertEquals(user, storedUser);
        // The session comes from a separate DAO query but must agree with the saved user: user id
        // 7 and current container 42.
        assertEquals(Long.valueOf(7), session.getUserId());
        assertEquals(Long.valueOf(42), session.getCurrentContainerId());
        assertEquals(event, activeEvent);
    }

    @Test
    public void translationsComeBack() throws Exception {
        HashMap<String, String> texts = new HashMap<>();
        texts.put("login_title", "Welcome");
        // The translations map is written as part of the entity; fetchAll returns a single entity,
        // so this one saved row is what comes back.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> db.getPreferenceDao().save(new AdInfoSource(null, true, true, texts), c));

        AdInfoSource stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> db.getPreferenceDao().fetchAll(c));

        assertEquals(texts, stored.getTranslations());
        assertTrue(stored.isPreferred());
    }

    @Test
    public void migration53To54AddsActiveAndKeepsRows() {
        Context context = RuntimeEnvironment.getApplication();
        // A null name gives an in-memory database at version 53, and the empty callbacks create no
        // schema, so the table below is the only one.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(53) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        SupportSQLiteDatabase old = helper.getWritableDatabase();
        // Recreates Thing as it was before the migration, without an active column;
        // click2connect_id is NOT NULL, so the insert below has to supply it.
        old.execSQL("CREATE TABLE `Thing` (`id` INTEGER, `action_needed_meetings` INTEGER, `can_meet` INTEGER, "
                + "`can_swipe` INTEGER, `company_name` TEXT, `current_container_id` INTEGER, `email` TEXT, "
                + "`first_name` TEXT, `headline` TEXT, `hero_picture_url` TEXT, `job_industry` TEXT, `job_title` TEXT, "
                + "`last_name` TEXT, `location` TEXT, `name` TEXT, `phone_number` TEXT, `picture_url` TEXT, "
                + "`positions` TEXT, `summary` TEXT, `type_id` INTEGER, `unread_mesages_count` INTEGER, "
                + "`click2connect_id` TEXT NOT NULL, `qr_code_id` TEXT, `default_meeting_external_location_id` TEXT, "
                + "`default_meeting_location_name` TEXT, `did_answer_yes` INTEGER, `facebook` TEXT, `groups` TEXT, "
                + "`linkedin` TEXT, `onboarding_seen` INTEGER, `promoted` INTEGER, `relationships` TEXT, `rtm` TEXT, "
                + "`sessions` TEXT, `twitter` TEXT, `type_category` TEXT, `type_key` TEXT, `type_key_translation` TEXT, "
                + "`website` TEXT, PRIMARY KEY(`id`))");
        // One row that sets only the key, email, container and the required column, so the checks
        // can show that the migration keeps existing values.
        old.execSQL("INSERT INTO Thing (id, email, current_container_id, click2connect_id) VALUES (7, 'ann@example.com', 42, 'c2c')");

        // Runs on the open database outside Room, so only the migration's own SQL is exercised.
        new ThingActiveMigration().migrate(old);

        try (Cursor cursor = old.query("SELECT id, active, email, current_container_id FROM Thing")) {
            assertTrue(cursor.moveToFirst());
            assertEquals(7, cursor.getLong(0));
            // The existing row reads 0 in the new active column.
            assertEquals(0, cursor.getInt(1));
            assertEquals("ann@example.com", cursor.getString(2));
            assertEquals(42, cursor.getLong(3));
        }
        // The migration must also create index_Thing_id; exactly one sqlite_master row with that
        // name proves it.
        try (Cursor cursor = old.query("SELECT name FROM sqlite_master WHERE type = 'index' AND name = 'index_Thing_id'")) {
            assertEquals(1, cursor.getCount());
        }
        // Closing the helper discards the in-memory database.
        helper.close();
    }
}
