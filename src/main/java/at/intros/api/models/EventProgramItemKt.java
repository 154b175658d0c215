/*
 * Adds helper functions that take an event program item as their first argument and throw if it is
 * null. Its start and end are held in seconds and multiplied by 1000 into milliseconds. Two
 * helpers format those bounds in the device's default time zone and locale. Three compare them
 * with the current clock, and one returns a copy carrying a new rating.
 */
package at.intros.api.models;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class EventProgramItemKt {

    public static final String getLocalStartDate(EventProgramItem item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        // The pattern gives the full weekday name, a two-digit day of month and the full month
        // name, in the default locale's language, with no year or time.
        SimpleDateFormat formatter = new SimpleDateFormat("EEEE dd MMMM", Locale.getDefault());
        // Looks up the default zone again by its ID, so the text is rendered in the device's
        // current zone.
        formatter.setTimeZone(TimeZone.getTimeZone(TimeZone.getDefault().getID()));
        // The start is in seconds. For example, 90 becomes 90,000 ms after the epoch before
        // formatting.
        String format = formatter.format(new Date(item.getDateStart() * 1000));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final String getLocalTimeRange(EventProgramItem item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
        formatter.setTimeZone(TimeZone.getTimeZone(TimeZone.getDefault().getID()));
        // Formats start and end with the same HH:mm formatter and joins them with a spaced hyphen,
        // as in 09:00 - 10:30. The date is dropped, so a range that crosses midnight shows only
        // the two clock times.
        return formatter.format(new Date(item.getDateStart() * 1000)) + " - " + formatter.format(new Date(item.getDateEnd() * 1000));
    }

    public static final EventProgramItem insertNewRating(EventProgramItem eventProgramItem, int newRating) {
        // Builds a new item with every value taken from the given one except the rating, which
        // receives newRating. The given item is left unchanged.
        Intrinsics.checkNotNullParameter(eventProgramItem, "<this>");
        // The last field is left to its default value (mask bit 29)
        return new EventProgramItem(
                eventProgramItem.getId(),
                eventProgramItem.getName(),
                eventProgramItem.getDescription(),
                eventProgramItem.getSessionTrackName(),
                eventProgramItem.getColor(),
                eventProgramItem.getMaxParticipants(),
                eventProgramItem.getDateStart(),
                eventProgramItem.getDateEnd(),
                eventProgramItem.getSessionLocation(),
                eventProgramItem.getTimezone(),
                eventProgramItem.isAttendingInt(),
                eventProgramItem.getMandatory(),
                eventProgramItem.getTags(),
                newRating,
                eventProgramItem.getParticipantsCount(),
                eventProgramItem.getParticipantsAvailable(),
                eventProgramItem.getWebsiteUrl(),
                eventProgramItem.getExternalLocationID(),
                eventProgramItem.isRecommended(),
                eventProgramItem.getShowAttendeeList(),
                eventProgramItem.getSessionName(),
                eventProgramItem.getSessionType(),
                eventProgramItem.getRecordingVideoUrl(),
                eventProgramItem.getLivestreamVideoUrl(),
                eventProgramItem.getDownloadableContentUrl(),
                eventProgramItem.getRoles(),
                eventProgramItem.getSessionSponsor(),
                eventProgramItem.getExternalPollsUrl(),
                eventProgramItem.getCustomFields(),
                new java.util.ArrayList<>()
        );
    }

    public static final boolean isHappeningNow(EventProgramItem eventProgramItem) {
        Intrinsics.checkNotNullParameter(eventProgramItem, "<this>");
        // Both comparisons are strict. At the exact start millisecond this returns false, and
        // isInFuture and isInPast are false too, so at that instant none of the three checks
        // holds.
        return eventProgramItem.getDateStart() * 1000 < System.currentTimeMillis() && eventProgramItem.getDateEnd() * 1000 > System.currentTimeMillis();
    }

    public static final boolean isInFuture(EventProgramItem eventProgramItem) {
        Intrinsics.checkNotNullParameter(eventProgramItem, "<this>");
        return System.currentTimeMillis() < eventProgramItem.getDateStart() * 1000;
    }

    public static final boolean isInPast(EventProgramItem eventProgramItem) {
        Intrinsics.checkNotNullParameter(eventProgramItem, "<this>");
        // Strict as well, so at the exact end millisecond the item is neither past nor happening
        // now.
        return System.currentTimeMillis() > eventProgramItem.getDateEnd() * 1000;
    }
}
