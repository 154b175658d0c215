/*
 * Wraps one non-null UserIdentity and serialises it as a JSON object whose "current" key holds
 * that identity's own JSON.
 */
package app.identity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdentityState {
    private final UserIdentity current;

    public IdentityState(UserIdentity userIdentity) {
        Intrinsics.checkNotNullParameter(userIdentity, "current");
        this.current = userIdentity;
    }

    public final UserIdentity getCurrent() {
        return this.current;
    }

    public final JSONObject toJSONObject() throws JSONException {
        // Nests the identity's object, for example
        // {"current":{"onesignalId":"a","externalId":"b"}}.
        JSONObject put = new JSONObject().put("current", this.current.toJSONObject());
        Intrinsics.checkNotNullExpressionValue(put, "JSONObject()\n           …, current.toJSONObject())");
        return put;
    }
}
