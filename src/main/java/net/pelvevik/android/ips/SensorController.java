/*
 * Registers rotation and accelerometer listeners and runs a StepCounter on their data, turning
 * each detected step into a numbered Reading for the ObservationSink. SensorDispatcher writes the
 * shared rotation field and queues accelerometer samples on this class's executor, which feeds
 * them to the StepCounter.
 */
package net.pelvevik.android.ips;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.location.data.Reading;
import location.TimeSync;

import events.EventBus;
import events.EventType;

import tracking.Strings;

import steps.StepCounter;

final class SensorController {
    private final SensorManager sensorManager;
    private final SensorEventListener listener;
    float[] rotation;
    private int stepCount = 0;
    private long lastStart;
    final ExecutorService executor = Executors.newSingleThreadExecutor();
    final EventBus eventBus;
    final StepCounter pipeline;
    private final ObservationSink tracker;

    public SensorController(SensorManager sensorManager, final TimeSync clock, final EventBus eventBus, final ObservationSink tracker) {
        this.sensorManager = sensorManager;
        listener = createListener();
        this.eventBus = eventBus;
        this.tracker = tracker;
        pipeline = new StepCounter();

        // Each step gets stepCount before the increment, so the first step is numbered 0. Its time
        // is the relative timestamp converted through the clock.
        pipeline.setStepListener(new StepCounter.StepListener() {
            @Override
            public void onStep(long relativeTimestamp, double length) {
                long timestampMillis = clock.elapsedToTime(relativeTimestamp);
                long scheduledTimeMillis = clock.currentTime();
                Reading reading = new Reading(timestampMillis, scheduledTimeMillis, length, stepCount);
                tracker.onStepEvent(reading);
                incrementStepCount();
                eventBus.post(EventType.STEP);
            }
        });
    }

    private void incrementStepCount() {
        if (stepCount == Integer.MAX_VALUE) {
            stepCount = 0;
        } else {
            stepCount++;
        }
    }

    private SensorEventListener createListener() {
        return new SensorDispatcher(this);
    }

    public void stopSensors() {
        sensorManager.unregisterListener(listener);
    }

    public void startSensors() {
        lastStart = System.currentTimeMillis();
        // 10000 is the sampling period in microseconds, which asks for about 100 samples per
        // second.
        sensorManager.registerListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR), 10000);
        sensorManager.registerListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), 10000);
    }

    /**
     * Restarts only when more than 10 seconds have passed since the last startSensors, which also
     * resets that mark.
     */
    public void restartIfStale() {
        if (System.currentTimeMillis() - lastStart > 10000) {
            tracker.sendMessage(Strings.decode(""));
            stopSensors();
            startSensors();
        }
    }
}
