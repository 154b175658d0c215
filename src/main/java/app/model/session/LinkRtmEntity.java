/*
 * Serializable value holding a numeric id and four optional strings, with equals, hashCode and
 * toString over those five fields. A second constructor takes a bit mask and fills in a default id
 * before delegating to the main one.
 */
package app.model.session;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class LinkRtmEntity implements Serializable {
    private final String title;
    private final String description;
    private final String valueType;
    private final String url;
    /**
     * Primitive long, so it is never null and equals compares it with != before any string field.
     */
    private final long id;

    /**
     * Stores the arguments as given; any of the four strings may be null.
     */
    public LinkRtmEntity(long id, String title, String description, String valueType, String url) {

        this.id = id;
        this.title = title;
        this.description = description;
        this.valueType = valueType;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LinkRtmEntity)) {
            return false;
        } else {
            LinkRtmEntity that = (LinkRtmEntity)other;
            if (this.id != that.id) {
                return false;
            }

            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.valueType, that.valueType)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.url, that.url);
            }
        }
    }

    @Override
    public int hashCode() {
        // Starts from Long.hashCode(id), then multiplies by 31 and adds each string's hash, null
        // as 0; id 5 with all strings null gives 5 times 31 to the fourth power, 4617605.
        int result = Long.hashCode(this.id);
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.valueType == null ? 0 : this.valueType.hashCode());
        result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "LinkRtmEntity(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", valueType=" + this.valueType + ", url=" + this.url + ")";
    }

    // Default-argument constructor: bit 0 of the mask replaces the id with 0
    public LinkRtmEntity(long id, String title, String description, String valueType, String url, int mask, DefaultConstructorMarker marker) {
        // With mask 1 and id 42 the main constructor receives id 0; other bits in mask do not
        // affect any argument.
        this((mask & 1) != 0 ? 0L : id, title, description, valueType, url);
    }
}
