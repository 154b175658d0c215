/*
 * Receives beacon observations and step readings, forwards them to the core queue when enabled,
 * and feeds them to the PositionEngine. Readings that arrive more than 10 ms out of order are
 * reported as a message instead of reaching the engine. At most one position update per second is
 * queued on a single-thread executor. That update takes the engine's latest position, adjusts it
 * with the Coordinate registered under its source name, and passes it to core.handleLocation.
 */
package net.pelvevik.android.ips;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.location.data.Coordinate;
import app.location.data.FixList;
import app.location.data.Reading;
import app.location.data.Report;
import app.location.data.SessionSummary;
import beacon.db.DaoProvider;
import location.LocationReading;
import location.TimeSync;

import net.pelvevik.android.core.PelveVikManager;

import tracking.Strings;

public final class ObservationSink {

    private final PositionEngine engine;
    private final TimeSync clock;
    private final DaoProvider storage;
    private final PelveVikManager core;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final ExecutorService secondaryExecutor = Executors.newSingleThreadExecutor();
    /**
     * Gates only the queuing to core and sendMessage. Engine input and position updates continue
     * while disabled.
     */
    private boolean enabled = true;
    /**
     * Shared by the beacon and step paths, so an update triggered by either one suppresses the
     * other for a second.
     */
    private long lastUpdateTime = 0;
    private long lastStepTime;
    private long lastBleTime;
    private Map modelsByKey = new HashMap();

    public ObservationSink(PelveVikManager core, PositionEngine engine, TimeSync clock,
                           FixList settings) {
        this.core = core;
        this.storage = core.getDataStore();
        this.engine = engine;
        this.clock = clock;
        setModels(settings);
    }

    private void scheduleProcess() {
        processPosition(engine.getLatestPosition());
    }

    // Unmasks a string by XOR-ing its characters from the end, alternating keys 0x6b and 0x16.
    public static String decodeXor(Object val) {
        String input = (String) val;
        char[] result = new char[input.length()];
        for(int i = input.length() - 1; i >= 0;) {
            result[i] = (char)(input.charAt(i) ^ 107);
            if (--i < 0) break;
            result[i] = (char)(input.charAt(i) ^ 22);
            --i;
        }
        return new String(result);
    }

    private void processLatestPosition() {
        processPosition(engine.getLatestPosition());
    }

    /**
     * With no Coordinate for the source, the reading stays as the engine produced it. A non-null
     * level replaces the accuracy, and a flagged coordinate replaces latitude and longitude.
     */
    private void processPosition(LocationReading reading) {
        if (reading == null) {
            return;
        }

        Coordinate coordinate = (Coordinate) modelsByKey.get(reading.getSource());

        if (coordinate != null) {
            if (coordinate.getLevel() != null) {
                reading.setAccuracy(coordinate.getLevel());
            }

            if (coordinate.isFlagged()) {
                double[] coordinates = computeCorrectedCoords(reading, coordinate);
                reading.setLatitude(coordinates[0]);
                reading.setLongitude(coordinates[1]);
            }
        }

        core.handleLocation(reading);
    }

    private boolean isThrottleElapsed() {
        // lastUpdateTime starts at 0, so the first check passes once the device has been up for a
        // second.
        return SystemClock.elapsedRealtime() - lastUpdateTime >= 1000;
    }

    /**
     * Offsets the coordinate's own position by the reading's speed and altitude, each divided
     * twice. For example, speed 10, south 2 and latitude scale 5 give the coordinate's latitude +
     * 1.0.
     */
    private double[] computeCorrectedCoords(LocationReading reading, Coordinate coordinate) {
        double deltaLat = reading.getSpeed() / coordinate.getSouth() / coordinate.getLatitudeScale();
        double newLat = coordinate.getLatitude() + deltaLat;
        double deltaLng = reading.getAltitude() / coordinate.getNorth() / coordinate.getLongitudeScale();
        double newLng = coordinate.getLongitude() + deltaLng;

        return new double[] { newLat, newLng };
    }

    public void sendMessage(String message) {
        if (enabled) {
            core.enqueueName(message);
        }
    }

    /**
     * Compares with the previous observation's start time. With lastBleTime 5000 and a start of
     * 4980, the gap of 20 exceeds 10, so a warning is sent and the engine is skipped; lastBleTime
     * is still set to 4980 afterwards.
     */
    public void onBeaconObservation(SessionSummary session) {

        if (enabled) {
            core.enqueueData(session);
        }

        if (lastBleTime - session.getStartTime() > 10L) {
            String msg = new StringBuilder()
                    .insert(0, Strings.decode(""))
                    .append(lastBleTime - session.getStartTime())
                    .append(Strings.decode("")).toString();
            Log.w(Strings.decode(""), msg);
            sendMessage(msg);
        } else {
            if (engine.accept(session)) {
                if (isThrottleElapsed()) {
                    lastUpdateTime = SystemClock.elapsedRealtime();
                    executor.submit(new Runnable() {
                        public void run() {
                            processLatestPosition();
                        }
                    });
                }
            }
        }

        this.lastBleTime = session.getStartTime();
    }

    /**
     * A missing enabled flag counts as enabled.
     */
    public void updateEnabled(Report config) {
        this.enabled = config.getEnabled() == null || config.getEnabled();
    }

    public void onStepEvent(Reading reading) {
        if (enabled) {
            core.enqueueAlert(reading);
        }
        if (lastStepTime - reading.getStartTime() > 10L) {
            String msg = new StringBuilder()
                    .insert(0, Strings.decode(""))
                    .append(lastBleTime - reading.getStartTime())
                    .append(Strings.decode("")).toString();
            Log.w(Strings.decode(""), msg);
            sendMessage(msg);
            return;
        }

        // The step reaches the engine before the throttled update, so the queued update can
        // include it.
        engine.addReading(reading);

        if (isThrottleElapsed()) {
            lastUpdateTime = SystemClock.elapsedRealtime();
            executor.submit(new Runnable() {
                public void run() {
                    scheduleProcess();
                }
            });
        }
    }

    /**
     * A null list keeps the current map. Otherwise a new map replaces the old one, so a running
     * update sees either the whole old set or the whole new one. A repeated name keeps its last
     * Coordinate.
     */
    public void setModels(FixList models) {
        if (models != null) {
            modelsByKey = new HashMap();

            for (Coordinate coordinate : (List<Coordinate>) models.getItems()) {
                modelsByKey.put(coordinate.getName(), coordinate);
            }
        }
    }
}
