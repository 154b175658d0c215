/*
 * Wraps the fragment's private date formatter as a two-argument function, so the list adapter can
 * format a timestamp with or without the time.
 */
package app.notifications;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class DateFormatAdapter extends FunctionReferenceImpl implements Function2 {
    DateFormatAdapter(Object obj) {
        super(2, obj, NotificationsFragment.class, "formatNotificationsDate", "formatNotificationsDate(JZ)Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object date, Object showTime) {
        // Unboxes the generic arguments; a date that is not a Number or a flag that is not a
        // Boolean fails with ClassCastException.
        return invoke(((Number) date).longValue(), ((Boolean) showTime).booleanValue());
    }

    public final String invoke(long date, boolean showTime) {
        return NotificationsFragment.access$formatNotificationsDate((NotificationsFragment) this.receiver, date, showTime);
    }
}
