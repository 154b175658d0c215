/*
 * Lists the ad placements. Gson reads and writes each constant as the lowercase string in its
 * SerializedName annotation rather than the constant's own name.
 */
package at.intros.api.models;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdLocation {
    @SerializedName("sidebar") SIDEBAR,
    @SerializedName("lists") LISTS,
    @SerializedName("event_agenda") EVENT_AGENDA,
    @SerializedName("more_tab") MORE_TAB;

    private static final EnumEntries<AdLocation> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AdLocation> getEntries() {
        return $ENTRIES;
    }
}
