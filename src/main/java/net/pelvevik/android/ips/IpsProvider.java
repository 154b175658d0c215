/*
 * A location provider that wires the beacon and step components together and replays cached
 * configuration into them. describe acts as setup: it stops any previous components, then builds
 * the PositionEngine, the ObservationSink, a BeaconTracker and a BleScanner, and, when an
 * accelerometer exists, a SensorController plus store subscriptions. deliverResults caches each
 * configuration type and forwards it to whichever components are live, so configuration that
 * arrives before describe is applied when describe runs. stop tears down the scanner, the sensors
 * and the engine and nulls them, so repeated stops skip those parts.
 */
package net.pelvevik.android.ips;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.location.data.Estimate;
import app.location.data.Event;
import app.location.data.FixList;
import app.location.data.ItemList;
import app.location.data.LocationProvider;
import app.location.data.Report;
import location.TimeSync;

import net.pelvevik.android.core.PelveVikManager;

import events.EventType;
import events.Listener;
import events.Subscription;

import tracking.Strings;

public final class IpsProvider implements LocationProvider {
    PelveVikManager core;
    private BleScanner bleScanner;
    SensorController sensorController;
    private BeaconTracker beaconTracker;
    private ItemList lastConfig;
    private Report lastBleConfig;
    private FixList lastSettings;
    private ObservationSink dataSink;
    private PositionEngine positionEngine;
    final ExecutorService executor = Executors.newSingleThreadExecutor();

    private Listener createDataListener() {
        return new DataListener(this);
    }

    private Listener createConfigListener() {
        return new ConfigListener(this);
    }

    /**
     * The config listener is subscribed only when sensors exist, and the data listener is always
     * subscribed.
     */
    private void registerListeners() {
        if (sensorController != null) {
            core.getStore().subscribe(new Subscription(
                    Strings.decode(""), EventType.all(), createConfigListener()));
        }
        core.getStore().subscribe(new Subscription(Strings.decode(""), EventType.all(), createDataListener()));
    }

    /**
     * Does nothing until describe has set core and the tracker. After that it passes the tracked
     * samples to addGeofences and the latest-time markers to removeGeofences.
     */
    @Override
    public void start() {
        if (core != null && beaconTracker != null) {
            core.addGeofences(beaconTracker.getBeacons());
            core.removeGeofences(beaconTracker.getLatestEntries());
        }
    }

    /**
     * restart applies only to a Report and only when a scanner exists. pause runs before start so
     * that the old scan is stopped with its own callback.
     */
    @Override
    public void deliverResults(Event vo, boolean restart) {
        if (vo instanceof ItemList) {
            lastConfig = (ItemList) vo;
            if (positionEngine != null) {
                positionEngine.process(lastConfig);
            }
        } else if (vo instanceof Report) {
            lastBleConfig = (Report) vo;
            if (bleScanner != null) {
                bleScanner.setConfig(lastBleConfig);
                if (restart) {
                    bleScanner.pause();
                    bleScanner.start();
                }
            }
            if (dataSink != null) {
                dataSink.updateEnabled(lastBleConfig);
            }
        } else if (vo instanceof FixList) {
            lastSettings = (FixList) vo;
            if (dataSink != null) {
                dataSink.setModels(lastSettings);
            }
        }
    }

    @Override
    public void pause() {

    }

    /**
     * Returns null on success and a non-null string when the engine cannot be built. On that
     * failure path no new sink, tracker or scanner is created.
     */
    @Override
    public String describe(Context context, TimeSync clock, PelveVikManager core) {
        this.core = core;
        stop();
        try {
            // Each limit is null until a BLE report has arrived.
            positionEngine = new PositionEngine(clock, lastBleConfig == null ? null : lastBleConfig.getScore(),
                    lastBleConfig == null ? null : lastBleConfig.getMinSize(),
                    lastBleConfig == null ? null : lastBleConfig.getMaxSize());
        } catch (RuntimeException ex) {
            Log.e(Strings.decode(""), Strings.decode(""));
            return Strings.decode("");
        }

        // The sink must exist before the scanner and the sensor controller, which both feed it,
        // and the tracker must exist before the scanner, which writes to it.
        dataSink = new ObservationSink(core, positionEngine, clock, lastSettings);

        if (lastBleConfig != null) {
            dataSink.updateEnabled(lastBleConfig);
        }

        beaconTracker = new BeaconTracker(clock);

        if (lastConfig != null) {
            positionEngine.process(lastConfig);
        }
        dataSink.sendMessage(Strings.decode(""));
        bleScanner = new BleScanner(context, clock, beaconTracker, core.getStore(), dataSink);

        if (lastBleConfig != null) {
            bleScanner.setConfig(lastBleConfig);
        }
        bleScanner.start();

        SensorManager mgr = (SensorManager) context.getSystemService(Strings.decode(""));
        Sensor acc = mgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (acc != null) {
            sensorController = new SensorController(mgr, clock, core.getStore(), dataSink);
            sensorController.startSensors();
            registerListeners();
        }

        return null;
    }

    /**
     * Before describe, an empty Estimate is returned.
     */
    @Override
    public Estimate getEstimate() {
        Estimate estimate = new Estimate();
        if (beaconTracker != null) {
            estimate.setPaths(beaconTracker.getBeacons());
            estimate.setWaypoints(beaconTracker.getLatestEntries());
            estimate.setTimestamp(beaconTracker.getLastUpdate());
        }
        return estimate;
    }

    /**
     * Lets a scan start that failed or had no filters be retried.
     */
    @Override
    public void clear() {
        if (bleScanner != null) {
            bleScanner.resume();
        }
    }

    @Override
    public void flush() {
    }

    @Override
    public String getName() {
        return Strings.decode("");
    }

    @Override
    public void stop() {
        if (dataSink != null) {
            dataSink.sendMessage(Strings.decode(""));
        }

        if (bleScanner != null) {
            bleScanner.pause();
            bleScanner = null;
        }

        if (sensorController != null) {
            sensorController.stopSensors();
            sensorController = null;
        }

        if (positionEngine != null) {
            positionEngine.release();
            positionEngine = null;
        }
    }
}
