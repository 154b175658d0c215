/*
 * Holds one session's two ids, its index and its start timestamp as an immutable value. Equality,
 * hashing and toString all cover these four fields.
 */
package app.session4;

import app.util.RuntimeChecks;

public final class SessionDetails {
    private final String firstSessionId;
    private final String sessionId;
    private final int sessionIndex;
    private final long sessionStartTimestampUs;

    /**
     * Takes sessionId before firstSessionId, while the fields are declared in the opposite order,
     * so positional callers must follow this signature.
     */
    public SessionDetails(String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        RuntimeChecks.requireParam(sessionId, "sessionId");
        RuntimeChecks.requireParam(firstSessionId, "firstSessionId");
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    public final String getFirstSessionId() {
        return this.firstSessionId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final int getSessionIndex() {
        return this.sessionIndex;
    }

    public final long getSessionStartTimestampUs() {
        return this.sessionStartTimestampUs;
    }

    /**
     * Two instances are equal only when both ids, the index and the timestamp all match; the ids
     * go through RuntimeChecks.areEqual and the numbers through ==.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) other;
        if (!RuntimeChecks.areEqual(this.sessionId, sessionDetails.sessionId)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.firstSessionId, sessionDetails.firstSessionId)) {
            return false;
        }
        return this.sessionIndex == sessionDetails.sessionIndex && this.sessionStartTimestampUs == sessionDetails.sessionStartTimestampUs;
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes as ((a*31+b)*31+c)*31+d in int arithmetic, which wraps on
        // overflow. Equal instances get equal hashes because the same fields drive equals.
        return (((((this.sessionId.hashCode() * 31) + this.firstSessionId.hashCode()) * 31) + Integer.hashCode(this.sessionIndex)) * 31) + Long.hashCode(this.sessionStartTimestampUs);
    }

    @Override
    public String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", sessionStartTimestampUs=" + this.sessionStartTimestampUs + ")";
    }
}
