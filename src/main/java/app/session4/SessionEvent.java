/*
 * Bundles an event type, session data and application info into one immutable value, with
 * equality, hashing and text built from those three fields in that order.
 */
package app.session4;

import app.util.RuntimeChecks;

public final class SessionEvent {
    private final ApplicationInfoData applicationInfo;
    private final UserFeedBlockDaoImpl eventType;
    private final SessionData sessionData;

    /**
     * Each argument passes through RuntimeChecks.requireParam before it is stored.
     */
    public SessionEvent(UserFeedBlockDaoImpl eventType, SessionData sessionData, ApplicationInfoData applicationInfo) {
        RuntimeChecks.requireParam(eventType, "eventType");
        RuntimeChecks.requireParam(sessionData, "sessionData");
        RuntimeChecks.requireParam(applicationInfo, "applicationInfo");
        this.eventType = eventType;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    public final ApplicationInfoData getApplicationInfo() {
        return this.applicationInfo;
    }

    public final UserFeedBlockDaoImpl getEventType() {
        return this.eventType;
    }

    public final SessionData getSessionData() {
        return this.sessionData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionEvent)) {
            return false;
        }
        SessionEvent sessionEvent = (SessionEvent) other;
        // eventType is compared by identity, while the other two fields go through
        // RuntimeChecks.areEqual.
        if (this.eventType != sessionEvent.eventType) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.sessionData, sessionEvent.sessionData)) {
            return false;
        }
        return RuntimeChecks.areEqual(this.applicationInfo, sessionEvent.applicationInfo);
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold as the other value classes: (type*31 + data)*31 + info.
        return (((this.eventType.hashCode() * 31) + this.sessionData.hashCode()) * 31) + this.applicationInfo.hashCode();
    }

    @Override
    public String toString() {
        return "SessionEvent(eventType=" + this.eventType + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ")";
    }
}
