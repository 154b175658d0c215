/*
 * Keeps subscriptions in registration order; on post it calls each accepting subscription's
 * listener on the posting thread.
 */
package events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers posted events to each subscription that takes their type.
 */
public final class EventBus {
    /**
     * Copy-on-write: post iterates a snapshot, so subscribing or clearing during delivery neither
     * throws nor changes the current round.
     */
    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();

    public void subscribe(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void post(EventType type) {
        for (Subscription subscription : subscriptions) {
            if (subscription.accepts(type)) {
                subscription.getListener().onEvent(type);
            }
        }
    }

    public void clear() {
        subscriptions.clear();
    }
}
