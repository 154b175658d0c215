/*
 * Thread-safe tally for one stream of a running total and how much of it is acknowledged. update
 * never lowers either value.
 */
package app.flow;

public final class WindowCounter {
    private long total;
    private long acknowledged;
    /**
     * Used only in toString to tell counters apart.
     */
    private final int streamId;

    // Default-arguments form of update: bit 1 zeroes totalDelta, bit 2 zeroes acknowledgedDelta.
    public static void update$default(WindowCounter counter, long totalDelta, long acknowledgedDelta, int defaultsMask, Object marker) {
        counter.update((defaultsMask & 1) != 0 ? 0L : totalDelta, (defaultsMask & 2) != 0 ? 0L : acknowledgedDelta);
    }

    /**
     * The part of the total that has not been acknowledged yet.
     */
    public synchronized long getUnacknowledged() {
        return total - acknowledged;
    }

    public synchronized void update(long totalDelta, long acknowledgedDelta) {
        // Deltas must be zero or more, so neither counter goes down. These two checks run before
        // any field changes.
        if (totalDelta < 0) {
            throw new IllegalStateException("Check failed.".toString());
        }
        if (acknowledgedDelta < 0) {
            throw new IllegalStateException("Check failed.".toString());
        }
        total += totalDelta;
        acknowledged += acknowledgedDelta;
        // Checked after both additions, so a failing call keeps the new values. For example, with
        // total 10 and acknowledged 4, update(0, 7) throws with acknowledged already at 11.
        if (acknowledged > total) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    @Override
    public String toString() {
        return "WindowCounter(streamId=" + streamId + ", total=" + total + ", acknowledged=" + acknowledged + ", unacknowledged=" + getUnacknowledged() + ")";
    }

    public WindowCounter(int i) {
        this.streamId = i;
    }
}
