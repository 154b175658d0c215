/*
 * Holds the four contact-sharing choices. Gson reads and writes each one as the string in its
 * annotation, so "connection" maps to CONNECTIONS_ONLY.
 */
package at.intros.api.models;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactSharing {
    @SerializedName("private") PRIVATE,
    @SerializedName("connection") CONNECTIONS_ONLY,
    @SerializedName("public") PUBLIC,
    @SerializedName("disabled") DISABLED;

    private static final EnumEntries<ContactSharing> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ContactSharing> getEntries() {
        return $ENTRIES;
    }
}
