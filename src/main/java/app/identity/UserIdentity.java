/*
 * Immutable pair of two non-null string ids, readable through getters and serialised to JSON under
 * their own field names.
 */
package app.identity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserIdentity {
    private final String externalId;
    private final String onesignalId;

    /**
     * The onesignalId argument comes first and externalId second, so swapping them at a call site
     * goes unnoticed because both are strings.
     */
    public UserIdentity(String onesignalId, String externalId) {
        Intrinsics.checkNotNullParameter(onesignalId, "onesignalId");
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        this.onesignalId = onesignalId;
        this.externalId = externalId;
    }

    public final String getExternalId() {
        return this.externalId;
    }

    public final String getOnesignalId() {
        return this.onesignalId;
    }

    public final JSONObject toJSONObject() throws JSONException {
        // Ids "a" and "b" yield {"onesignalId":"a","externalId":"b"}.
        JSONObject put = new JSONObject().put("onesignalId", this.onesignalId).put("externalId", this.externalId);
        Intrinsics.checkNotNullExpressionValue(put, "JSONObject()\n           …\"externalId\", externalId)");
        return put;
    }
}
