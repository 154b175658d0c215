/*
 * Holds one notification record as sixteen values set once in the constructor, with getters to
 * read them and a single setter for the action flag. Equality, hashing and the text form all cover
 * every field, so two instances built from the same values are equal and hash alike. The action
 * flag can change after construction, and equality and the hash change with it, which matters
 * wherever instances sit in hashed collections.
 */
package app.notification2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class NotificationEntity {

    /** Id of the notification */
    private final long id;

    /** Code of the requested action */
    private final String action;

    /** Optional map of action parameters */
    private final Map actionParameters;

    /** Flag of the action */
    private boolean actionFlag;

    /** Id of the application starting the action */
    private final Integer applicationId;

    /** The message text */
    private final String message;

    /** Broadcast ID, if available */
    private final String broadcastId;

    /** Notification URL, if available */
    private final String url;

    /** The date and time the Notification was created */
    private final long dateCreated;

    /** Id of the related thing */
    private final String thingId;

    /** Reason code */
    private final String reason;

    /** Id of the container */
    private final String containerId;

    /** Indicates whether read or not */
    private final boolean readFlag;

    /** Indicates whether the event was pushed */
    private final Boolean pushed;

    /** Unique identifier of the notification */
    private final String uuid;

    /**
     * Picture URL, stored as given; equality and hashing treat a null value as equal to null and
     * as hash 0.
     */
    private final String pictureUrl;

    /**
     * Stores each argument as passed, with no null checks or validation; the action parameter map
     * is kept by reference, so later changes to that map show through getActionParameters, equals
     * and hashCode.
     */
    public NotificationEntity(long id, String action, Map actionParameters, boolean actionFlag, Integer applicationId, String message, String broadcastId, String url, long dateCreated, String thingId, String reason, String containerId, boolean readFlag, Boolean pushed, String uuid, String pictureUrl) {
        super();
        this.id = id;
        this.action = action;
        this.actionParameters = actionParameters;
        this.actionFlag = actionFlag;
        this.applicationId = applicationId;
        this.message = message;
        this.broadcastId = broadcastId;
        this.url = url;
        this.dateCreated = dateCreated;
        this.thingId = thingId;
        this.reason = reason;
        this.containerId = containerId;
        this.readFlag = readFlag;
        this.pushed = pushed;
        this.uuid = uuid;
        this.pictureUrl = pictureUrl;
    }

    public final String getAction() {
        return action;
    }

    public final boolean getActionFlag() {
        return actionFlag;
    }

    /**
     * Fails fast on a null name, returns null when there is no parameter map or the key is absent,
     * and casts the found value to String, so a non-String value in the map raises
     * ClassCastException here.
     */
    public final String getActionParameter(final String paramName) {
        Intrinsics.checkNotNullParameter(paramName, "paramName");
        return actionParameters != null ? (String) actionParameters.get(paramName) : null;
    }

    public final Map getActionParameters() {
        return actionParameters;
    }

    public final Integer getApplicationId() {
        return applicationId;
    }

    /**
     * Compares all sixteen fields in declaration order and stops at the first difference; object
     * fields go through a null-safe comparison, so two nulls count as equal, and the map is
     * compared with its own equals.
     */
    @Override
    public boolean equals(final Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof NotificationEntity)) {
            return false;
        } else {
            NotificationEntity entity = (NotificationEntity) other;
            if(this.id != entity.id) {
                return false;
            } else if(!Intrinsics.areEqual(this.action, entity.action)) {
                return false;
            } else if(!Intrinsics.areEqual(this.actionParameters, entity.actionParameters)) {
                return false;
            } else if(this.actionFlag != entity.actionFlag) {
                return false;
            } else if(!Intrinsics.areEqual(this.applicationId, entity.applicationId)) {
                return false;
            } else if(!Intrinsics.areEqual(this.message, entity.message)) {
                return false;
            } else if(!Intrinsics.areEqual(this.broadcastId, entity.broadcastId)) {
                return false;
            } else if(!Intrinsics.areEqual(this.url, entity.url)) {
                return false;
            } else if(this.dateCreated != entity.dateCreated) {
                return false;
            } else if(!Intrinsics.areEqual(this.thingId, entity.thingId)) {
                return false;
            } else if(!Intrinsics.areEqual(this.reason, entity.reason)) {
                return false;
            } else if(!Intrinsics.areEqual(this.containerId, entity.containerId)) {
                return false;
            } else if(this.readFlag != entity.readFlag) {
                return false;
            } else if(!Intrinsics.areEqual(this.pushed, entity.pushed)) {
                return false;
            } else if(!Intrinsics.areEqual(this.uuid, entity.uuid)) {
                return false;
            } else if(!Intrinsics.areEqual(this.pictureUrl, entity.pictureUrl)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final String getBroadcastId() {
        return this.broadcastId;
    }

    public final String getContainerId() {
        return this.containerId;
    }

    public final long getDateCreated() {
        return this.dateCreated;
    }

    /**
     * Folds the same sixteen fields as equals in declaration order, each step multiplying the
     * running value by 31 and adding the field's hash, with 0 for a null field. For example, id 5
     * starts the value at 5; a null action makes it 5 * 31 + 0 = 155, then a null map gives 155 *
     * 31 + 0 = 4805.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        int firstHash = this.action == null ? 0 : this.action.hashCode();
        int secondHash = this.actionParameters == null ? 0 : this.actionParameters.hashCode();
        // Boolean.hashCode yields 1231 for true and 1237 for false, so the action flag always adds
        // a nonzero term.
        result = ((result * 31 + firstHash) * 31 + secondHash) * 31 + Boolean.hashCode(this.actionFlag);
        firstHash = this.applicationId == null ? 0 : this.applicationId.hashCode();
        secondHash = this.message == null ? 0 : this.message.hashCode();
        result = ((result * 31 + firstHash) * 31 + secondHash) * 31;
        firstHash = this.broadcastId == null ? 0 : this.broadcastId.hashCode();
        secondHash = this.url == null ? 0 : this.url.hashCode();
        // The trailing multiplication by 31 on the line before supplies the step for broadcastId,
        // so it is added here without another factor; the same pattern repeats for thingId and
        // uuid.
        result = (((result + firstHash) * 31 + secondHash) * 31 + Long.hashCode(this.dateCreated)) * 31;
        firstHash = this.thingId == null ? 0 : this.thingId.hashCode();
        secondHash = this.reason == null ? 0 : this.reason.hashCode();
        result = ((result + firstHash) * 31 + secondHash) * 31 + (this.containerId == null ? 0 : this.containerId.hashCode());
        int thirdHash = Boolean.hashCode(this.readFlag);
        Boolean pushedValue = this.pushed;
        // firstHash is reset to 0 here only to serve as the null fallback for pictureUrl in the
        // last step.
        firstHash = 0;
        int pushedHash;
        if(pushedValue != null) {
            pushedHash = pushedValue.hashCode();
        } else {
            pushedHash = 0;
        }

        result = ((result * 31 + thirdHash) * 31 + pushedHash) * 31;
        secondHash = this.uuid == null ? 0 : this.uuid.hashCode();
        thirdHash = this.pictureUrl == null ? firstHash : this.pictureUrl.hashCode();
        return (result + secondHash) * 31 + thirdHash;
    }

    public final long getId() {
        return this.id;
    }

    public final String getMessage() {
        return this.message;

    }

    public final String getPictureUrl() {
        return this.pictureUrl;
    }

    public final Boolean getPushed() {
        return this.pushed;
    }

    public final boolean getReadFlag() {
        return this.readFlag;
    }

    public final String getReason() {
        return this.reason;
    }

    public final String getThingId() {
        return this.thingId;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getUuid() {
        return this.uuid;
    }

    /**
     * The only mutator; since actionFlag takes part in equals and hashCode, changing it on an
     * instance already held as a HashMap key or HashSet element leaves it filed under its old
     * hash.
     */
    public final void setActionFlag(final boolean flag) {
        this.actionFlag = flag;
    }

    @Override
    public String toString() {
        // Produces NotificationEntity(id=..., action=..., ...) listing all sixteen fields in
        // declaration order, with nulls printed as null and the map in its own text form.
        StringBuilder builder = (new StringBuilder()).append("NotificationEntity(id=").append(this.id).append(", action=").append(this.action).append(", actionParameters=").append(this.actionParameters).append(", actionFlag=").append(this.actionFlag).append(", applicationId=").append(this.applicationId).append(", message=").append(this.message).append(", broadcastId=").append(this.broadcastId).append(", url=").append(this.url).append(", dateCreated=").append(this.dateCreated).append(", thingId=").append(this.thingId).append(", reason=").append(this.reason).append(", containerId=").append(this.containerId).append(", readFlag=").append(this.readFlag).append(", pushed=").append(this.pushed).append(", uuid=").append(this.uuid).append(", pictureUrl=");
        builder.append(this.pictureUrl).append(')');
        return builder.toString();
    }
}
