/*
 * EventBus calls onEvent with each posted type that the subscription accepts.
 */
package events;

public interface Listener {
    void onEvent(EventType type);
}
