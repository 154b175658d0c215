package app.model.status;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContainerResult {
    SUCCESS, // positive case
    TOKEN_EXPIRED, // token must be refreshed
    PERMISSIONS_ERROR, // not enough permissions for the operation
    USER_ERROR, // user related error
    NO_CURRENT_CONTAINER, // container not found
    NETWORK_ERROR; // something went wrong during the request

    private static final EnumEntries<ContainerResult> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ContainerResult> getEntries() {
        return $ENTRIES;
    }
}
