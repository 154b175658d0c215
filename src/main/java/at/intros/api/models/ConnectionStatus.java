/*
 * Names the five connection states. Gson maps them from the has_match_* and has_connection
 * strings. getEntries returns one list of all constants, built once when the enum loads.
 */
package at.intros.api.models;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionStatus {
    @SerializedName("has_match_none") NONE,
    @SerializedName("has_match_no") SKIPPED,
    @SerializedName("has_match_yes") INTERESTED,
    @SerializedName("has_match_superyes") MUST_MEET,
    @SerializedName("has_connection") CONNECTED;

    private static final EnumEntries<ConnectionStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ConnectionStatus> getEntries() {
        return $ENTRIES;
    }
}
