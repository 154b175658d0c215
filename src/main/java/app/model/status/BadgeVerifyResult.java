package app.model.status;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BadgeVerifyResult {
    VERIFIED, // positive case
    BADGE_NOT_FOUND, // badge doesn't exist
    BADGE_CLAIMED, // badge already claimed
    TOO_MANY_REQUESTS, // rate limit reached
    ERROR, // general error
    ERROR_NETWORK; // something went wrong during the request

    private static final EnumEntries<BadgeVerifyResult> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BadgeVerifyResult> getEntries() {
        return $ENTRIES;
    }
}
