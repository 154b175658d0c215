package app.model.status;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ValidationResult {
    SUCCESS, // token valid
    NOT_VALID, // token not valid
    ERROR, // general error
    NETWORK_ERROR; // something went wrong during the request

    private static final EnumEntries<ValidationResult> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ValidationResult> getEntries() {
        return $ENTRIES;
    }
}
