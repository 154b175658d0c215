/*
 * Static facade over a single ConnectSdkReceiver held in a private static field. connect builds
 * the receiver and installs IgnoreErrorCallback, after which start and disconnect call start and
 * stop on whatever receiver is current. Every method catches any Throwable and turns it into a
 * failure value that is then discarded, so callers never see an exception and get no result back.
 */
package app.connect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;

public final class ConnectSdk {
    public final static int LIMIT = 8;
    private static ConnectSdkReceiver client;
    public static final ConnectSdk INSTANCE = new ConnectSdk();

    private ConnectSdk() {
    }

    public static final void connect(Context context, String userId, String c2cId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(c2cId, "c2cId");

        try {
            Result.Companion companion = Result.Companion;
            // The field is assigned only after the constructor returns, so a throwing constructor
            // leaves the previous receiver in place; a later connect overwrites the field without
            // calling stop on the earlier receiver.
            client = new ConnectSdkReceiver(context, userId, c2cId);
            // errors reported by the receiver are ignored
            client.setCallback(new IgnoreErrorCallback());
            Object success = Unit.INSTANCE;
        } catch (Throwable throwable) {
            Result.Companion companion2 = Result.Companion;
            Object failure = ResultKt.createFailure(throwable);
        }
    }

    public static final void start() {

        try {
            Result.Companion companion = Result.Companion;
            ConnectSdkReceiver current = client;
            // Before any successful connect the field is null and nothing happens; the Boolean
            // returned by start is not kept.
            Object started = current != null ? Boolean.valueOf(current.start()) : null;
        } catch (Throwable throwable) {
            Result.Companion companion2 = Result.Companion;
            Object failure = ResultKt.createFailure(throwable);
        }
    }

    public static final void disconnect() {

        try {
            Result.Companion companion = Result.Companion;
            ConnectSdkReceiver current = client;
            Unit result;
            if (current != null) {
                current.stop();
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            Object stopped = result;
        } catch (Throwable throwable) {
            Result.Companion companion2 = Result.Companion;
            Object failure = ResultKt.createFailure(throwable);
        }
    }
}
