/*
 * Pairs a listener with the event types it accepts; EventBus checks accepts before delivering.
 */
package events;

import java.util.Arrays;
import java.util.List;

/**
 * A named listener for the given event types.
 */
public final class Subscription {
    private final String name;
    private final List<EventType> types;
    private final Listener listener;

    public Subscription(String name, EventType[] types, Listener listener) {
        this.name = name;
        // Arrays.asList wraps the given array without copying, so later writes to that array
        // change which types are accepted.
        this.types = Arrays.asList(types);
        this.listener = listener;
    }

    boolean accepts(EventType type) { return types.contains(type); }

    Listener getListener() { return listener; }
}
