/*
 * Robolectric tests build a PelveVikManager on a PersistentStore and TimeSync and exercise its
 * location side. In the first test, a fused fix handed straight to FixCallback reaches the
 * manager's listener through LocationTracker. The second feeds reports to the started gps module
 * and counts location update requests by the warnings they log. The third binds, stops and rebinds
 * PelveVikService while shifting the shadow clock past the cooldown.
 */
package tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.location.LocationResult;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.location.data.BeaconList;
import app.location.data.Coordinate;
import app.location.data.GeoPoint;
import app.location.data.Report;
import location.LocationSnapshot;
import location.TimeSync;
import net.pelvevik.android.core.PelveVikManager;
import net.pelvevik.android.core.PelveVikService;
import net.pelvevik.android.core.PersistentStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

// A fused-location fix goes through LocationTracker to the SDK's callback.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GpsFixTest {

    @Test
    public void locationFixReachesTheCallback() {
        Application app = RuntimeEnvironment.getApplication();
        TimeSync clock = new TimeSync();
        PelveVikManager manager = new PelveVikManager(null, new HashMap(), null,
                new PersistentStore(app, "app", null, null), null, app, clock, null);
        List<LocationSnapshot> fixes = new CopyOnWriteArrayList<>();
        // Collects every snapshot the manager passes on.
        manager.setListener(fixes::add);

        // The tracker shares the manager's store and reports to the manager.
        LocationTracker tracker = new LocationTracker(app, clock, manager.getStore(), manager);
        tracker.setGeofences(Collections.emptyList());
        // The config supplies the source "venue" and accuracy 3 that the snapshot is expected to
        // carry.
        tracker.setConfig(new Coordinate("venue", "app", 59.91, 10.75, "", 3, false,
                null, null, "", null, null, null, null, null, null));

        Location location = new Location("fused");
        location.setLatitude(59.9127);
        location.setLongitude(10.7461);
        location.setAccuracy(10);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The callback runs synchronously, so the snapshot is checked right after it without
        // idling any looper.
        new FixCallback(tracker).onLocationResult(LocationResult.create(Collections.singletonList(location)));

        assertEquals(1, fixes.size());
        assertEquals("venue", fixes.get(0).getSource());
        assertEquals(59.9127, fixes.get(0).getLatitude(), 1e-9);
        // The fix itself has accuracy 10, yet the snapshot carries 3 from the config.
        assertEquals(Integer.valueOf(3), fixes.get(0).getAccuracy());
        // The tracker also keeps the fix as its last one.
        assertEquals(59.9127, tracker.getLastFix().getLatitude(), 1e-9);
    }

    // A usable report after an unusable one (same rates) starts the tracker again. Each start asks
    // for location updates, which, with no location permission here, the tracker logs as a warning.
    @Test
    public void aUsableReportAfterAnUnusableOneRestartsTheTracker() {
        Application app = RuntimeEnvironment.getApplication();
        Map modules = new HashMap();
        modules.put("gps", new LocationProvider());
        PelveVikManager manager = new PelveVikManager(null, modules, null,
                new PersistentStore(app, "app", null, null), null, app, new TimeSync(), null);
        // Modules are started before any message, so the gps provider receives the beacon list and
        // the reports.
        manager.startModules();
        manager.handleMessage(new BeaconList(Collections.singletonList(
                new GeoPoint("venue", "v", 59.91, 10.75, 100, 500))));

        manager.handleMessage(report(true));
        manager.handleMessage(report(false));
        // The count after the unusable report is the base; only the usable report that follows
        // should add a start.
        int starts = updateRequests();
        manager.handleMessage(report(true));

        // Exactly one new warning means exactly one new request for updates.
        assertEquals(starts + 1, updateRequests());
    }

    // Stopping the SDK's service unbinds and stops it; starting again after the one-minute cooldown
    // leaves one live binding, not a new one beside the old.
    @Test
    public void aServiceStoppedAndStartedAgainAfterTheCooldownIsBoundOnce() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        // The notification service's name is a hidden string, blank in this tree.
        shadowApp.setSystemService("", app.getSystemService(Context.NOTIFICATION_SERVICE));
        PelveVikService service = Robolectric.buildService(PelveVikService.class).create().startCommand(0, 0).get();
        // A bind to this component gets the binder of the service built above.
        shadowApp.setComponentNameAndServiceForBindService(
                new ComponentName(app, PelveVikService.class), service.onBind(null));
        PelveVikManager manager = new PelveVikManager(null, new HashMap(), null,
                new PersistentStore(app, "app", null, null), null, app, new TimeSync(), null);

        // Moves the clock two minutes forward, past the one-minute cooldown, before the first
        // start.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        manager.startService();
        // Idling the main looper delivers the service-connection callback for the bind.
        shadowOf(Looper.getMainLooper()).idle();
        manager.stopService();
        // Stopping leaves no bound connection and records a stop of the service.
        assertEquals(0, shadowApp.getBoundServiceConnections().size());
        assertNotNull(shadowApp.getNextStoppedService());

        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        manager.startService();
        shadowOf(Looper.getMainLooper()).idle();
        // After the second start there is one live connection, not the old one plus a new one.
        assertEquals(1, shadowApp.getBoundServiceConnections().size());
    }

    /**
     * Only the usable flag differs between reports; the rates 5 and 30 are the same in each.
     */
    private static Report report(boolean usable) {
        return new Report("gps", null, null, null, null, true, true, false, null, false,
                usable, 5, 30, null, null);
    }

    private static int updateRequests() {
        int count = 0;
        // Each warning-level entry under this tag counts as one request for location updates.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("")) {
            if (item.type == Log.WARN) count++;
        }
        return count;
    }
}
