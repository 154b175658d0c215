/*
 * Declares the zone lookups TimeDateUseCase relies on, one or two per item type. Each takes a flag
 * that DefaultTimeZoneProvider treats as "use the device default zone"; some return a TimeZone,
 * others a zone ID string.
 */
package app.datefmt;

import app.feed.UserFeedBlockItemEntity;

import at.intros.api.models.EventProgramItem;
import at.intros.api.models.ScheduleItem;
import at.intros.api.models.SessionScanItem;
import at.intros.api.models.SessionSearchItem;
import at.intros.api.models.meeting.Meeting;

import java.util.TimeZone;

public interface TimeZoneUseCase {
    String getDefaultTimezoneId();

    TimeZone getEventTimeZone(EventProgramItem eventProgramItem, boolean z);

    String getEventTimezoneId(EventProgramItem eventProgramItem, boolean z);

    TimeZone getItemTimeZone(UserFeedBlockItemEntity userFeedBlockItemEntity, boolean z);

    String getMeetingTimezoneId(Meeting meeting, boolean z);

    TimeZone getScanTimeZone(SessionScanItem sessionScanItem, boolean z);

    String getScheduleTimezoneId(ScheduleItem scheduleItem, boolean z);

    String getSearchTimezoneId(SessionSearchItem sessionSearchItem, boolean z);

    /**
     * The flag comes first here, unlike in the other methods.
     */
    String getSearchTimezoneIdOrDefault(boolean z, SessionSearchItem sessionSearchItem);
}
