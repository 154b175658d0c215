package tracking;

import events.EventType;
import events.Listener;

final class RefreshListener implements Listener {
    private long lastRefreshMillis;
    final LocationProvider provider;

    RefreshListener(LocationProvider provider) {
        this.provider = provider;
    }

    private void refresh() {
        provider.coreSink.clearEventQueue();
    }

    @Override
    public void onEvent(EventType type) {
        if (System.currentTimeMillis() - lastRefreshMillis > 60 * 1000) {
            if (provider.coreSink != null) {
                provider.executor.execute(() -> {
                    refresh();
                });
                lastRefreshMillis = System.currentTimeMillis();
            }
        }
    }
}
