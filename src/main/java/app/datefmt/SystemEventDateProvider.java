/*
 * Implements EventDateProvider by formatting millisecond timestamps as fixed-layout text and by
 * saving an event's container configuration to MessageStore.
 */
package app.datefmt;

import app.container.ChatTheme;
import app.container.ContainerEntity;
import app.container.MessageStore;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SystemEventDateProvider implements EventDateProvider {
    public static final Companion Companion = new Companion(null);

    @Override
    public boolean handleEvent(ContainerEntity event, boolean converted) {
        // Returns true only when a configuration is found and saved and converted is false; a null
        // event or null configuration saves nothing and returns false.
        if (event != null) {
            ChatTheme config = event.getContainerConfig();
            if (config != null) {
                MessageStore.save(config);
                return !converted;
            }
        }
        return false;
    }

    @Override
    public String getTrackingEventDate(long milliseconds) {
        // Locale.UK keeps the field layout fixed whatever the device locale is. The zone is the
        // JVM default, so 0 gives "1970-01-01 00:00:00.000" only when that default is UTC.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.UK);
        String format = simpleDateFormat.format(new Date(milliseconds));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }
}
