/*
 * Lists the meeting states, each paired with the lowercase string returned by getValue. The enum
 * only maps constants to strings; there is no lookup from a string back to a constant.
 */
package at.intros.api.models.meeting;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MeetingStatus {
    MEETING_ACCEPTED("accepted"),
    MEETING_CONFIRMED("confirmed"),
    MEETING_PENDING("pending"),
    MEETING_DECLINED("declined"),
    MEETING_SCHEDULED("scheduled"),
    MEETING_PENDING_THEM("pending_them"),
    MEETING_PENDING_ME("pending_me"),
    AWAITING_RESPONSE("awaiting response"),
    MEETING_ENDED("ended");

    /**
     * Built once at class initialization from values() and returned unchanged by getEntries.
     */
    private static final EnumEntries<MeetingStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Wire string for the status; note that AWAITING_RESPONSE uses "awaiting response" with a
     * space, unlike the underscore style of the others.
     */
    private final String value;

    public final String getValue() {
        return value;
    }

    MeetingStatus(String value) {
        this.value = value;
    }

    public static EnumEntries<MeetingStatus> getEntries() {
        return $ENTRIES;
    }
}
