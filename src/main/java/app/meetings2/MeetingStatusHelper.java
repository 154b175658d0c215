/*
 * Classifies a ScheduleItem by its status string, its location type and its session or workshop
 * flags. Each public predicate hands off to one private check. Status checks compare
 * case-insensitively against MeetingStatus values, while location types must match exactly, case
 * included. The class holds no state, so calls may come in any order.
 */
package app.meetings2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import at.intros.api.models.ScheduleItem;
import at.intros.api.models.meeting.MeetingStatus;

/**
 * Helper functions for meeting status checks.
 */
public abstract class MeetingStatusHelper {

    /** True if meeting is accepted or confirmed. */
    public static boolean isAccepted(ScheduleItem meeting) {
        return isAcceptedOrConfirmed(meeting);
    }

    /** True if meeting is declined. */
    public static boolean isDeclined(ScheduleItem meeting) {
        return isDeclinedStatus(meeting);
    }

    /** True if meeting is pending. */
    public static boolean isPending(ScheduleItem meeting) {
        return isPendingStatus(meeting);
    }

    /** True if meeting location is public, public fallback or booth. */
    public static boolean isPublicLocation(ScheduleItem meeting) {
        return isPublicOrBooth(meeting);
    }

    /** True if meeting is neither a session, declined nor a workshop. */
    public static boolean isActionable(ScheduleItem meeting) {
        return isPlannedNotDeclined(meeting);
    }

    private static boolean isAcceptedOrConfirmed(ScheduleItem meeting) {
        // A status matching either value in any letter case counts, so a status that differs from
        // the confirmed value only in case still returns true.
        return StringsKt.equals(
            meeting.getStatus(),
            MeetingStatus.MEETING_ACCEPTED.getValue(),
            true
        ) || StringsKt.equals(
            meeting.getStatus(),
            MeetingStatus.MEETING_CONFIRMED.getValue(),
            true
        );
    }

    private static boolean isDeclinedStatus(ScheduleItem meeting) {
        return StringsKt.equals(
            meeting.getStatus(),
            MeetingStatus.MEETING_DECLINED.getValue(),
            true
        );
    }

    private static boolean isPendingStatus(ScheduleItem meeting) {
        return StringsKt.equals(
            meeting.getStatus(),
            MeetingStatus.MEETING_PENDING.getValue(),
            true
        );
    }

    private static boolean isPublicOrBooth(ScheduleItem meeting) {
        // This is case-sensitive, unlike the status checks: "Public" or "BOOTH" yields false.
        return Intrinsics.areEqual(meeting.getLocationType(), "public") ||
            Intrinsics.areEqual(meeting.getLocationType(), "public_fallback") ||
            Intrinsics.areEqual(meeting.getLocationType(), "booth");
    }

    private static boolean isPlannedNotDeclined(ScheduleItem meeting) {
        // This short-circuits left to right. A session returns false without its status being
        // read, and a declined workshop fails the status test before isWorkshop is called.
        return !meeting.isSession() &&
            !StringsKt.equals(
                meeting.getStatus(),
                MeetingStatus.MEETING_DECLINED.getValue(),
                true
            ) &&
            !meeting.isWorkshop();
    }
}
