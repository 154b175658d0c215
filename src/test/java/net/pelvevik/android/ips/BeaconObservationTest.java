/*
 * Two tests of the positioning classes. The first builds a PelveVikManager whose listener collects
 * LocationSnapshot fixes and registers one beacon id with PositionEngine under the source hall. It
 * then gives BeaconTracker the advertisement and ObservationSink a matching SessionSummary, and
 * polls up to five seconds for the fix the sink delivers. The second drives PositionEngine
 * directly to show that a new beacon list replaces the old one: a reading stops counting once its
 * beacon is left out.
 */
package net.pelvevik.android.ips;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.location.data.BeaconType;
import app.location.data.ItemList;
import app.location.data.SessionSummary;
import app.location.data.SignalRecord;
import location.LocationSnapshot;
import location.TimeSync;
import net.pelvevik.android.core.PelveVikManager;
import net.pelvevik.android.core.PersistentStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

// An iBeacon advertisement goes through BeaconTracker and ObservationSink to the SDK's callback.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeaconObservationTest {

    @Test
    public void iBeaconSightingBecomesAFix() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TimeSync clock = new TimeSync();
        PelveVikManager manager = new PelveVikManager(null, new HashMap(), null,
                new PersistentStore(app, "app", null, null), null, app, clock, null);
        List<LocationSnapshot> fixes = new CopyOnWriteArrayList<>();
        manager.setListener(fixes::add);

        // Flags, manufacturer data: Apple 0x004C, 0x02 0x15, UUID, major 1, minor 2, power -59
        byte[] record = {
                0x02, 0x01, 0x06,
                0x1A, (byte) 0xFF, 0x4C, 0x00, 0x02, 0x15,
                (byte) 0xE2, (byte) 0xC5, 0x6D, (byte) 0xB5, (byte) 0xDF, (byte) 0xFB, 0x48, (byte) 0xD2,
                (byte) 0xB0, 0x60, (byte) 0xD0, (byte) 0xF5, (byte) 0xA7, 0x10, (byte) 0x96, (byte) 0xE0,
                0x00, 0x01, 0x00, 0x02, (byte) 0xC5};
        // The id is the UUID, major and minor joined by colons, so major 1 and minor 2 give the
        // :1:2 suffix.
        String id = BeaconCodec.readId(record);
        assertEquals("e2c56db5-dffb-48d2-b060-d0f5a71096e0:1:2", id);

        PositionEngine engine = new PositionEngine(clock, null, -90, null);
        // The engine learns the id as a known beacon with the source hall before any reading
        // reaches it.
        engine.process(new ItemList(Collections.singletonList(
                new SignalRecord(id, "hall", "", 0, "", BeaconType.IBEACON))));
        ObservationSink sink = new ObservationSink(manager, engine, clock, null);
        BeaconTracker tracker = new BeaconTracker(clock);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        long seen = clock.currentTime();
        tracker.trackBeacon(record, seen);
        sink.onBeaconObservation(new SessionSummary(id, seen, seen, -60, 0));

        // Polls up to 50 times at 100 ms, about 5 s, and stops as soon as a fix arrives, because
        // the fix reaches the listener asynchronously.
        for (int i = 0; i < 50 && fixes.isEmpty(); i++) {
            Thread.sleep(100);
        }
        // There must be exactly one fix, from hall, and the tracker must hold the single beacon
        // and entry it was given.
        assertEquals(1, fixes.size());
        assertEquals("hall", fixes.get(0).getSource());
        assertEquals(1, tracker.getBeacons().size());
        assertEquals(1, tracker.getLatestEntries().size());
    }

    @Test
    public void aBeaconLeftOutOfANewListNoLongerGivesThePosition() {
        TimeSync clock = new TimeSync();
        PositionEngine engine = new PositionEngine(clock, null, null, null);
        SignalRecord door = new SignalRecord("b", "door", "", 0, "", BeaconType.IBEACON);
        // Beacon a is hall and b is door, and both are known after this first list.
        engine.process(new ItemList(Arrays.asList(new SignalRecord("a", "hall", "", 0, "", BeaconType.IBEACON), door)));
        long now = clock.currentTime();
        // Both beacons get a reading at the same moment before the list changes.
        engine.accept(new SessionSummary("a", now, now, -50, 0));
        engine.accept(new SessionSummary("b", now, now, -70, 0));
        // The new list holds only door, so a's reading no longer counts and the position comes
        // from door.
        engine.process(new ItemList(Collections.singletonList(door)));
        assertEquals("door", engine.getLatestPosition().getSource());
    }
}
