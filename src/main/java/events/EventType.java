/*
 * all() returns values(), a new array on each call, in declaration order.
 */
package events;

/**
 * The kinds of event posted on the SDK's {@link EventBus}.
 */
public enum EventType {
    BT_OBS,
    GEO_OBS,
    ROTATION_VECTOR,
    ACCELEROMETER,
    STEP,
    POLL;

    public static EventType[] all() {
        return values();
    }
}
