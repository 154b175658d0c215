/*
 * Holds one process-wide user id in a static field: setUserId overwrites it, clear resets it to
 * null.
 */
package account;

/**
 * The id of the user signed in to the current event, kept for this process: set when the event's
 * data arrives, cleared on logout.
 */
public final class UserSession {
    private static String userId;

    private UserSession() {
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void clear() {
        userId = null;
    }
}
