/*
 * Models a person-like record of twenty-seven optional fields, from names, contact details and
 * flags to a nested AdditionInfoEntity. Most fields are final; id, unreadMessagesCount and
 * qrCodeId are not, and the last two have setters. equals, hashCode and toString each cover all
 * twenty-seven fields in the order of the main constructor's parameters, and equality and hashing
 * reach into the nested entity through its own methods. A second constructor takes a bit mask and
 * substitutes a default for each flagged argument before calling the main one.
 */
package app.model.session;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Two setters change fields that equals and hashCode read, so changing them while an instance is a
 * HashSet element or HashMap key moves its hash code and lookups no longer find the stored entry.
 */
public final class ThingEntity {
    private final String companyName;
    private final String email;
    /**
     * Not final, unlike most fields, but no method here assigns it after construction.
     */
    private Long id;
    private final String name;
    private final String summary;
    private final String click2connectId;
    private final String phoneNumber;
    private final String jobTitle;
    /**
     * Boolean wrapper; the mask constructor defaults it to FALSE rather than null when its bit is
     * set, as with active and canMeet.
     */
    private final Boolean canSwipe;
    private final Long currentContainerId;
    private final String jobIndustry;
    private final String heroPictureUrl;
    private final Boolean canMeet;
    private final String pictureUrl;
    private final String firstName;
    private final String headline;
    /**
     * Nested value whose own equals and hashCode feed into this entity's results.
     */
    private final AdditionInfoEntity thingAdditionInfoEntity;
    private final Integer actionNeededMeetings;
    private final String lastName;
    private final Boolean active;
    /**
     * Raw List; the mask constructor replaces it with an empty list when its bit is set.
     */
    private final List positions;
    private final String location;
    private final Integer typeId;
    /**
     * Changes after construction through setUnreadMessagesCount, and counts in equals and
     * hashCode.
     */
    private Integer unreadMessagesCount;
    /**
     * Read together with isAnonymousUser by isAnonymousOrGuest, where null means not set.
     */
    private final Boolean isGuestUser;
    private final Boolean isAnonymousUser;

    /**
     * Set at construction or later through setQrCodeId; like unreadMessagesCount it takes part in
     * equals and hashCode.
     */
    private String qrCodeId;

    /**
     * A null flag counts as false here, because areEqual(null, true) is false. With
     * isAnonymousUser null and isGuestUser TRUE the result is true; with both null or FALSE it is
     * false.
     */
    public final boolean isAnonymousOrGuest() {
        return Intrinsics.areEqual(this.isAnonymousUser, true) || Intrinsics.areEqual(this.isGuestUser, true);
    }

    /**
     * Replaces the count in place, which changes this entity's equals and hashCode results; null
     * is accepted.
     */
    public final void setUnreadMessagesCount(Integer unreadMessagesCount) {
        this.unreadMessagesCount = unreadMessagesCount;
    }

    /**
     * Replaces the id in place; null is accepted and counts as 0 in hashCode.
     */
    public final void setQrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
    }

    public final Integer getActionNeededMeetings() {
        return this.actionNeededMeetings;
    }

    public final Boolean getActive() {
        return this.active;
    }

    public final Boolean getCanMeet() {
        return this.canMeet;
    }

    public final Boolean getCanSwipe() {
        return this.canSwipe;
    }

    public final String getClick2connectId() {
        return this.click2connectId;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final Long getCurrentContainerId() {
        return this.currentContainerId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final Boolean getIsAnonymousUser() {
        return this.isAnonymousUser;
    }

    public final Boolean getIsGuestUser() {
        return this.isGuestUser;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final String getHeroPictureUrl() {
        return this.heroPictureUrl;
    }

    /**
     * Returns the boxed id, which is null when none was supplied or its mask bit was set.
     */
    public final Long getId() {
        return this.id;
    }

    public final String getJobIndustry() {
        return this.jobIndustry;
    }

    public final String getJobTitle() {
        return this.jobTitle;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getPictureUrl() {
        return this.pictureUrl;
    }

    /**
     * Returns the held list itself, not a copy, so edits through it change this entity's equality
     * and hash.
     */
    public final List getPositions() {
        return this.positions;
    }

    public final String getQrCodeId() {
        return this.qrCodeId;
    }

    public final String getSummary() {
        return this.summary;
    }

    /**
     * Returns the nested entity, whose own fields feed into this entity's equals and hashCode.
     */
    public final AdditionInfoEntity getThingAdditionInfoEntity() {
        return this.thingAdditionInfoEntity;
    }

    public final Integer getTypeId() {
        return this.typeId;
    }

    public final Integer getUnreadMessagesCount() {
        return this.unreadMessagesCount;
    }

    /**
     * The same reference is equal; null or another type is not. Then compares fields in
     * constructor order and returns false at the first difference, with two nulls counting as
     * equal. The last check delegates to AdditionInfoEntity.equals, so two entities that differ
     * only inside the nested object are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ThingEntity)) {
            return false;
        } else {
            ThingEntity that = (ThingEntity)other;
            // id is a boxed Long, so areEqual compares values, not references; two Long objects
            // both holding 1000 are equal.
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.active, that.active)) {
                return false;
            } else if (!Intrinsics.areEqual(this.actionNeededMeetings, that.actionNeededMeetings)) {
                return false;
            } else if (!Intrinsics.areEqual(this.canMeet, that.canMeet)) {
                return false;
            } else if (!Intrinsics.areEqual(this.canSwipe, that.canSwipe)) {
                return false;
            } else if (!Intrinsics.areEqual(this.companyName, that.companyName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentContainerId, that.currentContainerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstName, that.firstName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.headline, that.headline)) {
                return false;
            } else if (!Intrinsics.areEqual(this.heroPictureUrl, that.heroPictureUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.jobIndustry, that.jobIndustry)) {
                return false;
            } else if (!Intrinsics.areEqual(this.jobTitle, that.jobTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastName, that.lastName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.location, that.location)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pictureUrl, that.pictureUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.positions, that.positions)) {
                return false;
            } else if (!Intrinsics.areEqual(this.summary, that.summary)) {
                return false;
            } else if (!Intrinsics.areEqual(this.typeId, that.typeId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.unreadMessagesCount, that.unreadMessagesCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.click2connectId, that.click2connectId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.qrCodeId, that.qrCodeId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isAnonymousUser, that.isAnonymousUser)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isGuestUser, that.isGuestUser)) {
                return false;
            } else {
                // The nested comparison comes last, so it runs only when every other field already
                // matched.
                return Intrinsics.areEqual(this.thingAdditionInfoEntity, that.thingAdditionInfoEntity);
            }
        }
    }

    /**
     * Builds the hash as result times 31 plus each field's hash, in the same order equals uses and
     * with null as 0, so equal entities get equal hashes. If only id is 1L, the result is 31 to
     * the power 26, wrapped to int.
     */
    @Override
    public int hashCode() {
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.active == null ? 0 : this.active.hashCode());
        result = result * 31 + (this.actionNeededMeetings == null ? 0 : this.actionNeededMeetings.hashCode());
        result = result * 31 + (this.canMeet == null ? 0 : this.canMeet.hashCode());
        result = result * 31 + (this.canSwipe == null ? 0 : this.canSwipe.hashCode());
        result = result * 31 + (this.companyName == null ? 0 : this.companyName.hashCode());
        result = result * 31 + (this.currentContainerId == null ? 0 : this.currentContainerId.hashCode());
        result = result * 31 + (this.email == null ? 0 : this.email.hashCode());
        result = result * 31 + (this.firstName == null ? 0 : this.firstName.hashCode());
        result = result * 31 + (this.headline == null ? 0 : this.headline.hashCode());
        result = result * 31 + (this.heroPictureUrl == null ? 0 : this.heroPictureUrl.hashCode());
        result = result * 31 + (this.jobIndustry == null ? 0 : this.jobIndustry.hashCode());
        result = result * 31 + (this.jobTitle == null ? 0 : this.jobTitle.hashCode());
        result = result * 31 + (this.lastName == null ? 0 : this.lastName.hashCode());
        result = result * 31 + (this.location == null ? 0 : this.location.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode());
        result = result * 31 + (this.pictureUrl == null ? 0 : this.pictureUrl.hashCode());
        result = result * 31 + (this.positions == null ? 0 : this.positions.hashCode());
        result = result * 31 + (this.summary == null ? 0 : this.summary.hashCode());
        result = result * 31 + (this.typeId == null ? 0 : this.typeId.hashCode());
        result = result * 31 + (this.unreadMessagesCount == null ? 0 : this.unreadMessagesCount.hashCode());
        // Like its neighbours this field counts as zero when click2connectId is null.
        result = result * 31 + (this.click2connectId == null ? 0 : this.click2connectId.hashCode());
        result = result * 31 + (this.qrCodeId == null ? 0 : this.qrCodeId.hashCode());
        result = result * 31 + (this.isAnonymousUser == null ? 0 : this.isAnonymousUser.hashCode());
        result = result * 31 + (this.isGuestUser == null ? 0 : this.isGuestUser.hashCode());
        result = result * 31 + (this.thingAdditionInfoEntity == null ? 0 : this.thingAdditionInfoEntity.hashCode());
        return result;
    }

    /**
     * Prints fields in constructor order as name=value; the nested entity appears through its own
     * toString, and null fields print as "null".
     */
    @Override
    public String toString() {
        return "ThingEntity(id=" + this.id + ", active=" + this.active + ", actionNeededMeetings=" + this.actionNeededMeetings + ", canMeet=" + this.canMeet + ", canSwipe=" + this.canSwipe + ", companyName=" + this.companyName + ", currentContainerId=" + this.currentContainerId + ", email=" + this.email + ", firstName=" + this.firstName + ", headline=" + this.headline + ", heroPictureUrl=" + this.heroPictureUrl + ", jobIndustry=" + this.jobIndustry + ", jobTitle=" + this.jobTitle + ", lastName=" + this.lastName + ", location=" + this.location + ", name=" + this.name + ", phoneNumber=" + this.phoneNumber + ", pictureUrl=" + this.pictureUrl + ", positions=" + this.positions + ", summary=" + this.summary + ", typeId=" + this.typeId + ", unreadMessagesCount=" + this.unreadMessagesCount + ", click2connectId=" + this.click2connectId + ", qrCodeId=" + this.qrCodeId + ", isAnonymousUser=" + this.isAnonymousUser + ", isGuestUser=" + this.isGuestUser + ", thingAdditionInfoEntity=" + this.thingAdditionInfoEntity + ")";
    }

    /**
     * Assigns each argument to its field as given, without checks or copies; any argument may be
     * null.
     */
    public ThingEntity(Long id, Boolean active, Integer actionNeededMeetings, Boolean canMeet, Boolean canSwipe, String companyName, Long currentContainerId, String email, String firstName, String headline, String heroPictureUrl, String jobIndustry, String jobTitle, String lastName, String location, String name, String phoneNumber, String pictureUrl, List positions, String summary, Integer typeId, Integer unreadMessagesCount, String click2connectId, String qrCodeId, Boolean isAnonymousUser, Boolean isGuestUser, AdditionInfoEntity thingAdditionInfoEntity) {
        this.id = id;
        this.active = active;
        this.actionNeededMeetings = actionNeededMeetings;
        this.canMeet = canMeet;
        this.canSwipe = canSwipe;
        this.companyName = companyName;
        this.currentContainerId = currentContainerId;
        this.email = email;
        this.firstName = firstName;
        this.headline = headline;
        this.heroPictureUrl = heroPictureUrl;
        this.jobIndustry = jobIndustry;
        this.jobTitle = jobTitle;
        this.lastName = lastName;
        this.location = location;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.pictureUrl = pictureUrl;
        this.positions = positions;
        this.summary = summary;
        this.typeId = typeId;
        this.unreadMessagesCount = unreadMessagesCount;
        this.click2connectId = click2connectId;
        this.qrCodeId = qrCodeId;
        this.isAnonymousUser = isAnonymousUser;
        this.isGuestUser = isGuestUser;
        this.thingAdditionInfoEntity = thingAdditionInfoEntity;
    }

    // Default-argument constructor: each set bit of the mask replaces that argument with its default
    public ThingEntity(Long id, Boolean active, Integer actionNeededMeetings, Boolean canMeet, Boolean canSwipe, String companyName, Long currentContainerId, String email, String firstName, String headline, String heroPictureUrl, String jobIndustry, String jobTitle, String lastName, String location, String name, String phoneNumber, String pictureUrl, List positions, String summary, Integer typeId, Integer unreadMessagesCount, String click2connectId, String qrCodeId, Boolean isAnonymousUser, Boolean isGuestUser, AdditionInfoEntity thingAdditionInfoEntity, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask stands for the parameter at position n counting from zero, from id at 1 up
        // to thingAdditionInfoEntity at 67108864. For mask 262146 (2 plus 262144) active becomes
        // FALSE and positions an empty list, while every other argument passes through unchanged.
        // Defaults are null except FALSE for active, canMeet and canSwipe, an empty list for
        // positions and a fixed non-null string for click2connectId.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? Boolean.FALSE : active, (mask & 4) != 0 ? null : actionNeededMeetings, (mask & 8) != 0 ? Boolean.FALSE : canMeet, (mask & 16) != 0 ? Boolean.FALSE : canSwipe, (mask & 32) != 0 ? null : companyName, (mask & 64) != 0 ? null : currentContainerId, (mask & 128) != 0 ? null : email, (mask & 256) != 0 ? null : firstName, (mask & 512) != 0 ? null : headline, (mask & 1024) != 0 ? null : heroPictureUrl, (mask & 2048) != 0 ? null : jobIndustry, (mask & 4096) != 0 ? null : jobTitle, (mask & 8192) != 0 ? null : lastName, (mask & 16384) != 0 ? null : location, (mask & 32768) != 0 ? null : name, (mask & 65536) != 0 ? null : phoneNumber, (mask & 131072) != 0 ? null : pictureUrl, (mask & 262144) != 0 ? CollectionsKt.emptyList() : positions, (mask & 524288) != 0 ? null : summary, (mask & 1048576) != 0 ? null : typeId, (mask & 2097152) != 0 ? null : unreadMessagesCount, (mask & 4194304) != 0 ? "" : click2connectId, (mask & 8388608) != 0 ? null : qrCodeId, (mask & 16777216) != 0 ? null : isAnonymousUser, (mask & 33554432) != 0 ? null : isGuestUser, (mask & 67108864) != 0 ? null : thingAdditionInfoEntity);
    }
}
