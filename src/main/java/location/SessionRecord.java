/*
 * Saved session state holding an id, an active flag, a sent flag and a timestamp. parse reads four
 * fields from one delimited string, and AppLifecycleObserver uses the timestamp and active flag to
 * restore a session.
 */
package location;

import app.location.data.Marker;

public final class SessionRecord {
    private final int sessionId;
    private final boolean active;
    /**
     * No getter; it is read only by toString.
     */
    private final boolean sent;
    private final long timestamp;

    public SessionRecord(int sessionId, boolean active, boolean sent, long timestamp) {
        this.sessionId = sessionId;
        this.active = active;
        this.sent = sent;
        this.timestamp = timestamp;
    }

    /**
     * Returns null for null input or any field count other than four. Non-numeric id or timestamp
     * fields throw NumberFormatException, and any flag text other than "true" (ignoring case)
     * parses as false.
     */
    public static SessionRecord parse(String configuration) {
        if (configuration == null) return null;

        String[] parts = configuration.split(Marker.decodeString(""));
        if (parts.length != 4) return null;

        return new SessionRecord(Integer.parseInt(parts[0]), Boolean.parseBoolean(parts[1]), Boolean.parseBoolean(parts[2]), Long.parseLong(parts[3]));
    }

    public int getSessionId() {
        return sessionId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean getActive() {
        return active;
    }

    @Override
    public String toString() {
        return sessionId + tracking.Strings.decode("") + active + Marker.decodeString("") + sent + tracking.Strings.decode("") + timestamp;
    }
}
