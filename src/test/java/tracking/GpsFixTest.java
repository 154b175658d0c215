/*
 * Builds a PelveVikManager whose listener adds every LocationSnapshot to a list. A LocationTracker
 * is wired to that manager and its store, and one fused Location is fed straight into FixCallback.
 * The test expects exactly one snapshot to have arrived by the time the call returns. That
 * snapshot should take its source and accuracy from the configured Coordinate and its latitude
 * from the location, and the tracker should keep the location as its last one.
 */
package tracking;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.location.Location;
import android.os.SystemClock;

import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.location.data.Coordinate;
import location.LocationSnapshot;
import location.TimeSync;
import net.pelvevik.android.core.PelveVikManager;
import net.pelvevik.android.core.PersistentStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// A fused-location fix goes through LocationTracker to the SDK's callback.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GpsFixTest {

    @Test
    public void locationFixReachesTheCallback() {
        Application app = RuntimeEnvironment.getApplication();
        TimeSync clock = new TimeSync();
        // Only the store, the application and the clock are passed; the other arguments are null.
        // getStore later hands this same store to the tracker.
        PelveVikManager manager = new PelveVikManager(null, new HashMap(), null,
                new PersistentStore(app, "app", null, null), null, app, clock, null);
        List<LocationSnapshot> fixes = new CopyOnWriteArrayList<>();
        manager.setListener(fixes::add);

        LocationTracker tracker = new LocationTracker(app, clock, manager.getStore(), manager);
        // Sets no geofences, and does so before the config.
        tracker.setGeofences(Collections.emptyList());
        tracker.setConfig(new Coordinate("venue", "app", 59.91, 10.75, "", 3, false,
                null, null, "", null, null, null, null, null, null));

        Location location = new Location("fused");
        location.setLatitude(59.9127);
        location.setLongitude(10.7461);
        location.setAccuracy(10);
        // Stamps the location with the current elapsed-realtime clock, so its age is zero when the
        // tracker reads it.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // Called directly with no looper idling after it, so the snapshot has to be delivered
        // before this call returns.
        new FixCallback(tracker).onLocationResult(LocationResult.create(Collections.singletonList(location)));

        assertEquals(1, fixes.size());
        assertEquals("venue", fixes.get(0).getSource());
        // The latitude is the location's 59.9127, not the Coordinate's 59.91.
        assertEquals(59.9127, fixes.get(0).getLatitude(), 1e-9);
        // The accuracy is the Coordinate's 3, not the location's 10.
        assertEquals(Integer.valueOf(3), fixes.get(0).getAccuracy());
        assertEquals(59.9127, tracker.getLastFix().getLatitude(), 1e-9);
    }
}
