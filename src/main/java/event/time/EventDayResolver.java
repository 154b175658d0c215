/*
 * Finds the local calendar date on which a program item starts and returns midnight of that date.
 * The item's start value is treated as seconds, turned into a Date and read in the given time
 * zone. Any exception is caught and turned into a Kotlin Result failure, which then falls back to
 * the current time.
 */
package event.time;

import kotlin.jvm.internal.Intrinsics;

import at.intros.api.models.EventProgramItem;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import kotlin.Result;

public final class EventDayResolver {
    // Start of the item's day, or the current date if it cannot be computed.
    public final Date startOfDay(EventProgramItem item, TimeZone timeZone) {
        Object result;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        try {
            Result.Companion companion = Result.Companion;
            Calendar calendar = Calendar.getInstance();
            // The start value is multiplied by 1000 because Date expects milliseconds; for
            // example, 86400 becomes 86400000 ms, one day after the epoch.
            calendar.setTime(new Date(item.getDateStart() * 1000));
            // Setting the zone after the time keeps the instant and only changes how the year,
            // month and day fields below are computed.
            calendar.setTimeZone(timeZone);
            // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the new
            // GregorianCalendar sets that date at midnight in the JVM default time zone, not the
            // zone passed in.
            result = new GregorianCalendar(calendar.get(1), calendar.get(2), calendar.get(5)).getTime();
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = kotlin.ResultKt.createFailure(th);
        }
        // On failure the result is replaced by the current moment, which has a time of day rather
        // than midnight.
        if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
            result = new Date();
        }
        return (Date) result;
    }
}
