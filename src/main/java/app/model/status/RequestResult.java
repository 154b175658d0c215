package app.model.status;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestResult {
    SUCCESS, // positive case
    ERROR, // general error
    TOO_MANY_REQUESTS, // rate limit reached
    ERROR_NETWORK; // something went wrong during the request

    private static final EnumEntries<RequestResult> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RequestResult> getEntries() {
        return $ENTRIES;
    }
}
