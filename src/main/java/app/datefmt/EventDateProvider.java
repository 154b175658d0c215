/*
 * Declares a source of formatted tracking dates and an event handler, and the nested class
 * supplies the variant with omitted arguments.
 */
package app.datefmt;

import app.container.ContainerEntity;

/**
 * Returns tracking event date.
 */
public interface EventDateProvider {
    String getTrackingEventDate(long milliseconds);
    boolean handleEvent(ContainerEntity event, boolean converted);

    abstract class EventDateProviderDefaults {
        /**
         * Bit 1 of the mask means the time was omitted, so the current time in milliseconds is
         * used; a non-null last argument is rejected.
         */
        public static /* synthetic */ String getTrackingEventDate(EventDateProvider eventDateProvider, long j, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTrackingEventDate");
            }
            if ((i & 1) != 0) {
                j = System.currentTimeMillis();
            }
            return eventDateProvider.getTrackingEventDate(j);
        }
    }
}
