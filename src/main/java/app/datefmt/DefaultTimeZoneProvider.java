/*
 * Resolves which time zone to show for event program, meeting, feed, search, schedule and scan
 * items, given a flag that, when true, forces the device's default zone. Methods that return an ID
 * string pass the item's own timezone string through unchanged, and fall back to the default
 * zone's ID when it is null. Methods that return a TimeZone parse that string with
 * TimeZone.getTimeZone, and fall back to TimeZone.getDefault on a null string or on any throwable.
 * There are no fields, so every call reads the default zone afresh.
 */
package app.datefmt;

import app.feed.UserFeedBlockItemEntity;
import kotlin.jvm.internal.Intrinsics;

import at.intros.api.models.EventProgramItem;
import at.intros.api.models.ScheduleItem;
import at.intros.api.models.SessionScanItem;
import at.intros.api.models.SessionSearchItem;
import at.intros.api.models.meeting.Meeting;

import java.util.TimeZone;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Stateless, so a change to the JVM default zone through TimeZone.setDefault shows up on the next
 * call without building a new provider.
 */
public final class DefaultTimeZoneProvider implements TimeZoneUseCase {
    @Override // TimeZoneUseCase
    public String getEventTimezoneId(EventProgramItem item, boolean disableEventTimezones) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The event's own zone is used only when the flag is false. The string is returned as is
        // and not checked against known IDs, so an unknown ID reaches callers unchanged.
        if (!disableEventTimezones) {
            String timezone = item.getTimezone();
            if (timezone == null) {
                timezone = TimeZone.getDefault().getID();
            }
            Intrinsics.checkNotNull(timezone);
            return timezone;
        }
        // With the flag set, the item's zone is ignored even when present.
        String iD = TimeZone.getDefault().getID();
        Intrinsics.checkNotNullExpressionValue(iD, "getID(...)");
        return iD;
    }

    @Override // TimeZoneUseCase
    public String getMeetingTimezoneId(Meeting meeting, boolean disableEventTimezones) {
        Intrinsics.checkNotNullParameter(meeting, "meeting");
        // Same rule as getEventTimezoneId with the branches in the other order: the flag is
        // checked first and returns the default ID before the meeting's zone is read.
        if (disableEventTimezones) {
            String iD = TimeZone.getDefault().getID();
            Intrinsics.checkNotNullExpressionValue(iD, "getID(...)");
            return iD;
        }
        String timezone = meeting.getTimezone();
        if (timezone == null) {
            timezone = TimeZone.getDefault().getID();
        }
        Intrinsics.checkNotNull(timezone);
        return timezone;
    }

    @Override // TimeZoneUseCase
    public TimeZone getItemTimeZone(UserFeedBlockItemEntity item, boolean disableEventTimezones) {
        // Set only on the catch path, where it takes the default zone.
        Object result;
        Intrinsics.checkNotNullParameter(item, "item");
        try {
            Result.Companion companion = Result.Companion;
            String str = item.getTimezone();
            // Three outcomes: string present and flag clear gives the parsed zone; string present
            // and flag set gives the default; a null string gives the default whatever the flag.
            if (str != null) {
                if (!disableEventTimezones) {
                    // TimeZone.getTimeZone returns GMT for an ID it does not recognise instead of
                    // throwing, so a malformed string such as "Not/AZone" yields GMT, not the
                    // default zone.
                    TimeZone timeZone = TimeZone.getTimeZone(str);
                    Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
                    return timeZone;
                }
                TimeZone timeZone2 = TimeZone.getDefault();
                Intrinsics.checkNotNullExpressionValue(timeZone2, "getDefault(...)");
                return timeZone2;
            }
            TimeZone timeZone3 = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone3, "getDefault(...)");
            return timeZone3;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            // Any throwable from the getter or the lookup ends here; the value is always a failure
            // box, so the branch below picks the default zone.
            Object objBox = ResultKt.createFailure(th);
            TimeZone tz = TimeZone.getDefault();
            if ((objBox instanceof Result.Failure)) {
                result = tz;
            } else {
                result = objBox;
            }
            Intrinsics.checkNotNullExpressionValue(result, "getOrDefault(...)");
            return (TimeZone) result;
        }
    }

    @Override // TimeZoneUseCase
    public String getSearchTimezoneId(SessionSearchItem item, boolean disableEventTimezones) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (!disableEventTimezones) {
            String timezone = item.getTimezone();
            if (timezone == null) {
                timezone = TimeZone.getDefault().getID();
            }
            Intrinsics.checkNotNull(timezone);
            return timezone;
        }
        String iD = TimeZone.getDefault().getID();
        Intrinsics.checkNotNullExpressionValue(iD, "getID(...)");
        return iD;
    }

    @Override // TimeZoneUseCase
    public TimeZone getEventTimeZone(EventProgramItem item, boolean disableEventTimezones) {
        Intrinsics.checkNotNullParameter(item, "item");
        try {
            Result.Companion companion = Result.Companion;
            String str = item.getTimezone();
            if (str != null) {
                if (!disableEventTimezones) {
                    TimeZone timeZone = TimeZone.getTimeZone(str);
                    Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
                    return timeZone;
                }
                TimeZone timeZone2 = TimeZone.getDefault();
                Intrinsics.checkNotNullExpressionValue(timeZone2, "getDefault(...)");
                return timeZone2;
            }
            TimeZone timeZone3 = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone3, "getDefault(...)");
            return timeZone3;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            // The failure box is built and discarded; this catch always returns the default zone.
            ResultKt.createFailure(th);
            TimeZone tz = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(tz, "getDefault(...)");
            return tz;
        }
    }

    @Override // TimeZoneUseCase
    public String getDefaultTimezoneId() {
        String iD = TimeZone.getDefault().getID();
        Intrinsics.checkNotNullExpressionValue(iD, "getID(...)");
        return iD;
    }

    @Override // TimeZoneUseCase
    public String getSearchTimezoneIdOrDefault(boolean disableEventTimezones, SessionSearchItem item) {
        String iD;
        Intrinsics.checkNotNullParameter(item, "item");
        if (disableEventTimezones) {
            String iD2 = TimeZone.getDefault().getID();
            Intrinsics.checkNotNullExpressionValue(iD2, "getID(...)");
            return iD2;
        }
        Object objBox;
        try {
            Result.Companion companion = Result.Companion;
            // Unlike getSearchTimezoneId, the string goes through TimeZone.getTimeZone, so an
            // unrecognised ID comes back as "GMT" and not as typed; only a throw from the getter
            // or the lookup falls back to the default ID.
            objBox = TimeZone.getTimeZone(item.getTimezone()).getID();
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            objBox = ResultKt.createFailure(th);
        }
        // Takes the exception out of the failure box; a non-null exception means the lookup threw.
        if ((objBox instanceof Result.Failure ? ((Result.Failure) objBox).exception : null) != null) {
            iD = TimeZone.getDefault().getID();
        } else {
            iD = (String) objBox;
        }
        Intrinsics.checkNotNullExpressionValue(iD, "getOrElse(...)");
        return iD;
    }

    @Override // TimeZoneUseCase
    public String getScheduleTimezoneId(ScheduleItem item, boolean disableEventTimezones) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (!disableEventTimezones) {
            String timezone = item.getTimezone();
            if (timezone == null) {
                timezone = TimeZone.getDefault().getID();
            }
            Intrinsics.checkNotNull(timezone);
            return timezone;
        }
        String iD = TimeZone.getDefault().getID();
        Intrinsics.checkNotNullExpressionValue(iD, "getID(...)");
        return iD;
    }

    @Override // TimeZoneUseCase
    public TimeZone getScanTimeZone(SessionScanItem item, boolean disableEventTimezones) {
        Intrinsics.checkNotNullParameter(item, "item");
        try {
            Result.Companion companion = Result.Companion;
            String str = item.getTimezone();
            if (str != null) {
                if (!disableEventTimezones) {
                    TimeZone timeZone = TimeZone.getTimeZone(str);
                    Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
                    return timeZone;
                }
                TimeZone timeZone2 = TimeZone.getDefault();
                Intrinsics.checkNotNullExpressionValue(timeZone2, "getDefault(...)");
                return timeZone2;
            }
            TimeZone timeZone3 = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone3, "getDefault(...)");
            return timeZone3;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
            TimeZone tz = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(tz, "getDefault(...)");
            return tz;
        }
    }
}
