/*
 * Holds one shared local date-time pattern, without zone or milliseconds.
 */
package app.util2;

import java.text.SimpleDateFormat;

public abstract class DateFormats {
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
}
