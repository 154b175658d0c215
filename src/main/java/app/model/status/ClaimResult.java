package app.model.status;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ClaimResult {
    SUCCESS, // positive case
    ERROR, // general error
    ERROR_NETWORK; // something went wrong during the request

    private static final EnumEntries<ClaimResult> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ClaimResult> getEntries() {
        return $ENTRIES;
    }
}
