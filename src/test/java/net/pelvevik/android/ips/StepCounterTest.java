/*
 * Feeds synthetic sensor events to SensorController and counts the STEP events published on the
 * manager's EventBus. Robolectric's sensor manager gets a game rotation vector and an
 * accelerometer before startSensors, so the controller finds both. One rotation reading sets the
 * orientation, then eight cycles of vertical acceleration follow. The controller's executor is
 * shut down and awaited so queued work has ended before the count is read.
 */
package net.pelvevik.android.ips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import events.EventBus;
import events.EventType;
import events.Subscription;
import location.TimeSync;
import net.pelvevik.android.core.PelveVikManager;
import net.pelvevik.android.core.PersistentStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

// Accelerometer readings of a walk, fed through SensorController, come out as steps on the bus.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StepCounterTest {

    @Test
    public void walkingGivesSteps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sensors);
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_GAME_ROTATION_VECTOR);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadow.addSensor(rotation);
        shadow.addSensor(accelerometer);

        TimeSync clock = new TimeSync();
        PelveVikManager manager = new PelveVikManager(null, new HashMap(), null,
                new PersistentStore(app, "app", null, null), null, app, clock, null);
        EventBus bus = manager.getStore();
        AtomicInteger steps = new AtomicInteger();
        // Counts each STEP event the bus delivers; the other event types are not subscribed.
        bus.subscribe(new Subscription("test", new EventType[] {EventType.STEP}, type -> steps.incrementAndGet()));
        ObservationSink sink = new ObservationSink(manager, new PositionEngine(clock, null, null, null), clock, null);
        SensorController controller = new SensorController(sensors, clock, bus, sink);
        controller.startSensors();

        // Phone lying flat: identity rotation; vertical acceleration swings at two steps a second.
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(rotation).setValues(new float[] {0, 0, 0, 1}).setTimestamp(0).build());
        // Sensor timestamps are nanoseconds, so 100,000,000 per reading makes each five-reading
        // cycle 0.5 s. Eight cycles give 4 s of walking, and the test expects one step per cycle,
        // 8 in all.
        long t = 0;
        for (int i = 0; i < 8; i++) {
            // Each cycle rises from rest at 9.8 to a peak of 13, returns, dips to 6.5 and returns:
            // one peak and one trough per step.
            for (float z : new float[] {9.8f, 13f, 9.8f, 6.5f, 9.8f}) {
                t += 100_000_000L;
                shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor(accelerometer).setValues(new float[] {0, 0, z}).setTimestamp(t).build());
            }
        }
        // shutdown still lets already queued tasks run, and awaitTermination waits up to 5 s for
        // them before steps is read.
        controller.executor.shutdown();
        controller.executor.awaitTermination(5, TimeUnit.SECONDS);

        assertEquals(8, steps.get());
    }
}
