package app.model.status;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SsoResult {
    SUCCESS, // positive case
    SSO_MISSING, // no SSO available
    ERROR, // general error
    NETWORK_ERROR; // something went wrong during the request

    private static final EnumEntries<SsoResult> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SsoResult> getEntries() {
        return $ENTRIES;
    }
}
