/*
 * Routes sensor events to the SensorController. Rotation vectors are stored on the owner, and
 * accelerometer samples, once a rotation is known, are copied and queued on the owner's executor
 * for the step pipeline.
 */
package net.pelvevik.android.ips;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import events.EventType;

final class SensorDispatcher implements SensorEventListener {
    final SensorController owner;

    SensorDispatcher(SensorController owner) {
        this.owner = owner;
    }

    @Override
    public void onSensorChanged(final SensorEvent event) {
        if (event == null || event.sensor == null) {
            return;
        }
        int kind = event.sensor.getType();
        if (kind == Sensor.TYPE_GAME_ROTATION_VECTOR) {
            owner.rotation = event.values;
            owner.eventBus.post(EventType.ROTATION_VECTOR);
        } else if (kind == Sensor.TYPE_ACCELEROMETER && owner.rotation != null) {
            final long timestamp = event.timestamp;
            final float[] values = event.values.clone();
            owner.executor.submit(new Runnable() {
                @Override
                public void run() {
                    forwardSensorEvent(timestamp, values);
                }
            });
            owner.eventBus.post(EventType.ACCELEROMETER);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Reads owner.rotation when the task runs, not when the sample arrived.
     */
    private void forwardSensorEvent(long timestamp, float[] values) {
        owner.pipeline.feed(timestamp, values, owner.rotation);
    }
}
