/*
 * Turns event, schedule, search, scan, meeting and feed items into display strings for times, days
 * and ranges. Most public methods ask the injected TimeZoneUseCase for a zone or zone ID, passing
 * their localMode flag as its disable-event-timezones flag, so true means the device's default
 * zone. They then hand epoch seconds and that zone to the injected DateFormatter. Several
 * formatters catch every throwable and return an empty string. The comparison helpers decide
 * equality by comparing formatted text or calendar fields, not raw timestamps.
 */
package app.datefmt;

import app.feed.UserFeedBlockItemEntity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.util.ResultFactory;

import kotlin.text.StringsKt;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;

import at.intros.api.models.EventProgramItem;
import at.intros.api.models.ScheduleItem;
import at.intros.api.models.SessionScanItem;
import at.intros.api.models.SessionSearchItem;
import at.intros.api.models.Timeslot;
import at.intros.api.models.meeting.Meeting;
import at.intros.api.models.meeting.MeetingDate;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Item timestamps are epoch seconds, multiplied by 1000 wherever a Date or Calendar is built;
 * Meeting values are milliseconds and are divided by 1000 before they reach the formatter.
 */
public final class TimeDateUseCase {
    public static final Companion Companion = new Companion(null);
    /**
     * Produces the formatted text for every method that does not build its own SimpleDateFormat.
     */
    private final DateFormatter repository;
    /**
     * Chooses zones; the flag passed to it is always this class's localMode argument.
     */
    private final TimeZoneUseCase timeZoneProvider;

    /**
     * Holder with no members.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Both collaborators are required; a null throws here at construction.
     */
    public TimeDateUseCase(TimeZoneUseCase timeZoneUtil, DateFormatter repository) {
        Intrinsics.checkNotNullParameter(timeZoneUtil, "timeZoneUtil");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.timeZoneProvider = timeZoneUtil;
        this.repository = repository;
    }

    private final Spannable formatItemRange(UserFeedBlockItemEntity item, boolean localMode) {
        // The builder is handed start, end and a callback that formats the range. A null result
        // from it becomes an empty Spannable, so callers can still append to it.
        Spannable result = (Spannable) ResultFactory.build(item.getDateStart(), item.getDateEnd(),
                (start, end) -> buildRangeSpan(this, item, localMode, (Date) start, (Date) end));
        return result == null ? SpannableString.valueOf("") : result;
    }

    private final String formatMeetingEnd(Meeting meeting) {
        // Milliseconds to seconds by integer division, e.g. 1700000000999 becomes 1700000000 and
        // the fraction is dropped. Uses the meeting's own zone with no localMode override.
        return this.repository.formatTimeInZone(meeting.getDateEndMillis() / 1000, meeting.getTimezone());
    }

    private final String formatMeetingStart(Meeting meeting) {
        return this.repository.formatTimeInZone(meeting.getDateStartMillis() / 1000, meeting.getTimezone());
    }

    /**
     * Full-day pattern in the device locale, set to the given zone; any throwable while building
     * it yields null, which formatEventDay passes on.
     */
    private final java.text.DateFormat createDayFormat(TimeZone timeZone) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            java.text.DateFormat formatter = new java.text.SimpleDateFormat("EEEE dd MMMM yyyy", Locale.getDefault());
            formatter.setTimeZone(timeZone);
            result = formatter;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        return (java.text.DateFormat) ((result instanceof Result.Failure) ? null : result);
    }

    private final TimeZone resolveTimeZone(EventProgramItem item, boolean localMode) {
        return this.timeZoneProvider.getEventTimeZone(item, localMode);
    }

    public final String formatEventRange(EventProgramItem item, boolean localMode) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The same zone ID is looked up for start and end; trimIndent only strips leading
        // indentation from this single joined line.
        return StringsKt.trimIndent(this.repository.formatTimeInZone(item.getDateStart(), this.timeZoneProvider.getEventTimezoneId(item, localMode)) + " - " + this.repository.formatTimeInZone(item.getDateEnd(), this.timeZoneProvider.getEventTimezoneId(item, localMode)));
    }

    public final String formatScheduleRange(ScheduleItem item, boolean localMode) {
        Intrinsics.checkNotNullParameter(item, "item");
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            // Both ends use the schedule item's zone; a throwable from either lookup or either
            // format call makes the whole range an empty string.
            String format = String.format("%s - %s", Arrays.copyOf(new Object[]{this.repository.formatTimeInZone(item.getDateStartSec(), this.timeZoneProvider.getScheduleTimezoneId(item, localMode)), this.repository.formatTimeInZone(item.getDateEndSec(), this.timeZoneProvider.getScheduleTimezoneId(item, localMode))}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            result = format;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        return (String) ((result instanceof Result.Failure) ? "" : result);
    }

    /** Whether two schedule items take the same time range (as shown in the given time mode). */
    public final boolean isSameTimeSlot(ScheduleItem item, ScheduleItem other, boolean localMode) {
        // Two items whose formatting both fails compare equal, since each yields an empty string.
        return Intrinsics.areEqual(formatScheduleRange(item, localMode), formatScheduleRange(other, localMode));
    }

    public final String formatSearchRange(SessionSearchItem item, boolean localMode) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Calls formatTimeForConfig with its third option left at its default, whereas
        // formatEventRangeLines passes Boolean.TRUE.
        return StringsKt.trimIndent(DateFormatter.formatTimeForConfig$default(this.repository, item.getDateStart(), this.timeZoneProvider.getSearchTimezoneId(item, localMode), null, 4, null) + " - " + DateFormatter.formatTimeForConfig$default(this.repository, item.getDateEnd(), this.timeZoneProvider.getSearchTimezoneId(item, localMode), null, 4, null));
    }

    public final String formatEventRangeLines(EventProgramItem item, boolean localMode) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Start and end go on two lines joined by a newline; trimIndent then removes any
        // indentation common to both lines.
        return StringsKt.trimIndent(this.repository.formatTimeForConfig(item.getDateStart(), this.timeZoneProvider.getEventTimezoneId(item, localMode), Boolean.TRUE) + "\n" + this.repository.formatTimeForConfig(item.getDateEnd(), this.timeZoneProvider.getEventTimezoneId(item, localMode), Boolean.TRUE));
    }

    public final Date findNextDate(List eventProgramDates) {
        Intrinsics.checkNotNullParameter(eventProgramDates, "eventProgramDates");
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. set(year, month, day) leaves the
        // time-of-day fields as they were, so cal still holds the current instant and the
        // later-than test below compares against now.
        cal.set(cal.get(1), cal.get(2), cal.get(5));
        // First date that is today or later; otherwise the first date, or the current day if there is none.
        for (Date curDate : (List<Date>) eventProgramDates) {
            // A date earlier today still matches through isToday. The first qualifying entry in
            // list order is returned, so the list's order decides which date wins.
            if (DateUtils.isToday(curDate.getTime()) || curDate.getTime() > cal.getTimeInMillis()) {
                return curDate;
            }
        }
        // Nothing upcoming: an empty list, or a null first entry, falls through to the current
        // instant.
        List list = !eventProgramDates.isEmpty() ? eventProgramDates : null;
        if (list != null) {
            Date date = (Date) list.get(0);
            if (date != null) {
                return date;
            }
        }
        Date time = cal.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    public final boolean isSameDay(EventProgramItem itemLastOpen, EventProgramItem itemNew) {
        boolean z = false;
        if (itemNew != null && itemLastOpen != null) {
            Calendar dateLastOpen = Calendar.getInstance();
            // Seconds are scaled to milliseconds and read in the device's default zone.
            dateLastOpen.setTime(new Date(itemNew.getDateStart() * 1000));
            Calendar dateNew = Calendar.getInstance();
            dateNew.setTime(new Date(itemLastOpen.getDateStart() * 1000));
            // Fields 6 and 1 are DAY_OF_YEAR and YEAR. Starts at 23:00 and at 01:00 the next day
            // differ, and the same day of different years also differs.
            if (dateNew.get(6) == dateLastOpen.get(6) && dateNew.get(1) == dateLastOpen.get(1)) {
                z = true;
            }
        }
        return z;
    }

    public final boolean isSameScheduleDay(ScheduleItem itemLastOpen, ScheduleItem itemNew, boolean localMode) {
        boolean z = false;
        if (itemNew != null && itemLastOpen != null) {
            // Both starts are formatted in itemLastOpen's zone, so the items match exactly when
            // formatShortDateTime prints the same text for both; a null on either side gives
            // false.
            String timezoneId = this.timeZoneProvider.getScheduleTimezoneId(itemLastOpen, localMode);
            z = Intrinsics.areEqual(this.repository.formatShortDateTime(itemLastOpen.getDateStartSec(), timezoneId), this.repository.formatShortDateTime(itemNew.getDateStartSec(), timezoneId));
        }
        return z;
    }

    public final boolean isSameEventTimes(EventProgramItem itemLastOpen, EventProgramItem itemNew, boolean localMode) {
        if (itemNew == null || itemLastOpen == null) {
            return false;
        }
        String timezoneId = this.timeZoneProvider.getEventTimezoneId(itemLastOpen, localMode);
        // The left side uses formatTimeForConfig with its default third option and the right side
        // uses formatTimeInZone, both in itemLastOpen's zone. trimIndent drops the blank first and
        // last lines and the 12-space and 5-space indents, so only the two formatters' start and
        // end text decides equality.
        return Intrinsics.areEqual(StringsKt.trimIndent("\n            " + DateFormatter.formatTimeForConfig$default(this.repository, itemLastOpen.getDateStart(), timezoneId, null, 4, null) + "\n            " + DateFormatter.formatTimeForConfig$default(this.repository, itemLastOpen.getDateEnd(), timezoneId, null, 4, null) + "\n            "), StringsKt.trimIndent("\n     " + this.repository.formatTimeInZone(itemNew.getDateStart(), timezoneId) + "\n     " + this.repository.formatTimeInZone(itemNew.getDateEnd(), timezoneId) + "\n     "));
    }

    public final String formatTimeOrEmpty(Integer time) {
        if (time != null) {
            // Widening to long before the multiplication by 1000 keeps today's second counts
            // (around 1.7 billion) from overflowing int. A null time, or a null result from the
            // formatter, gives an empty string.
            long stamp = time.intValue();
            String formatTimeDefaultZone = this.repository.formatTimeDefaultZone(stamp, DateUtils.isToday(stamp * 1000));
            if (formatTimeDefaultZone != null) {
                return formatTimeDefaultZone;
            }
        }
        return "";
    }

    public final String formatDateTime(long time, String pattern, String timezoneId) {
        // Pass-through; units and pattern rules are those of formatWithPattern.
        return this.repository.formatWithPattern(time, pattern, timezoneId);
    }

    public final String formatUtcDate(Long time, String dateFormat) {
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        // Built on every call in the device locale and pinned to UTC, so the output ignores the
        // default zone.
        java.text.DateFormat formatter = new java.text.SimpleDateFormat(dateFormat, Locale.getDefault());
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar dateForAgenda = Calendar.getInstance();
        // A null time counts as epoch 0; seconds become milliseconds, e.g. 90 becomes 90000.
        dateForAgenda.setTimeInMillis((time != null ? time.longValue() : 0L) * 1000);
        String format2 = formatter.format(dateForAgenda.getTime());
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        return format2;
    }

    public final String formatMeetingDate(Meeting meeting, boolean localMode) {
        Intrinsics.checkNotNullParameter(meeting, "meeting");
        // Weekday-and-time text in the meeting's zone, or in the default zone when localMode is
        // set.
        return this.repository.formatWeekdayTime(meeting.getDateStartMillis() / 1000, this.timeZoneProvider.getMeetingTimezoneId(meeting, localMode));
    }

    public final String formatMeetingDateLabel(MeetingDate meetingDate, boolean localMode) {
        Intrinsics.checkNotNullParameter(meetingDate, "meetingDate");
        List<Timeslot> timeslots = meetingDate.getTimeslots();
        // An empty timeslot list, or localMode, uses the numeric date with no zone. A null list
        // with localMode false still goes to the zone variant, with a null zone.
        if ((timeslots != null && timeslots.isEmpty()) || localMode) {
            return this.repository.formatNumericDate(meetingDate.getDateLong());
        }
        DateFormatter dateFormatter = this.repository;
        long dateLong = meetingDate.getDateLong();
        List<Timeslot> timeslots2 = meetingDate.getTimeslots();
        Timeslot firstSlot;
        // Only the first timeslot's zone counts; a null list or null first slot passes a null
        // zone.
        return dateFormatter.formatNumericDateInZone(dateLong, (timeslots2 == null || (firstSlot = timeslots2.get(0)) == null) ? null : firstSlot.getTimezone());
    }

    public final String formatScanRange(SessionScanItem item, boolean localMode) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The zone is resolved twice, once per end, through getScanTimeZone, so an unrecognised
        // item zone prints in GMT.
        return this.repository.formatTimeInZone(item.getDateStart(), this.timeZoneProvider.getScanTimeZone(item, localMode).getID()) + " - " + this.repository.formatTimeInZone(item.getDateEnd(), this.timeZoneProvider.getScanTimeZone(item, localMode).getID());
    }

    public final String formatTimeslotRange(Timeslot timeslot) {
        Intrinsics.checkNotNullParameter(timeslot, "timeslot");
        // The timeslot's start and end are strings that parseAndFormatTime parses itself.
        return this.repository.parseAndFormatTime(timeslot.getTimeStart()) + " - " + this.repository.parseAndFormatTime(timeslot.getTimeEnd());
    }

    public final String formatEventStart(EventProgramItem eventProgramItem, SimpleDateFormat dateFormat) {
        Intrinsics.checkNotNullParameter(eventProgramItem, "eventProgramItem");
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        String strDate = "";
        try {
            // Seconds are scaled by 1000 before the Date is built; any exception from the caller's
            // format is swallowed and the empty string is returned.
            strDate = dateFormat.format(new Date(eventProgramItem.getDateStart() * 1000));
        } catch (Exception e) {
        }
        return strDate;
    }

    public final String formatSearchStart(SessionSearchItem eventProgramItem, SimpleDateFormat dateFormat) {
        Intrinsics.checkNotNullParameter(eventProgramItem, "eventProgramItem");
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        String strDate = "";
        try {
            // Same as formatEventStart, for search items.
            strDate = dateFormat.format(new Date(eventProgramItem.getDateStart() * 1000));
        } catch (Exception e) {
        }
        return strDate;
    }

    public final String formatEventDay(EventProgramItem item, boolean localMode) {
        Intrinsics.checkNotNullParameter(item, "item");
        java.text.DateFormat formatter = createDayFormat(resolveTimeZone(item, localMode));
        if (formatter != null) {
            // DateFormat.format(Object) accepts a Number as epoch milliseconds, so the boxed Long
            // needs no Date; if the formatter could not be built the method returns null.
            return formatter.format(Long.valueOf(item.getDateStart() * 1000));
        }
        return null;
    }

    public final Spannable formatLiveLabel(UserFeedBlockItemEntity item, boolean localMode) {
        SpannableString valueOf;
        Intrinsics.checkNotNullParameter(item, "item");
        Date dateStart = item.getDateStart();
        // A missing start becomes Long.MAX_VALUE and a missing end Long.MIN_VALUE, so an item
        // lacking either bound never counts as live.
        long start = dateStart != null ? dateStart.getTime() : Long.MAX_VALUE;
        Date dateEnd = item.getDateEnd();
        long end = dateEnd != null ? dateEnd.getTime() : Long.MIN_VALUE;
        long now = System.currentTimeMillis();
        if (start <= now && now <= end) {
            // Example: a 13-character range gives an 18-character string, and the span covers
            // indices 14 to 18, the word Live; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            String s = formatItemRange(item, localMode) + " Live";
            SpannableString ss = new SpannableString(s);
            // Colour the trailing "Live" marker.
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#800000")), s.length() - 4, s.length(), 33);
            valueOf = ss;
        } else {
            valueOf = SpannableString.valueOf(formatItemRange(item, localMode));
        }
        return valueOf;
    }

    public final String getTimezoneIdIfEnabled(boolean localMode) {
        // An empty string when localMode is false; otherwise the device's default zone ID.
        if (!localMode) {
            return "";
        }
        String iD = TimeZone.getDefault().getID();
        Intrinsics.checkNotNullExpressionValue(iD, "getID(...)");
        return iD;
    }

    public final String getDefaultTimezoneId() {
        String iD = TimeZone.getDefault().getID();
        Intrinsics.checkNotNullExpressionValue(iD, "getID(...)");
        return iD;
    }

    public final String formatMeetingStartLocal(Meeting meeting) {
        Intrinsics.checkNotNullParameter(meeting, "meeting");
        // Always the device's default zone, whereas formatMeetingStartInZone uses the meeting's
        // own zone.
        return this.repository.formatWeekdayMonthDay(meeting.getDateStartMillis() / 1000, TimeZone.getDefault().getID());
    }

    public final String formatMeetingRange(Meeting meeting) {
        Intrinsics.checkNotNullParameter(meeting, "meeting");
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            // Both times leave formatTimeInZone's zone argument at its default; any throwable
            // yields an empty string.
            String format = String.format("%s - %s", Arrays.copyOf(new Object[]{DateFormatter.formatTimeInZone$default(this.repository, meeting.getDateStartMillis() / 1000, null, 2, null), DateFormatter.formatTimeInZone$default(this.repository, meeting.getDateEndMillis() / 1000, null, 2, null)}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            result = format;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        return (String) ((result instanceof Result.Failure) ? "" : result);
    }

    public final String formatScheduleStart(ScheduleItem item, boolean localMode) {
        Intrinsics.checkNotNullParameter(item, "item");
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Any throwable from the zone lookup or from formatting yields an empty string.
            result = this.repository.formatShortDateTime(item.getDateStartSec(), this.timeZoneProvider.getScheduleTimezoneId(item, localMode));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        return (String) ((result instanceof Result.Failure) ? "" : result);
    }

    public final String formatMeetingRangeWithZone(Meeting meeting, String eventTimezoneLabel) {
        Intrinsics.checkNotNullParameter(meeting, "meeting");
        Intrinsics.checkNotNullParameter(eventTimezoneLabel, "eventTimezoneLabel");
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            // Appends the caller's label after the range, giving "start - end label"; both times
            // use the meeting's own zone, with no localMode override.
            String format = String.format("%s - %s %s", Arrays.copyOf(new Object[]{formatMeetingStart(meeting), formatMeetingEnd(meeting), eventTimezoneLabel}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            result = format;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        return (String) ((result instanceof Result.Failure) ? "" : result);
    }

    public final String formatMeetingStartInZone(Meeting meeting) {
        Intrinsics.checkNotNullParameter(meeting, "meeting");
        // Uses the meeting's own zone string and ignores local mode.
        return this.repository.formatWeekdayMonthDay(meeting.getDateStartMillis() / 1000, meeting.getTimezone());
    }

    public final String formatMeetingTimes(Meeting meeting) {
        Intrinsics.checkNotNullParameter(meeting, "meeting");
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            // Same range as formatMeetingRangeWithZone, without the label.
            String format = String.format("%s - %s", Arrays.copyOf(new Object[]{formatMeetingStart(meeting), formatMeetingEnd(meeting)}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            result = format;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        return (String) ((result instanceof Result.Failure) ? "" : result);
    }

    private static final Spannable buildRangeSpan(TimeDateUseCase thisRef, UserFeedBlockItemEntity item, boolean localMode, Date dateStart, Date dateEnd) {
        Intrinsics.checkNotNullParameter(dateStart, "dateStart");
        Intrinsics.checkNotNullParameter(dateEnd, "dateEnd");
        // Callback target for formatItemRange; the feed item's range is formatted in the zone
        // chosen by getItemTimeZone.
        return SpannableString.valueOf(thisRef.repository.formatDateRange(dateStart, dateEnd, thisRef.timeZoneProvider.getItemTimeZone(item, localMode)));
    }
}
