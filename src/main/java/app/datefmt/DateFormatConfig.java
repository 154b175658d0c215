/*
 * Holds one shared table of date and time patterns. Each pattern map is keyed by configuration
 * strings, and each getter passes its key to FormatLookup.lookupConfig. Callers build keys by
 * joining a date setting, a time setting and a boolean flag in a fixed order, so a getter only
 * matches when the caller uses the same order and spelling as the map. A key with no match yields
 * an empty pattern string rather than an error. Three getters return fixed patterns with no
 * lookup.
 */
package app.datefmt;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * Maps format configuration keys to date and time patterns.
 *
 * Keys are matched ignoring case, for example:
 * {@code "DD/MM/YYYY" + "24 Hour" + "false"}
 *
 */
public final class DateFormatConfig {
    /**
     * Created eagerly in the static block, and the private constructor keeps it the only instance.
     */
    public static final DateFormatConfig INSTANCE;

    private DateFormatConfig() {}

    static {
        INSTANCE = new DateFormatConfig();
    }

    /**
     * Keys are the date setting, then the time setting, then the flag: "MM/DD/YYYY" + "12 Hour" +
     * "false" gives "MM/DD/YYYY12 Hourfalse" and "MMMM dd 'at' h:mma". Every true entry drops the
     * day and month and shows only the weekday.
     */
    private static final HashMap fullDateTimeFormats = MapsKt.hashMapOf(
            new Pair("DD/MM/YYYY24 Hourtrue", "EEEE 'at' HH:mm"),
            new Pair("DD/MM/YYYY12 Hourtrue", "EEEE 'at' h:mma"),
            new Pair("DD/MM/YYYY24 Hourfalse", "dd MMMM 'at' HH:mm"),
            new Pair("DD/MM/YYYY12 Hourfalse", "dd MMMM 'at' h:mma"),
            new Pair("MM/DD/YYYY24 Hourtrue", "EEEE 'at' HH:mm"),
            new Pair("MM/DD/YYYY12 Hourtrue", "EEEE 'at' h:mma"),
            new Pair("MM/DD/YYYY24 Hourfalse", "MMMM dd 'at' HH:mm"),
            new Pair("MM/DD/YYYY12 Hourfalse", "MMMM dd 'at' h:mma"),
            new Pair("YYYY/MM/DD24 Hourtrue", "EEEE 'at' HH:mm"),
            new Pair("YYYY/MM/DD12 Hourtrue", "EEEE 'at' h:mma"),
            new Pair("YYYY/MM/DD24 Hourfalse", "MMMM dd 'at' HH:mm"),
            new Pair("YYYY/MM/DD12 Hourfalse", "MMMM dd 'at' h:mma"));

    /**
     * A true flag gives a time and a false flag gives a day and month, so "24 Hourfalse" yields
     * "dd MMM", which prints like "05 Mar".
     */
    private static final HashMap timeFormats = MapsKt.hashMapOf(
            new Pair("24 Hourtrue", "HH:mm"),
            new Pair("12 Hourtrue", "h:mma"),
            new Pair("24 Hourfalse", "dd MMM"),
            new Pair("12 Hourfalse", "MMM dd"));

    private static final HashMap weekdayTimeFormats = MapsKt.hashMapOf(
            new Pair("24 Hour", "HH:mm EEEE MMMM dd"),
            new Pair("12 Hour", "h:mma EEEE MMMM dd"));

    /**
     * Only the 12-hour true entry differs from its false twin. "hh:mm a" pads the hour and puts a
     * space before the marker, so 9:05 in the morning gives "09:05 AM" instead of "9:05AM", with
     * the marker text depending on the locale.
     */
    private static final HashMap timeOnlyFormats = MapsKt.hashMapOf(
            new Pair("24 Hourfalse", "HH:mm"),
            new Pair("24 Hourtrue", "HH:mm"),
            new Pair("12 Hourfalse", "h:mma"),
            new Pair("12 Hourtrue", "hh:mm a"));

    private static final HashMap shortTimeFormats = MapsKt.hashMapOf(
            new Pair("24 Hour", "HH:mm"),
            new Pair("12 Hour", "h:mma"));

    private static final HashMap numericDateFormats = MapsKt.hashMapOf(
            new Pair("MM/DD/YYYY", "MM-dd-yyyy"),
            new Pair("DD/MM/YYYY", "dd-MM-yyyy"),
            new Pair("YYYY/MM/DD", "yyyy-MM-dd"));

    /**
     * The quoted '\n' is a literal newline in the output, which puts day and month on separate
     * lines, such as "Mar" above "5" for MM/DD/YYYY.
     */
    private static final HashMap shortDateTimeFormats = MapsKt.hashMapOf(
            new Pair("MM/DD/YYYY", "MMM'\n'd"),
            new Pair("DD/MM/YYYY", "d'\n'MMM"),
            new Pair("YYYY/MM/DD", "d'\n'MMM"));

    private static final HashMap longDateFormats = MapsKt.hashMapOf(
            new Pair("MM/DD/YYYY", "MMMM' 'd"),
            new Pair("DD/MM/YYYY", "d' 'MMMM"),
            new Pair("YYYY/MM/DD", "d' 'MMMM"));

    private static final HashMap timeAndDateFormats = MapsKt.hashMapOf(
            new Pair("24 Hour", "HH:mm, MMM d"),
            new Pair("12 Hour", "h:mma, MMM d"));

    /**
     * Unlike numericDateFormats, these patterns keep slashes as separators.
     */
    private static final HashMap slashDateFormats = MapsKt.hashMapOf(
            new Pair("DD/MM/YYYY", "dd/MM/yyyy"),
            new Pair("MM/DD/YYYY", "MM/dd/yyyy"),
            new Pair("YYYY/MM/DD", "yyyy/MM/dd"));

    public final String fullDateTimeFormat(String config) {
        Intrinsics.checkNotNullParameter(config, "config");
        return FormatLookup.lookupConfig(fullDateTimeFormats, config);
    }

    public final String timeFormat(String config) {
        Intrinsics.checkNotNullParameter(config, "config");
        return FormatLookup.lookupConfig(timeFormats, config);
    }

    public final String weekdayTimeFormat(String config) {
        Intrinsics.checkNotNullParameter(config, "config");
        return FormatLookup.lookupConfig(weekdayTimeFormats, config);
    }
    public final String timeOnlyFormat(String config) {
        Intrinsics.checkNotNullParameter(config, "config");
        return FormatLookup.lookupConfig(timeOnlyFormats, config);
    }

    public final String shortTimeFormat(String config) {
        Intrinsics.checkNotNullParameter(config, "config");
        return FormatLookup.lookupConfig(shortTimeFormats, config);
    }

    public final String numericDateFormat(String config) {
        Intrinsics.checkNotNullParameter(config, "config");
        return FormatLookup.lookupConfig(numericDateFormats, config);
    }

    public final String shortDateTimeFormat(String config) {
        Intrinsics.checkNotNullParameter(config, "config");
        return FormatLookup.lookupConfig(shortDateTimeFormats, config);
    }

    public final String longDateFormat(String config) {
        Intrinsics.checkNotNullParameter(config, "config");
        return FormatLookup.lookupConfig(longDateFormats, config);
    }

    public final String timeAndDateFormat(String config) {
        Intrinsics.checkNotNullParameter(config, "config");
        return FormatLookup.lookupConfig(timeAndDateFormats, config);
    }

    public final String timePattern() {
        return "HH:mm";
    }

    public final String weekdayMonthDayPattern() {
        return "EEEE MMMM d";
    }

    /**
     * Parentheses are not pattern letters, so they are copied as they are: 5 March gives "(05
     * March)".
     */
    public final String dayMonthPattern() {
        return "(dd MMMM)";
    }

    public final String slashDateFormat(String config) {
        Intrinsics.checkNotNullParameter(config, "config");
        return FormatLookup.lookupConfig(slashDateFormats, config);
    }
}
