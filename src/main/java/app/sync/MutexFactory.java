/*
 * Creates MutexImpl instances and exposes the shared NO_OWNER marker symbol.
 */
package app.sync;

import app.internal.Symbol;

public abstract class MutexFactory {
    private static final Symbol alreadyLockedMarker = new Symbol("ALREADY_LOCKED_BY_OWNER");
    private static final Symbol noOwnerMarker = new Symbol("NO_OWNER");

    public static final Mutex createMutex(boolean fair) {
        return new MutexImpl(fair);
    }

    /**
     * Bit 0 of mask means fair was omitted, so it defaults to false; the marker argument is not
     * read here.
     */
    public static Mutex createMutex(boolean fair, int mask, Object marker) {
        if ((mask & 1) != 0) {
            fair = false;
        }
        return createMutex(fair);
    }

    public static final Symbol getNoOwnerMarker() {
        return noOwnerMarker;
    }
}
