/*
 * Robolectric tests feed made-up sensor readings through the shadow SensorManager into
 * SensorController and count STEP events on the manager's event bus. startSensors registers a
 * rotation sensor and an accelerometer, builds a PelveVikManager whose store serves as the bus,
 * and subscribes a counter to STEP. It then wires an ObservationSink and PositionEngine to the
 * controller, starts it, and sends one rotation reading. Tests call walk and then stepsCounted,
 * which shuts down the controller's executor and waits for it, so that readings still queued are
 * processed before the count is read.
 */
package net.pelvevik.android.ips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import events.EventBus;
import events.EventType;
import events.Subscription;
import location.TimeSync;
import net.pelvevik.android.core.PelveVikManager;
import net.pelvevik.android.core.PersistentStore;

import org.junit.Before;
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
    private ShadowSensorManager shadow;
    private Sensor accelerometer;
    private SensorController controller;
    /**
     * Incremented from the bus callback and read only after the executor has ended.
     */
    private final AtomicInteger steps = new AtomicInteger();

    @Before
    public void startSensors() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadow = shadowOf(sensors);
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_GAME_ROTATION_VECTOR);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // sendSensorEventToListeners reaches only listeners on sensors the shadow knows, so both
        // sensors are added before the controller starts.
        shadow.addSensor(rotation);
        shadow.addSensor(accelerometer);

        TimeSync clock = new TimeSync();
        PelveVikManager manager = new PelveVikManager(null, new HashMap(), null,
                new PersistentStore(app, "app", null, null), null, app, clock, null);
        EventBus bus = manager.getStore();
        // Each STEP event, whatever its payload, adds one to the count.
        bus.subscribe(new Subscription("test", new EventType[] {EventType.STEP}, type -> steps.incrementAndGet()));
        ObservationSink sink = new ObservationSink(manager, new PositionEngine(clock, null, null, null), clock, null);
        controller = new SensorController(sensors, clock, bus, sink);
        controller.startSensors();

        // Phone lying flat: identity rotation.
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(rotation).setValues(new float[] {0, 0, 0, 1}).setTimestamp(0).build());
    }

    @Test
    public void walkingGivesSteps() throws Exception {
        walk(null);
        // Eight swing cycles of five readings give eight steps.
        assertEquals(8, stepsCounted());
    }

    // The framework hands the listener one event object per sensor and writes each new reading into it:
    // readings that wait behind a busy step executor are still counted as they were.
    @Test
    public void readingsQueuedBehindABusyExecutorKeepTheirValues() throws Exception {
        CountDownLatch busy = new CountDownLatch(1);
        // Occupies the executor until countDown, so readings handed to it during walk wait behind
        // this task.
        controller.executor.submit(() -> {
            busy.await();
            return null;
        });
        // One event object is reused for all 40 readings, as the framework does, so each reading
        // overwrites the same values array.
        walk(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {0, 0, 0}).build());
        // Released only after the whole walk is sent, so every reading was queued first.
        busy.countDown();
        assertEquals(8, stepsCounted());
    }

    // Vertical acceleration swinging at two steps a second, for eight steps; each reading written into
    // the given event, or into a new one when none is given.
    private void walk(SensorEvent reused) {
        long t = 0;
        for (int i = 0; i < 8; i++) {
            // Each cycle goes from rest (9.8) to a peak of 13, back to rest, to a trough of 6.5,
            // and back to rest.
            for (float z : new float[] {9.8f, 13f, 9.8f, 6.5f, 9.8f}) {
                // Readings are 100 ms apart in nanoseconds, so the 40 readings run from 100 ms to
                // 4,000 ms.
                t += 100_000_000L;
                SensorEvent event = reused != null ? reused : SensorEventBuilder.newBuilder()
                        .setSensor(accelerometer).setValues(new float[] {0, 0, 0}).build();
                event.timestamp = t;
                event.values[2] = z;
                shadow.sendSensorEventToListeners(event);
            }
        }
    }

    private int stepsCounted() throws InterruptedException {
        // shutdown lets already queued tasks run, and awaitTermination waits up to five seconds
        // for them to finish.
        controller.executor.shutdown();
        controller.executor.awaitTermination(5, TimeUnit.SECONDS);
        return steps.get();
    }
}
