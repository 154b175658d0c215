package app.datefmt;

import Mc.t_2;

import java.util.HashMap;

import yc.q_2;

import zc.M_2;

/**
 * Maps format configuration keys to date and time patterns.
 *
 * Keys are matched ignoring case, for example:
 * {@code "DD/MM/YYYY" + "24 Hour" + "false"}
 *
 */
public final class DateFormatConfig {
    public static final DateFormatConfig INSTANCE;

    private DateFormatConfig() {}

    static {
        INSTANCE = new DateFormatConfig();
    }

    /**
     * Keys are date config, then time config, then "true" or "false" joined with no separator, so
     * "DD/MM/YYYY" + "24 Hour" + true looks up "DD/MM/YYYY24 Hourtrue". The true forms show the
     * weekday and the false forms show day and month.
     */
    private static final HashMap fullDateTimeFormats = M_2.i(
            new q_2("DD/MM/YYYY24 Hourtrue", "EEEE 'at' HH:mm"),
            new q_2("DD/MM/YYYY12 Hourtrue", "EEEE 'at' h:mma"),
            new q_2("DD/MM/YYYY24 Hourfalse", "dd MMMM 'at' HH:mm"),
            new q_2("DD/MM/YYYY12 Hourfalse", "dd MMMM 'at' h:mma"),
            new q_2("MM/DD/YYYY24 Hourtrue", "EEEE 'at' HH:mm"),
            new q_2("MM/DD/YYYY12 Hourtrue", "EEEE 'at' h:mma"),
            new q_2("MM/DD/YYYY24 Hourfalse", "MMMM dd 'at' HH:mm"),
            new q_2("MM/DD/YYYY12 Hourfalse", "MMMM dd 'at' h:mma"),
            new q_2("YYYY/MM/DD24 Hourtrue", "EEEE 'at' HH:mm"),
            new q_2("YYYY/MM/DD12 Hourtrue", "EEEE 'at' h:mma"),
            new q_2("YYYY/MM/DD24 Hourfalse", "MMMM dd 'at' HH:mm"),
            new q_2("YYYY/MM/DD12 Hourfalse", "MMMM dd 'at' h:mma"));

    /**
     * Keys are time config followed by the Boolean flag. With false the pattern shows the date
     * instead of the time.
     */
    private static final HashMap timeFormats = M_2.i(
            new q_2("24 Hourtrue", "HH:mm"),
            new q_2("12 Hourtrue", "h:mma"),
            new q_2("24 Hourfalse", "dd MMM"),
            new q_2("12 Hourfalse", "MMM dd"));

    private static final HashMap weekdayTimeFormats = M_2.i(
            new q_2("24 Hour", "HH:mm EEEE MMMM dd"),
            new q_2("12 Hour", "h:mma EEEE MMMM dd"));

    /**
     * Keys are time config followed by the Boolean flag. Only "12 Hourtrue" uses a padded hour
     * with a spaced AM/PM marker.
     */
    private static final HashMap timeOnlyFormats = M_2.i(
            new q_2("24 Hourfalse", "HH:mm"),
            new q_2("24 Hourtrue", "HH:mm"),
            new q_2("12 Hourfalse", "h:mma"),
            new q_2("12 Hourtrue", "hh:mm a"));

    private static final HashMap shortTimeFormats = M_2.i(
            new q_2("24 Hour", "HH:mm"),
            new q_2("12 Hour", "h:mma"));

    private static final HashMap numericDateFormats = M_2.i(
            new q_2("MM/DD/YYYY", "MM-dd-yyyy"),
            new q_2("DD/MM/YYYY", "dd-MM-yyyy"),
            new q_2("YYYY/MM/DD", "yyyy-MM-dd"));

    /**
     * The quoted newline splits day and month onto two lines, for example "Mar\n5".
     */
    private static final HashMap shortDateTimeFormats = M_2.i(
            new q_2("MM/DD/YYYY", "MMM'\n'd"),
            new q_2("DD/MM/YYYY", "d'\n'MMM"),
            new q_2("YYYY/MM/DD", "d'\n'MMM"));

    private static final HashMap longDateFormats = M_2.i(
            new q_2("MM/DD/YYYY", "MMMM' 'd"),
            new q_2("DD/MM/YYYY", "d' 'MMMM"),
            new q_2("YYYY/MM/DD", "d' 'MMMM"));

    private static final HashMap timeAndDateFormats = M_2.i(
            new q_2("24 Hour", "HH:mm, MMM d"),
            new q_2("12 Hour", "h:mma, MMM d"));

    private static final HashMap slashDateFormats = M_2.i(
            new q_2("DD/MM/YYYY", "dd/MM/yyyy"),
            new q_2("MM/DD/YYYY", "MM/dd/yyyy"),
            new q_2("YYYY/MM/DD", "yyyy/MM/dd"));

    /**
     * An unknown config returns "", and SimpleDateFormat with an empty pattern formats every date
     * as "".
     */
    public final String fullDateTimeFormat(String config) {
        t_2.f(config, "config");
        return FormatLookup.lookupConfig(fullDateTimeFormats, config);
    }

    public final String timeFormat(String config) {
        t_2.f(config, "config");
        return FormatLookup.lookupConfig(timeFormats, config);
    }

    public final String weekdayTimeFormat(String config) {
        t_2.f(config, "config");
        return FormatLookup.lookupConfig(weekdayTimeFormats, config);
    }
    public final String timeOnlyFormat(String config) {
        t_2.f(config, "config");
        return FormatLookup.lookupConfig(timeOnlyFormats, config);
    }

    public final String shortTimeFormat(String config) {
        t_2.f(config, "config");
        return FormatLookup.lookupConfig(shortTimeFormats, config);
    }

    public final String numericDateFormat(String config) {
        t_2.f(config, "config");
        return FormatLookup.lookupConfig(numericDateFormats, config);
    }

    public final String shortDateTimeFormat(String config) {
        t_2.f(config, "config");
        return FormatLookup.lookupConfig(shortDateTimeFormats, config);
    }

    public final String longDateFormat(String config) {
        t_2.f(config, "config");
        return FormatLookup.lookupConfig(longDateFormats, config);
    }

    public final String timeAndDateFormat(String config) {
        t_2.f(config, "config");
        return FormatLookup.lookupConfig(timeAndDateFormats, config);
    }

    public final String timePattern() {
        return "HH:mm";
    }

    public final String weekdayMonthDayPattern() {
        return "EEEE MMMM d";
    }

    /**
     * The parentheses are literal output, for example "(05 March)".
     */
    public final String dayMonthPattern() {
        return "(dd MMMM)";
    }

    public final String slashDateFormat(String config) {
        t_2.f(config, "config");
        return FormatLookup.lookupConfig(slashDateFormats, config);
    }
}
