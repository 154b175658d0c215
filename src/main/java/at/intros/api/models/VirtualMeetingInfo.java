/*
 * Carries the id and URL of a virtual meeting, which Gson reads from the virtual_meeting_id and
 * virtual_meeting_url keys. Either value may be null.
 */
package at.intros.api.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class VirtualMeetingInfo {
    @SerializedName("virtual_meeting_id")
    private final String virtualMeetingId;
    @SerializedName("virtual_meeting_url")
    private final String virtualMeetingUrl;

    public final String getVirtualMeetingId() {
        return this.virtualMeetingId;
    }

    public final String getVirtualMeetingUrl() {
        return this.virtualMeetingUrl;
    }

    public VirtualMeetingInfo(String virtualMeetingId, String virtualMeetingUrl) {
        super();
        this.virtualMeetingId = virtualMeetingId;
        this.virtualMeetingUrl = virtualMeetingUrl;
    }

    // Each set bit in mask replaces the matching argument with null
    public VirtualMeetingInfo(String virtualMeetingId, String virtualMeetingUrl, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : virtualMeetingId, (mask & 2) != 0 ? null : virtualMeetingUrl);
    }

    public VirtualMeetingInfo() {
        // Mask 3 sets both bits, so both fields start as null. Gson uses this no-argument
        // constructor, so a key missing from the JSON stays null.
        this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
    }
}
