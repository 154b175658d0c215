/*
 * Holds a set of optional profile-related values in seventeen final fields, all nullable and set
 * once through the constructor. Getters hand back the stored references, while equals, hashCode
 * and toString each walk the same seventeen fields in declaration order, so two instances built
 * from equal arguments compare equal and hash alike. Lists and the map are held by reference, so
 * their contents can change after construction, and with them the results of equals and hashCode.
 */
package app.model.session;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

/**
 * Final with no setters, so different field values need a new instance from the constructor.
 */
public final class AdditionInfoEntity {
    private final String defaultMeetingExternalLocationId;
    private final String defaultMeetingLocationName;
    private final Boolean didAnswerYes;
    private final String facebook;
    /**
     * Raw List with no element type, so nothing here constrains what the elements are; equality of
     * this field uses the list's own equals.
     */
    private final List groups;
    private final String linkedin;
    private final Boolean onboardingSeen;
    private final Boolean promoted;
    private final List relationships;
    private final String rtm;
    /**
     * Raw HashMap; equals and hashCode compare it by its entries through the map's own methods, so
     * entry order does not matter.
     */
    private final HashMap rtmRaw;
    private final List sessions;
    private final String twitter;
    private final String typeCategory;
    private final String typeKey;
    private final String typeKeyTranslation;
    private final String website;

    /**
     * Assigns each argument straight to its field with no null checks or copying, so null is
     * accepted for any argument and the caller's list and map objects become shared with this
     * entity.
     */
    public AdditionInfoEntity(String defaultMeetingExternalLocationId, String defaultMeetingLocationName, Boolean didAnswerYes, String facebook, List groups, String linkedin, Boolean onboardingSeen, Boolean promoted, List relationships, String rtm, HashMap rtmRaw, List sessions, String twitter, String typeCategory, String typeKey, String typeKeyTranslation, String website) {
        this.defaultMeetingExternalLocationId = defaultMeetingExternalLocationId;
        this.defaultMeetingLocationName = defaultMeetingLocationName;
        this.didAnswerYes = didAnswerYes;
        this.facebook = facebook;
        this.groups = groups;
        this.linkedin = linkedin;
        this.onboardingSeen = onboardingSeen;
        this.promoted = promoted;
        this.relationships = relationships;
        this.rtm = rtm;
        this.rtmRaw = rtmRaw;
        this.sessions = sessions;
        this.twitter = twitter;
        this.typeCategory = typeCategory;
        this.typeKey = typeKey;
        this.typeKeyTranslation = typeKeyTranslation;
        this.website = website;
    }

    public final String getDefaultMeetingExternalLocationId() {
        return this.defaultMeetingExternalLocationId;
    }

    public final String getDefaultMeetingLocationName() {
        return this.defaultMeetingLocationName;
    }

    public final Boolean getDidAnswerYes() {
        return this.didAnswerYes;
    }

    public final String getFacebook() {
        return this.facebook;
    }

    /**
     * Returns the same List object held in the field, so changes made through it are seen by this
     * entity's equals, hashCode and toString.
     */
    public final List getGroups() {
        return this.groups;
    }

    public final String getLinkedin() {
        return this.linkedin;
    }

    public final Boolean getOnboardingSeen() {
        return this.onboardingSeen;
    }

    public final Boolean getPromoted() {
        return this.promoted;
    }

    public final List getRelationships() {
        return this.relationships;
    }

    public final String getRtm() {
        return this.rtm;
    }

    /**
     * Returns the stored map itself; callers adding entries alter this entity's hash code.
     */
    public final HashMap getRtmRaw() {
        return this.rtmRaw;
    }

    public final List getSessions() {
        return this.sessions;
    }

    public final String getTwitter() {
        return this.twitter;
    }

    public final String getTypeCategory() {
        return this.typeCategory;
    }

    public final String getTypeKey() {
        return this.typeKey;
    }

    public final String getTypeKeyTranslation() {
        return this.typeKeyTranslation;
    }

    public final String getWebsite() {
        return this.website;
    }

    /**
     * Returns true for the same reference and false for null or another type, then compares field
     * by field and stops at the first difference. Intrinsics.areEqual counts two nulls as equal
     * and null against a value as unequal, so two entities whose only set field is twitter "x" are
     * equal, while one with twitter null and one with twitter "x" are not.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdditionInfoEntity)) {
            return false;
        } else {
            AdditionInfoEntity that = (AdditionInfoEntity)other;
            // The order of these checks only changes how soon a mismatch returns, not the result.
            if (!Intrinsics.areEqual(this.defaultMeetingExternalLocationId, that.defaultMeetingExternalLocationId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.defaultMeetingLocationName, that.defaultMeetingLocationName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.didAnswerYes, that.didAnswerYes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.facebook, that.facebook)) {
                return false;
            } else if (!Intrinsics.areEqual(this.groups, that.groups)) {
                return false;
            } else if (!Intrinsics.areEqual(this.linkedin, that.linkedin)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onboardingSeen, that.onboardingSeen)) {
                return false;
            } else if (!Intrinsics.areEqual(this.promoted, that.promoted)) {
                return false;
            } else if (!Intrinsics.areEqual(this.relationships, that.relationships)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rtm, that.rtm)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rtmRaw, that.rtmRaw)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sessions, that.sessions)) {
                return false;
            } else if (!Intrinsics.areEqual(this.twitter, that.twitter)) {
                return false;
            } else if (!Intrinsics.areEqual(this.typeCategory, that.typeCategory)) {
                return false;
            } else if (!Intrinsics.areEqual(this.typeKey, that.typeKey)) {
                return false;
            } else if (!Intrinsics.areEqual(this.typeKeyTranslation, that.typeKeyTranslation)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.website, that.website);
            }
        }
    }

    /**
     * Folds the seventeen field hashes into one int with the multiply-by-31 scheme, starting from
     * the first field and counting a null field as 0. If only website is "a", every earlier step
     * stays 0 and the result is "a".hashCode(), which is 97. The int arithmetic simply wraps on
     * overflow.
     */
    @Override
    public int hashCode() {
        int result = this.defaultMeetingExternalLocationId == null ? 0 : this.defaultMeetingExternalLocationId.hashCode();
        result = result * 31 + (this.defaultMeetingLocationName == null ? 0 : this.defaultMeetingLocationName.hashCode());
        result = result * 31 + (this.didAnswerYes == null ? 0 : this.didAnswerYes.hashCode());
        result = result * 31 + (this.facebook == null ? 0 : this.facebook.hashCode());
        result = result * 31 + (this.groups == null ? 0 : this.groups.hashCode());
        result = result * 31 + (this.linkedin == null ? 0 : this.linkedin.hashCode());
        result = result * 31 + (this.onboardingSeen == null ? 0 : this.onboardingSeen.hashCode());
        result = result * 31 + (this.promoted == null ? 0 : this.promoted.hashCode());
        result = result * 31 + (this.relationships == null ? 0 : this.relationships.hashCode());
        result = result * 31 + (this.rtm == null ? 0 : this.rtm.hashCode());
        result = result * 31 + (this.rtmRaw == null ? 0 : this.rtmRaw.hashCode());
        result = result * 31 + (this.sessions == null ? 0 : this.sessions.hashCode());
        result = result * 31 + (this.twitter == null ? 0 : this.twitter.hashCode());
        result = result * 31 + (this.typeCategory == null ? 0 : this.typeCategory.hashCode());
        result = result * 31 + (this.typeKey == null ? 0 : this.typeKey.hashCode());
        result = result * 31 + (this.typeKeyTranslation == null ? 0 : this.typeKeyTranslation.hashCode());
        result = result * 31 + (this.website == null ? 0 : this.website.hashCode());
        return result;
    }

    /**
     * Concatenates every field as name=value in declaration order; null fields print as "null" and
     * lists and maps use their own toString.
     */
    @Override
    public String toString() {
        return "AdditionInfoEntity(defaultMeetingExternalLocationId=" + this.defaultMeetingExternalLocationId + ", defaultMeetingLocationName=" + this.defaultMeetingLocationName + ", didAnswerYes=" + this.didAnswerYes + ", facebook=" + this.facebook + ", groups=" + this.groups + ", linkedin=" + this.linkedin + ", onboardingSeen=" + this.onboardingSeen + ", promoted=" + this.promoted + ", relationships=" + this.relationships + ", rtm=" + this.rtm + ", rtmRaw=" + this.rtmRaw + ", sessions=" + this.sessions + ", twitter=" + this.twitter + ", typeCategory=" + this.typeCategory + ", typeKey=" + this.typeKey + ", typeKeyTranslation=" + this.typeKeyTranslation + ", website=" + this.website + ")";
    }
}
