/*
 * Runs a filtered Bluetooth LE scan and turns matching advertisements into beacon observations.
 * setConfig builds the scan filters from a report's tags (manufacturer-data frames) and notes
 * (service-data ids). start then registers a state receiver, creates a callback and starts the
 * scan, and onScanResult updates the BeaconTracker, numbers each observation and hands it to the
 * ObservationSink. When the scan cannot start, pendingStart is set so that resume retries with a
 * pause followed by a start. setConfig should run before start, since an empty filter list only
 * marks the start as pending.
 */
package net.pelvevik.android.ips;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.ParcelUuid;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.location.data.Report;
import app.location.data.SessionSummary;
import location.TimeSync;

import events.EventBus;
import events.EventType;

import tracking.Strings;

final class BleScanner {
    private final Context context;
    private final TimeSync clock;
    private final BeaconTracker cache;
    private final EventBus eventBus;
    private final ObservationSink sink;

    BluetoothAdapter adapter;
    private List filters = new ArrayList();
    private ScanCallback scanCallback;
    boolean scanning = false;
    boolean enabled = false;
    private int scanCount = 0;
    private boolean pendingStart = false;
    private long lastScanStart;
    private static final ParcelUuid serviceUuid = ParcelUuid.fromString(Strings.decode(""));
    private final BroadcastReceiver stateReceiver = createReceiver();

    public BleScanner(Context context, TimeSync clock, BeaconTracker cache, EventBus eventBus, ObservationSink sink) {
        this.context = context;
        this.clock = clock;
        this.cache = cache;
        this.eventBus = eventBus;
        this.sink = sink;
    }
    /**
     * Matches manufacturer data for company id 0x004C whose first 18 bytes are 0x02, 0x15 and the
     * 16 UUID bytes. The mask covers bytes 0 to 17 and leaves the last 5 of the 23 bytes at zero,
     * so anything after the UUID is ignored. A malformed UUID string throws from UUID.fromString.
     */
    private ScanFilter buildManufacturerFilter(String uuid) {
        ScanFilter.Builder builder = new ScanFilter.Builder();
        ByteBuffer mData = ByteBuffer.allocate(23);
        ByteBuffer mMask = ByteBuffer.allocate(23);
        byte[] uuidBytes = BeaconCodec.encodeUuid(UUID.fromString(uuid));
        mData.put(0, (byte) 0x02); // iBeacon
        mData.put(1, (byte) 0x15); // iBeacon
        // uuid
        for (int i = 2; i <= 17; i++) {
            mData.put(i, uuidBytes[i - 2]);
        }
        for (int i = 0; i <= 17; i++) {
            // These are relative puts starting at position 0, so 18 iterations set bytes 0 to 17.
            mMask.put((byte) 0xFF);
        }
        builder.setManufacturerData(0x004C, mData.array(), mMask.array());
        return builder.build();
    }

    private boolean hasFilters() {
        return filters != null && filters.isEmpty() == false;
    }

    private ScanCallback createScanCallback() {
        return new BleScanCallback(this);
    }

    /**
     * Service data must start with 0x00, may have any byte at index 1 (mask 0), and must match 10
     * encoded id bytes at indexes 2 to 11, so encodeServiceId must return at least 10 bytes.
     */
    private ScanFilter buildServiceDataFilter(String uuid) {
        ScanFilter.Builder builder = new ScanFilter.Builder();
        ByteBuffer mData = ByteBuffer.allocate(12);
        byte[] uuidBytes = BeaconCodec.encodeServiceId(uuid);
        mData.put(0, (byte) 0x00);
        for (int i = 2; i <= 11; i++) {
            mData.put(i, uuidBytes[i - 2]);
        }
        ByteBuffer mMask = ByteBuffer.allocate(12);
        mMask.put(0, (byte) 0xFF);
        for (int i = 2; i <= 11; i++) {
            mMask.put(i, (byte) 0xFF);
        }
        builder.setServiceData(serviceUuid, mData.array(), mMask.array());
        return builder.build();
    }

    private ScanSettings buildScanSettings() {
        ScanSettings.Builder builder = new ScanSettings.Builder();
        builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        builder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                .setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT);
        return builder.build();
    }
    private BroadcastReceiver createReceiver() {
        return new StateReceiver(this);
    }

    /**
     * Stops the scan registered with the current scanCallback, which is why a restart must pause
     * before start replaces the callback.
     */
    private void stopScanning() {
        if (adapter != null && adapter.isEnabled()) {
            BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
            scanner.stopScan(scanCallback);
        }
    }

    /**
     * Record times come from converting the result's elapsed-realtime nanos through the clock,
     * while the tracker's last-update mark uses wall-clock millis. Results carrying service data
     * for serviceUuid are only timed by id, and all other results are parsed as a full beacon
     * frame. Each observation takes scanCount before the increment, so the first one gets 0. The
     * event is posted on every call, even for a null result.
     */
    final void onScanResult(ScanResult result) {
        if (result != null && result.getScanRecord() != null) {
            cache.setLastUpdate(System.currentTimeMillis());
            long timestampMillis = clock.elapsedToTime(result.getTimestampNanos());
            long scheduledTimeMs = clock.currentTime();

            if (result.getScanRecord().getServiceData(serviceUuid) != null) {
                String uuid = BeaconCodec.readServiceId(result.getScanRecord().getServiceData(serviceUuid));
                if (uuid != null) {
                    cache.recordTime(uuid, timestampMillis);
                    SessionSummary sessionRecord =
                            new SessionSummary(uuid, timestampMillis, scheduledTimeMs, result.getRssi(), scanCount);
                    incrementScanCount();
                    sink.onBeaconObservation(sessionRecord);
                }
            } else {
                String id = BeaconCodec.readId(result.getScanRecord().getBytes());
                // Runs even when id is null; trackBeacon does its own null check.
                cache.trackBeacon(result.getScanRecord().getBytes(), timestampMillis);

                if (id != null) {
                    SessionSummary sessionRecord =
                            new SessionSummary(id, timestampMillis, scheduledTimeMs, result.getRssi(), scanCount);
                    incrementScanCount();
                    sink.onBeaconObservation(sessionRecord);
                }
            }
        }
        eventBus.post(EventType.BT_OBS);
    }

    /**
     * Wraps to 0 at Integer.MAX_VALUE instead of overflowing to a negative count.
     */
    private void incrementScanCount() {
        if (scanCount == Integer.MAX_VALUE) {
            scanCount = 0;
            return;
        }

        scanCount++;
    }

    /**
     * Builds a fresh list and assigns it only at the end, so an exception from a bad tag leaves
     * the previous filters in place, while a bad note is logged and skipped. Empty strings are
     * skipped. The new filters apply from the next startScan2.
     */
    private void applyFilters(Report report) {
        List filterList = new ArrayList();

        if (report.getTags() != null) {
            for (String tag : (List<String>) report.getTags()) {
                if (!"".equals(tag)) {
                    filterList.add(buildManufacturerFilter(tag));
                }
            }
        }
        if (report.getNotes() != null) {
            for (String note : (List<String>) report.getNotes()) {
                if (!"".equals(note)) {
                    try {
                        filterList.add(buildServiceDataFilter(note));
                    } catch (Exception ex) {
                        Log.e(Strings.decode(""),
                                Strings.decode(""), ex);
                    }
                }
            }
        }
        filters = filterList;
    }

    /**
     * Returns true when the scan should be retried later, that is when the adapter is disabled or
     * startScan threw. It expects start to have set adapter.
     */
    private boolean startScan2() {
        lastScanStart = System.currentTimeMillis();
        if (adapter.isEnabled()) {
            try {
                adapter.getBluetoothLeScanner().startScan(filters, buildScanSettings(), scanCallback);
            } catch (Exception ex) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Acts only after a failed or filterless start. pause before start stops any scan and
     * unregisters the receiver so that start can register it again.
     */
    public void resume() {
        if (pendingStart) {
            pendingStart = false;
            pause();
            start();
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered, as
     * after a start with no filters, and that case is only logged.
     */
    public void pause() {
        scanning = false;
        try {
            context.unregisterReceiver(stateReceiver);
        } catch (IllegalArgumentException ex) {
            Log.w(Strings.decode(""),
                    Strings.decode(""));
        }
        stopScanning();
    }

    public void start() {
        scanning = true;
        if (hasFilters()) {
            adapter = ((BluetoothManager) context.getApplicationContext().getSystemService(Strings.decode(""))).getAdapter();
            IntentFilter filt = new IntentFilter(Strings.decode(""));
            context.registerReceiver(stateReceiver, filt);
            scanCallback = createScanCallback();
            pendingStart = startScan2();
        } else {
            Log.w(Strings.decode(""),
                    Strings.decode(""));
            // With no filters, nothing is registered or started; resume retries later.
            pendingStart = true;
        }
    }

    public void setConfig(Report report) {
        applyFilters(report);
    }
}
