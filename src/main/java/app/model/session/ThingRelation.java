/*
 * Value object pairing an int target id with a headline, name and picture URL, with equals,
 * hashCode and toString over all four.
 */
package app.model.session;

import kotlin.jvm.internal.Intrinsics;

public final class ThingRelation {
    /**
     * Primitive int, so it is never null and always takes part in equality.
     */
    private final int toThingId;
    private final String headline;
    private final String name;
    private final String pictureUrl;

    public ThingRelation(int toThingId, String headline, String name, String pictureUrl) {
        this.toThingId = toThingId;
        this.headline = headline;
        this.name = name;
        this.pictureUrl = pictureUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ThingRelation)) {
            return false;
        } else {
            ThingRelation that = (ThingRelation)other;
            // Checks the int id first, then the three strings in order with null-safe equality.
            if (this.toThingId != that.toThingId) {
                return false;
            } else if (!Intrinsics.areEqual(this.headline, that.headline)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.pictureUrl, that.pictureUrl);
            }
        }
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself; toThingId 7 with all strings null gives 7
        // times 31 cubed, 208537.
        int result = Integer.hashCode(this.toThingId);
        result = result * 31 + (this.headline == null ? 0 : this.headline.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.pictureUrl == null ? 0 : this.pictureUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all four fields as name=value; null strings print as "null".
        return "ThingRelation(toThingId=" + this.toThingId + ", headline=" + this.headline + ", name=" + this.name + ", pictureUrl=" + this.pictureUrl + ")";
    }
}
