package app.model.status;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ComboCheckResult {
    SUCCESS, // positive case, combination matched
    WRONG_COMBO, // combination didn't match
    ERROR, // general error
    ERROR_NETWORK; // something went wrong during the request

    private static final EnumEntries<ComboCheckResult> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ComboCheckResult> getEntries() {
        return $ENTRIES;
    }
}
