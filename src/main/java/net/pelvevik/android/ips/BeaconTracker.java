/*
 * Keeps two concurrent per-beacon tables fed by scans: the newest reading level for each
 * identified beacon frame, and the latest observation time for each id, whether it came from a
 * full frame or a bare id. trackBeacon updates both tables and recordTime updates only the times.
 * getBeacons and getLatestEntries copy the tables into fresh lists for callers, and lastUpdate is
 * a timestamp set from outside.
 */
package net.pelvevik.android.ips;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.location.data.Marker;
import app.location.data.Sample;
import location.TimeSync;

final class BeaconTracker {

    private final Map beacons = new ConcurrentHashMap();
    private final Map latestTimes = new ConcurrentHashMap();
    private final TimeSync clock;
    private long lastUpdate;

    public BeaconTracker(TimeSync clock) {
        this.clock = clock;
    }

    /**
     * Keeps the largest timestamp per id. An absent id counts as 0, so a first timestamp of 0 or
     * below is never stored.
     */
    private void updateLatest(String beacon, long timestamp) {
        Long current = (Long) latestTimes.get(beacon);
        long ts = current == null ? 0L : current;
        if (timestamp > ts) {
            latestTimes.put(beacon, timestamp);
        }
    }

    /**
     * A level of -1 from the codec means there is no usable level, and the beacon's sample is left
     * untouched. The sample's time comes from the clock, not from the frame's timestamp.
     */
    private void updateBeacon(byte[] frame, String id) {
        int level = BeaconCodec.readLevel(frame);
        if (level == -1) {
            return;
        }
        Sample sample = (Sample) beacons.get(id);
        if (sample == null) {
            sample = new Sample(id);
        }
        sample.setCount(level);
        sample.setTimestamp(clock.currentTime());
        beacons.put(id, sample);
    }

    public List getBeacons() {
        return new ArrayList(beacons.values());
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public List getLatestEntries() {
        List result = new ArrayList();
        Set<Map.Entry> entries = (Set<Map.Entry>) latestTimes.entrySet();
        for (Map.Entry entry : entries) {
            result.add(new Marker((String) entry.getKey(), ((Long) entry.getValue()).longValue()));
        }
        return result;
    }

    public void setLastUpdate(long value) {
        lastUpdate = value;
    }

    public void recordTime(String id, long timestamp) {
        if (id == null) {
            return;
        }
        updateLatest(id, timestamp);
    }

    /**
     * The latest time is recorded even when the frame has no usable level.
     */
    public void trackBeacon(byte[] frame, long timestamp) {
        String id = BeaconCodec.readId(frame);
        if (id == null) {
            return;
        }
        updateBeacon(frame, id);
        updateLatest(id, timestamp);
    }
}
