/*
 * Any event more than 60 000 ms after the previous flush queues core.clearEventQueue on the
 * provider executor and restamps the time. The stamp starts at 0, so the very first event always
 * flushes.
 */
package net.pelvevik.android.ips;

import events.EventType;
import events.Listener;

// Hands the queued observations on at most once a minute while events come in.
final class DataListener implements Listener {
    private long lastFlushMillis;
    final IpsProvider provider;

    DataListener(IpsProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onEvent(EventType type) {
        if (System.currentTimeMillis() - lastFlushMillis > 60 * 1000) {
            provider.executor.execute(() -> provider.core.clearEventQueue());
            lastFlushMillis = System.currentTimeMillis();
        }
    }
}
