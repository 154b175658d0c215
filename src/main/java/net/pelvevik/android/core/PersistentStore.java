/*
 * Buffers observation text in two lists: the add methods append to pending, and clear moves
 * everything pending onto the end of stored. The other two methods each empty one list. Every
 * method is synchronized on the same instance, so an entry added while clear runs lands either in
 * the moved batch or in the next one, never between them.
 */
package net.pelvevik.android.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.location.data.Reading;
import app.location.data.SessionSummary;
import location.LocationReading;

/**
 * Queues the SDK's observations (messages, beacon sightings, steps, fixes) as they come in.
 * {@link #clear()} closes the pending entries into the stored batch that is handed on for upload;
 * the upload endpoint itself is among the SDK's hidden strings.
 */
public final class PersistentStore {
    private final List<String> pending = new ArrayList<>();
    private final List<String> stored = new ArrayList<>();

    public PersistentStore(Context context, String appKey, DeviceTokenProvider tokenProvider, SdkPreferences prefs) {
    }

    synchronized void addName(String name) {
        pending.add(name);
    }

    synchronized void addSummary(SessionSummary summary) {
        // Only the toString() text is kept, so later changes to the summary object do not alter
        // what is queued.
        pending.add(summary.toString());
    }

    synchronized void addReading(Reading reading) {
        pending.add(reading.toString());
    }

    synchronized void addLocation(LocationReading location) {
        pending.add(location.toString());
    }

    synchronized void clear() {
        stored.addAll(pending);
        pending.clear();
    }

    synchronized void clearStored() {
        stored.clear();
    }

    synchronized void clearPending() {
        pending.clear();
    }
}
