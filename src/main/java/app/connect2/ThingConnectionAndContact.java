/*
 * Immutable value holder pairing a contact record with its connection, a nullable swipe permission
 * and a user flag, with value-based equality. equals and hashCode both cover all four fields, so
 * two instances built from equal parts behave as the same key in hash-based sets and maps.
 */
package app.connect2;

import kotlin.jvm.internal.Intrinsics;

import at.intros.api.models.Connection;
import at.intros.api.models.ThingContactInfo;

public final class ThingConnectionAndContact {

    private final ThingContactInfo contactInfo;
    private final Connection connection;

    /**
     * Three states: null is kept distinct from false by equals and contributes 0 to hashCode,
     * while Boolean.FALSE contributes 1237.
     */
    private final Boolean canUserSwipe;
    private final boolean isUser;

    public ThingConnectionAndContact(ThingContactInfo thingContactInfo, Connection connection, Boolean canUserSwipe, boolean isUser) {
        this.contactInfo = thingContactInfo;
        this.connection = connection;
        this.canUserSwipe = canUserSwipe;
        this.isUser = isUser;
    }

    public final Boolean getCanUserSwipe() {
        return this.canUserSwipe;
    }

    public final Connection getConnection() {
        return this.connection;
    }

    public final ThingContactInfo getContactInfo() {
        return this.contactInfo;
    }

    public final boolean isUser() {
        return this.isUser;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThingConnectionAndContact)) {
            return false;
        }
        ThingConnectionAndContact thingConnectionAndContact = (ThingConnectionAndContact) other;
        // Uses null-safe comparison for the three object fields, so two null contact infos count
        // as equal.
        if (!Intrinsics.areEqual(this.contactInfo, thingConnectionAndContact.contactInfo) || !Intrinsics.areEqual(this.connection, thingConnectionAndContact.connection) || !Intrinsics.areEqual(this.canUserSwipe, thingConnectionAndContact.canUserSwipe) || this.isUser != thingConnectionAndContact.isUser) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.contactInfo == null ? 0 : this.contactInfo.hashCode();
        int hashCode = this.connection == null ? 0 : this.connection.hashCode();
        int hashCode2 = this.canUserSwipe == null ? 0 : this.canUserSwipe.hashCode();
        // Folds the fields in declaration order with multiplier 31. Example: all three object
        // fields null and isUser true give ((0*31+0)*31+0)*31+1231 = 1231.
        return (((((result * 31) + hashCode) * 31) + hashCode2) * 31) + Boolean.hashCode(this.isUser);
    }

    @Override
    public String toString() {
        ThingContactInfo thingContactInfo = this.contactInfo;
        Connection connection = this.connection;
        Boolean canUserSwipe = this.canUserSwipe;
        boolean isUser = this.isUser;
        // Null fields print as the text null through string concatenation.
        return "ThingConnectionAndContact(contactInfo=" + thingContactInfo + ", connection=" + connection + ", canUserSwipe=" + canUserSwipe + ", isUser=" + isUser + ")";
    }
}
