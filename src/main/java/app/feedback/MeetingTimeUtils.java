/*
 * Decides whether a time lies strictly after a meeting's end, treating a missing end as not yet
 * passed.
 */
package app.feedback;

public abstract class MeetingTimeUtils {
    public static final boolean isTimeAfter(long currentTimeMs, Long meetingEndMs) {
        return isTimeAfterDate(currentTimeMs, meetingEndMs);
    }

    private static final boolean isTimeAfterDate(long currentTimeMs, Long meetingEndMs) {

        return meetingEndMs != null && currentTimeMs > meetingEndMs;
    }
}
