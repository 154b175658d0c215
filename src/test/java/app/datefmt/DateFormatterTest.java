/*
 * Checks DateFormatter's default output, 24-hour time and day-first dates, and its output after
 * setFormatConfig switches to 12-hour time and month-first dates. Everything is formatted in UTC
 * for one fixed instant.
 */
package app.datefmt;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

/** The formatter follows the event's time and date configuration ("24 Hour"/"12 Hour", date order). */
public class DateFormatterTest {

  @Test
  public void formatsTimesAndDatesByTheConfiguredPatterns() {
    // A fixed US default locale keeps the AM/PM marker text the same on every machine.
    Locale.setDefault(Locale.US);
    DateFormatter formatter = new DateFormatter();
    long seconds = 1700000000L; // 2023-11-14 22:13:20 UTC

    assertEquals("22:13", formatter.formatTimeInZone(seconds, "UTC"));
    assertEquals("14-11-2023", formatter.formatNumericDateInZone(seconds, "UTC"));

    formatter.setFormatConfig("12 Hour", "MM/DD/YYYY");
    assertEquals("10:13PM", formatter.formatTimeInZone(seconds, "UTC"));
    assertEquals("11-14-2023", formatter.formatNumericDateInZone(seconds, "UTC"));
    // Unlike formatTimeInZone's 10:13PM, this form has a space before PM.
    assertEquals("10:13 PM", formatter.formatTimeForConfig(seconds, "UTC", Boolean.TRUE));
    // A null flag yields an empty string, not a time.
    assertEquals("", formatter.formatTimeForConfig(seconds, "UTC", null));
  }
}
