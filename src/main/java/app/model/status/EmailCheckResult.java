package app.model.status;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EmailCheckResult {
    SUCCESS, // positive case
    EMAIL_NOT_FOUND, // email doesn't exist in the system
    TOO_MANY_REQUESTS, // too many requests, the user is rate limited
    EMAIL_FOUND_NOT_ACTIVATED, // email found but the profile is not activated yet
    UNKNOWN; // something went wrong during the check

    private static final EnumEntries<EmailCheckResult> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EmailCheckResult> getEntries() {
        return $ENTRIES;
    }
}
