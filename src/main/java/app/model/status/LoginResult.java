/*
 * Outcomes of a login attempt, from success through rate limiting to an unknown failure;
 * getEntries returns a list of the values built once.
 */
package app.model.status;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoginResult {
    SUCCESS,
    LOGIN_PASSWORD_INVALID,
    USER_NOT_FOUND,
    TOO_MANY_REQUESTS,
    UNKNOWN;

    private static final EnumEntries<LoginResult> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LoginResult> getEntries() {
        return $ENTRIES;
    }
}
