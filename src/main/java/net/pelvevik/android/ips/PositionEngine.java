/*
 * Holds the beacon list from process, the latest accepted observation per label and the newest
 * step time, and turns them into one position. accept filters what comes in, getLatestPosition
 * prunes old or unknown entries while it picks the strongest, and release empties both maps.
 * Observations sit in a ConcurrentHashMap, so removing entries during the loop over its values is
 * allowed.
 */
package net.pelvevik.android.ips;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.location.data.ItemList;
import app.location.data.Marker;
import app.location.data.Reading;
import app.location.data.SessionSummary;
import app.location.data.SignalRecord;
import location.LocationReading;
import location.TimeSync;

/**
 * Positions the device by proximity: among the known beacons heard within the record age, the one
 * with the strongest signal gives the position's surface. Observations weaker than the RSSI
 * threshold are not taken; steps keep the last position current.
 */
final class PositionEngine {
    private static final double DEFAULT_MAX_AGE_SECONDS = 10;

    private final TimeSync clock;
    private final double maxAgeMillis;
    private final Integer minRssi;
    private Map beacons = new HashMap();
    private final Map observations = new ConcurrentHashMap();
    private long lastStepTime;

    // wifiRssiThreshold: Wi-Fi is not scanned by this engine.
    PositionEngine(TimeSync clock, Double maxRecordAge, Integer minRssi, Integer wifiRssiThreshold) {
        this.clock = clock;
        // maxRecordAge is in seconds: null gives 10, i.e. 10000 ms, and 2.5 gives 2500 ms.
        this.maxAgeMillis = (maxRecordAge == null ? DEFAULT_MAX_AGE_SECONDS : maxRecordAge) * 1000;
        this.minRssi = minRssi;
    }

    void process(ItemList beaconList) {
        Map known = new HashMap();
        for (Object o : beaconList.getItems()) {
            SignalRecord record = (SignalRecord) o;
            known.put(record.getSource(), record);
        }
        // The map is built aside and swapped in whole; beacons are keyed by getSource, and a later
        // record with the same source replaces the earlier one.
        beacons = known;
    }

    boolean accept(SessionSummary observation) {
        // The count is compared as the signal: with minRssi -75, a count of -80 is refused and -70
        // accepted, while a null minRssi takes every known beacon. A newer observation of a label
        // replaces the older one.
        if (!beacons.containsKey(observation.getLabel())
                || (minRssi != null && observation.getCount() < minRssi)) {
            return false;
        }
        observations.put(observation.getLabel(), observation);
        return true;
    }

    void addReading(Reading step) {
        lastStepTime = Math.max(lastStepTime, step.getStartTime());
    }

    LocationReading getLatestPosition() {
        long now = clock.currentTime();
        Map known = beacons;
        SessionSummary strongest = null;
        int heard = 0;
        for (Object o : observations.values()) {
            SessionSummary observation = (SessionSummary) o;
            if (now - observation.getStartTime() > maxAgeMillis
                    || !known.containsKey(observation.getLabel())) {
                observations.remove(observation.getLabel());
                continue;
            }
            heard++;
            // Strict > keeps the first one met on a tie, and the map's iteration order is
            // unspecified, so which of two equal beacons wins is not fixed.
            if (strongest == null || observation.getCount() > strongest.getCount()) {
                strongest = observation;
            }
        }
        if (strongest == null) {
            return null;
        }
        SignalRecord beacon = (SignalRecord) known.get(strongest.getLabel());
        // The time is the later of observation and step, e.g. observation 5000 and step 7000 give
        // 7000; heard counts every fresh observation, not just the strongest.
        return new LocationReading(Math.max(strongest.getStartTime(), lastStepTime), 0, 0,
                beacon.getLabel(), heard, 0,
                strongest.getCount(), Marker.decodeString(""));
    }

    void release() {
        observations.clear();
        beacons = new HashMap();
    }
}
