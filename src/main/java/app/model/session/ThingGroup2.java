/*
 * Value object for a group: a primitive id, an access string, a name and an Integer flag, with
 * equals, hashCode and toString over those four fields.
 */
package app.model.session;

import kotlin.jvm.internal.Intrinsics;

public final class ThingGroup2 {
    private final long groupId;
    private final String access;
    private final String groupName;
    /**
     * An Integer, not a Boolean, so equals compares its numeric value and null differs from 0.
     */
    private final Integer isSpeedNetworkingGroup;

    public ThingGroup2(long groupId, String access, String groupName, Integer isSpeedNetworkingGroup) {
        this.groupId = groupId;
        this.access = access;
        this.groupName = groupName;
        this.isSpeedNetworkingGroup = isSpeedNetworkingGroup;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ThingGroup2)) {
            return false;
        } else {
            ThingGroup2 that = (ThingGroup2)other;
            // groupId is a primitive long compared directly before any nullable field.
            if (this.groupId != that.groupId) {
                return false;
            } else if (!Intrinsics.areEqual(this.access, that.access)) {
                return false;
            } else if (!Intrinsics.areEqual(this.groupName, that.groupName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.isSpeedNetworkingGroup, that.isSpeedNetworkingGroup);
            }
        }
    }

    @Override
    public int hashCode() {
        // access may be null, as equals accepts it, so a null access hashes as 0.
        int result = Long.hashCode(this.groupId) * 31 + (this.access == null ? 0 : this.access.hashCode());
        // Continues the multiply-by-31 chain; groupId 2 with the three other fields null gives 2
        // times 31 cubed, 59582.
        result = result * 31 + (this.groupName == null ? 0 : this.groupName.hashCode());
        result = result * 31 + (this.isSpeedNetworkingGroup == null ? 0 : this.isSpeedNetworkingGroup.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The printed label reads ThingGroup rather than the class name, which matters when
        // searching logs.
        return "ThingGroup(" + "groupId=" + this.groupId + ", access=" + this.access + ", groupName=" + this.groupName + ", isSpeedNetworkingGroup=" + this.isSpeedNetworkingGroup + ")";
    }
}
