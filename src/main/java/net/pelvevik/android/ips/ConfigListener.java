/*
 * Any accelerometer or rotation-vector event stamps the time; any other event arriving more than
 * 10 000 ms after that stamp queues controller.restartIfStale on the provider executor. The stamp
 * starts at construction and only motion events move it, so while sensors stay silent every
 * further event queues another restart.
 */
package net.pelvevik.android.ips;

import events.EventType;
import events.Listener;

// Restarts the motion sensors when other events come in but the sensors have gone quiet.
final class ConfigListener implements Listener {
    private long lastSensorMillis = System.currentTimeMillis();
    final IpsProvider provider;

    ConfigListener(IpsProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onEvent(EventType type) {
        if (type == EventType.ACCELEROMETER || type == EventType.ROTATION_VECTOR) {
            lastSensorMillis = System.currentTimeMillis();
            return;
        }
        SensorController controller = provider.sensorController;
        if (controller != null && System.currentTimeMillis() - lastSensorMillis > 10000) {
            provider.executor.execute(controller::restartIfStale);
        }
    }
}
