/*
 * Two outcomes for simple operations, success or a general error, with the entries list built once
 * and returned by getEntries.
 */
package app.model.status;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BasicResult {
    SUCCESS, // positive case
    ERROR; // general error

    private static final EnumEntries<BasicResult> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BasicResult> getEntries() {
        return $ENTRIES;
    }
}
