/*
 * Estimates wall-clock time as elapsedRealtime plus an offset, so later changes to the device
 * clock don't affect it. The offset is first taken from the system clock and is reset when a
 * server time differs by too much.
 */
package location;

import android.os.SystemClock;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import tracking.Strings;

public final class TimeSync {

    private final SimpleDateFormat dateFormat = new SimpleDateFormat(Strings.decode(""), Locale.US);
    private long timeOffset = System.currentTimeMillis() - SystemClock.elapsedRealtime();

    public long currentTime() {
        return SystemClock.elapsedRealtime() + timeOffset;
    }

    /**
     * For example, an event 2,000,000,000 ns before now gives currentTime minus 2000 ms.
     */
    public long elapsedToTime(long elapsedNano) {
        long elapsedMs = (SystemClock.elapsedRealtimeNanos() - elapsedNano) / 1000000;
        return currentTime() - elapsedMs;
    }

    public void applyServerTime(String timeStr, long serverTime) {
        try {
            long time = dateFormat.parse(timeStr)
                    .getTime();
            // With serverTime 1000 the threshold is 4500 ms. The offset is then set so that
            // currentTime equals the parsed time plus 500.
            if (Math.abs(time - currentTime()) > serverTime / 2 + 4000) {
                timeOffset = time + serverTime / 2 - SystemClock.elapsedRealtime();
            }
        } catch (NullPointerException | ParseException e) {
            Log.e(LocationSnapshot.unscramble(""), Strings.decode(""), e);
        }
    }
}
