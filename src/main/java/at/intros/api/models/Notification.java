/*
 * Holds one notification that Gson reads from JSON keys such as action, action_parameters and
 * date_created, and it implements Serializable. Every field is final except actionFlag, which
 * setActionFlag can change after loading. The constructors feed one another. The no-argument one
 * calls the mask constructor with every bit set. That constructor swaps flagged arguments for
 * defaults and calls the full constructor, which stores the values.
 */
package at.intros.api.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.MapsKt;

public final class Notification implements Serializable {
    public  static final String ACTION_PARAM_MEETING_THING_ID = "meeting_thing_id";
    public  static final String ACTION_PARAM_MEETING_ID = "meeting_id";
    public  static final String ACTION_PARAM_SESSION_ID = "session_id";
    public  static final String ACTION_PARAM_THING_NAME = "thing_name";
    public  static final String ACTION_PARAM_THING_ID = "thing_id";

    public  static final String REASON_DECLINED = "meeting_declined";
    public  static final String REASON_CANCELLED = "meeting_cancelled";

    /**
     * A shared instance of an empty nested class, which carries no state and no methods.
     */
    public static final Notification.Companion Companion = new Notification.Companion((DefaultConstructorMarker)null);
    @SerializedName("action")
    private final String action;
    @SerializedName("action_parameters")
    private final Map<String, String> actionParameters;
    @SerializedName("action_flag")
    private boolean actionFlag;
    @SerializedName("application_id")
    private final Integer applicationId;
    @SerializedName("message")
    private final String message;
    @SerializedName("broadcast_id")
    private final String broadcastId;
    @SerializedName("url")
    private final String url;
    @SerializedName("date_created")
    private final long dateCreated;
    @SerializedName("thing_id")
    private final String thingId;
    @SerializedName("reason")
    private final String reason;
    @SerializedName("container_id")
    private final String containerId;
    @SerializedName("read_flag")
    private final boolean readFlag;
    @SerializedName("pushed")
    private final Boolean pushed;
    @SerializedName("uuid")
    private final String uuid;
    @SerializedName("picture_url")
    private final String pictureUrl;

    public final String getAction() {
        return this.action;
    }

    public final Map<String, String> getActionParameters() {
        return this.actionParameters;
    }

    public final boolean getActionFlag() {
        return this.actionFlag;
    }

    public final void setActionFlag(boolean actionFlag) {
        this.actionFlag = actionFlag;
    }

    public final Integer getApplicationId() {
        return this.applicationId;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getBroadcastId() {
        return this.broadcastId;
    }

    public final String getUrl() {
        return this.url;
    }

    public final long getDateCreated() {
        return this.dateCreated;
    }

    public final String getThingId() {
        return this.thingId;
    }

    public final String getReason() {
        return this.reason;
    }

    public final String getContainerId() {
        return this.containerId;
    }

    public final boolean getReadFlag() {
        return this.readFlag;
    }

    public final Boolean getPushed() {
        return this.pushed;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final String getPictureUrl() {
        return this.pictureUrl;
    }

    /**
     * Stores each argument as given, with no null checks or copying. So actionParameters can be
     * null here, even though the mask constructor's default for it is an empty map.
     */
    public Notification(String action, Map<String, String> actionParameters, boolean actionFlag, Integer applicationId, String message, String broadcastId, String url, long dateCreated, String thingId, String reason, String containerId, boolean readFlag, Boolean pushed, String uuid, String pictureUrl) {
        super();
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

    // Each set bit in mask replaces the matching argument with its default value
    public Notification(String action, Map actionParameters, boolean actionFlag, Integer applicationId, String message, String broadcastId, String url, long dateCreated, String thingId, String reason, String containerId, boolean readFlag, Boolean pushed, String uuid, String pictureUrl, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 sets bits 2 and 4, so actionParameters becomes an empty map and
        // actionFlag becomes false, while the other thirteen arguments pass through. The empty map
        // is the only default here that is not null, false or 0L.
        this((mask & 1) != 0 ? null : action,
                (mask & 2) != 0 ? MapsKt.emptyMap() : actionParameters,
                (mask & 4) != 0 ? false : actionFlag,
                (mask & 8) != 0 ? null : applicationId,
                (mask & 16) != 0 ? null : message,
                (mask & 32) != 0 ? null : broadcastId,
                (mask & 64) != 0 ? null : url,
                (mask & 128) != 0 ? 0L : dateCreated,
                (mask & 256) != 0 ? null : thingId,
                (mask & 512) != 0 ? null : reason,
                (mask & 1024) != 0 ? null : containerId,
                (mask & 2048) != 0 ? false : readFlag,
                (mask & 4096) != 0 ? null : pushed,
                (mask & 8192) != 0 ? null : uuid,
                (mask & 16384) != 0 ? null : pictureUrl);
    }

    public Notification() {
        // 32767 is 2^15 − 1, which sets all fifteen bits. Every passed argument is therefore
        // ignored, and the object gets null strings, false flags, 0L and an empty actionParameters
        // map. Gson uses a no-argument constructor when one exists, so keys missing from the JSON
        // keep these defaults.
        this((String)null, (Map)null, false, (Integer)null, (String)null, (String)null, (String)null, 0L, (String)null, (String)null, (String)null, false, (Boolean)null, (String)null, (String)null, 32767, (DefaultConstructorMarker)null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
