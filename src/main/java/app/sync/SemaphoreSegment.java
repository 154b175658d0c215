/*
 * One segment of a semaphore's waiter queue. It holds an atomic slot array whose length comes from
 * SemaphoreConstants.getSegmentSize() and is linked to a previous segment through Segment.
 * Cancellation overwrites a slot with a marker and reports it to the segment.
 */
package app.sync;

import Dc.IoCoroutineContext;
import app.internal.Segment;

import java.util.concurrent.atomic.AtomicReferenceArray;

final class SemaphoreSegment extends Segment {
    private final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.getSegmentSize());

    public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
        super(id, previous, pointers);
    }

    @Override
    public int getNumberOfSlots() {
        return SemaphoreConstants.getSegmentSize();
    }

    // A cancelled waiter's slot is replaced by the cancellation marker.
    @Override
    public void onCancellation(int index, Throwable cause, IoCoroutineContext coroutineContext) {
        // The slot is overwritten with the marker before onSlotCleaned, so the segment counts a
        // slot that already shows as cancelled.
        getSlots().set(index, SemaphoreConstants.getCancelledMarker());
        onSlotCleaned();
    }

    public final AtomicReferenceArray getSlots() {
        return this.slots;
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
