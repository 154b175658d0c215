/*
 * Turns timestamps into display strings according to two mutable settings, a time setting and a
 * date setting, which setFormatConfig replaces together. Each formatting method builds a key from
 * those settings, sometimes adding an event flag, asks DateFormatConfig for the matching pattern,
 * creates a fresh SimpleDateFormat for the default locale, picks a time zone and formats the
 * seconds value times 1000. Methods choose the zone differently: some resolve a zone id through
 * formatWithZone, some force the default zone, and formatDateRange takes a TimeZone directly. The
 * two $default statics fill in omitted trailing arguments according to a bit mask.
 */
package app.datefmt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Result;

/**
 * Formats dates with the stored time and date format configuration.
 * Timestamps are given in seconds.
 */
public final class DateFormatter {
    public static final Companion Companion = new Companion(null);

    /**
     * The initial values are map keys themselves, so formatting works before setFormatConfig is
     * called; formatTimeInZone then uses "HH:mm".
     */
    private String timeConfig = "24 Hour";
    private String dateConfig = "DD/MM/YYYY";

    // falls back to the default time zone when the given id cannot be resolved
    private final String formatWithZone(SimpleDateFormat dateFormat, long seconds, String timeZoneId) {
        Object result = null;
        try {
            Result.Companion result2 = Result.Companion;
            result = TimeZone.getTimeZone(timeZoneId);
        } catch (Throwable th) {
            Result.Companion result2 = Result.Companion;
            result = kotlin.ResultKt.createFailure(th);
        }
        // The default zone is used only when getTimeZone throws. An id that getTimeZone does not
        // recognise returns the GMT zone without throwing, so such ids format in GMT.
        dateFormat.setTimeZone((TimeZone) ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null ? TimeZone.getDefault() : result));
        // Converts seconds to milliseconds: 1,700,000,000 becomes 1,700,000,000,000.
        String format = dateFormat.format(new Date(seconds*1000));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public final String formatWeekdayTime(long seconds, String timeZoneId) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DateFormatConfig.INSTANCE.weekdayTimeFormat(timeConfig), Locale.getDefault());
        return formatWithZone(dateFormat, seconds, timeZoneId);
    }

    /**
     * The key is the time setting plus the flag: "24 Hour" with true gives "24 Hourtrue" and
     * "HH:mm", while false gives "24 Hourfalse" and the date pattern "dd MMM".
     */
    public final String formatTimeDefaultZone(long seconds, boolean isEvent) {
        DateFormat dateFormat = new SimpleDateFormat(DateFormatConfig.INSTANCE.timeFormat(timeConfig+isEvent), Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());
        String format = dateFormat.format(new Date(seconds*1000));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * No zone is set here, so the formatter keeps the JVM default zone it was created with.
     */
    public final String formatNumericDate(long seconds) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DateFormatConfig.INSTANCE.numericDateFormat(dateConfig), Locale.getDefault());
        String format = dateFormat.format(new Date(seconds*1000));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public final String formatNumericDateInZone(long seconds, String timeZoneId) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DateFormatConfig.INSTANCE.numericDateFormat(dateConfig), Locale.getDefault());
        return formatWithZone(dateFormat, seconds, timeZoneId);
    }

    public final String formatWithPattern(long seconds, String timeZoneId, String pattern) {
        // A null pattern falls back to the slash date pattern, such as "dd/MM/yyyy" for
        // "DD/MM/YYYY".
        DateFormat dateFormat = new SimpleDateFormat(pattern==null?DateFormatConfig.INSTANCE.slashDateFormat(dateConfig):pattern, Locale.getDefault());
        Object result = null;
        try {
            Result.Companion result2 = Result.Companion;
            result = TimeZone.getTimeZone(timeZoneId);
        } catch (Throwable th) {
            Result.Companion result2 = Result.Companion;
            result = kotlin.ResultKt.createFailure(th);
        }
        // Uses the same zone fallback as formatWithZone, written inline.
        dateFormat.setTimeZone((TimeZone) ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null ? TimeZone.getDefault() : result));
        String format = dateFormat.format(new Date(seconds*1000));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public final String formatTimeForConfig(long seconds, String timeZoneId, Boolean isEvent) {
        // The key is the time setting plus the flag as text, so "12 Hour" with true gives "12
        // Hourtrue" and "hh:mm a".
        SimpleDateFormat dateFormat = new SimpleDateFormat(DateFormatConfig.INSTANCE.timeOnlyFormat(timeConfig+isEvent), Locale.getDefault());
        return formatWithZone(dateFormat, seconds, timeZoneId);
    }

    public final String formatLongDate(long seconds, String timeZoneId) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DateFormatConfig.INSTANCE.longDateFormat(dateConfig), Locale.getDefault());
        return formatWithZone(dateFormat, seconds, timeZoneId);
    }

    /**
     * Shows start and end times and then only the start's day, such as "09:00 - 10:30 (05 March)"
     * under "24 Hour". The end day is never printed, even when it differs from the start day.
     */
    public final String formatDateRange(Date dateStart, Date dateEnd, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(dateStart, "dateStart");
        Intrinsics.checkNotNullParameter(dateEnd, "dateEnd");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        DateFormatConfig dateConfig1 = DateFormatConfig.INSTANCE;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateConfig1.shortTimeFormat(timeConfig), Locale.getDefault());
        simpleDateFormat.setTimeZone(timeZone);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(dateConfig1.dayMonthPattern(), Locale.getDefault());
        simpleDateFormat2.setTimeZone(timeZone);
        StringBuilder sb = new StringBuilder();
        // format(Object) accepts the Long from getTime as milliseconds, so passing a Date or its
        // millis gives the same text.
        sb.append(simpleDateFormat.format(new Date(dateStart.getTime()))).append(" - ").append(simpleDateFormat.format(dateEnd.getTime()))
                .append(" ").append(simpleDateFormat2.format(dateStart.getTime()));
        return sb.toString();
    }

    public final String formatTimeAndDate(long seconds) {
        DateFormat dateFormat = new SimpleDateFormat(DateFormatConfig.INSTANCE.timeAndDateFormat(timeConfig), Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());
        String format = dateFormat.format(new Date(seconds*1000));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public final String formatWeekdayMonthDay(long seconds, String timeZoneId) {
        return formatWithZone(new SimpleDateFormat(DateFormatConfig.INSTANCE.weekdayMonthDayPattern(), Locale.getDefault()), seconds, timeZoneId);
    }

    public final String formatShortDateTime(long seconds, String timeZoneId) {
        return formatWithZone(new SimpleDateFormat(DateFormatConfig.INSTANCE.shortDateTimeFormat(dateConfig), Locale.getDefault()), seconds, timeZoneId);
    }

    public final String formatDynamicPattern(long seconds, boolean isEvent) {
        // The order must match DateFormatConfig's keys: "DD/MM/YYYY" + "24 Hour" + false gives
        // "DD/MM/YYYY24 Hourfalse" and "dd MMMM 'at' HH:mm".
        String configKey = dateConfig + timeConfig + isEvent;
        String fullDateTimeFormat = DateFormatConfig.INSTANCE.fullDateTimeFormat(configKey);
        DateFormat dateFormat = new SimpleDateFormat(fullDateTimeFormat, Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());
        String format = dateFormat.format(new Date(seconds*1000));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public final String formatTimeInZone(long seconds, String timeZoneId) {
        return formatWithZone(new SimpleDateFormat(DateFormatConfig.INSTANCE.shortTimeFormat(timeConfig), Locale.getDefault()), seconds, timeZoneId);
    }

    // parses "HH:mm" and reformats it; a missing input formats the current time, a failure gives ""
    public final String parseAndFormatTime(String str) {
        DateFormatConfig dateConfig1 = DateFormatConfig.INSTANCE;
        SimpleDateFormat outputSdf = new SimpleDateFormat(dateConfig1.shortTimeFormat(timeConfig), Locale.getDefault());
        SimpleDateFormat inputSdf = new SimpleDateFormat(dateConfig1.timePattern(), Locale.getDefault());
        Object result = null;
        try {
            Result.Companion result2 = Result.Companion;
            Date value;
            // An unparseable string makes parse throw, which lands in the catch and yields "". For
            // example, "14:05" under "12 Hour" gives "2:05PM"; both formatters use the default
            // zone, so the clock time survives.
            if (str == null || (value = inputSdf.parse(str)) == null) {
                value = new Date();
            }
            result = outputSdf.format(value);
        } catch (Throwable th) {
            Result.Companion result2 = Result.Companion;
            result = kotlin.ResultKt.createFailure(th);
        }
        Object exceptionOrNull = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        return (String) (exceptionOrNull == null ? result : "");
    }

    /**
     * Both values must match the map keys apart from case, because a lookup with no match yields
     * an empty pattern.
     */
    public final void setFormatConfig(String timeFormat, String dateFormat) {
        Intrinsics.checkNotNullParameter(timeFormat, "timeFormat");
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        this.timeConfig = timeFormat;
        this.dateConfig = dateFormat;
    }

    /**
     * Has no members and exists only as the static Companion instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }

    /**
     * Bit 4 of the mask means isEvent was omitted, so it becomes false and the lookup key ends in
     * "false".
     */
    public static String formatTimeForConfig$default(DateFormatter dateFormatter, long j, String str, Boolean bool, int i, Object obj) {
        return dateFormatter.formatTimeForConfig(j, str, (i & 4) != 0 ? Boolean.FALSE : bool);
    }

    /**
     * Bit 2 of the mask means the zone id was omitted, so the default zone's id is used.
     */
    public static String formatTimeInZone$default(DateFormatter dateFormatter, long j, String str, int i, Object obj) {
        return dateFormatter.formatTimeInZone(j, (i & 2) != 0 ? TimeZone.getDefault().getID() : str);
    }
}
