package app.connect;

import Mc.t_2;

import android.content.Context;

import yc.I_2;
import yc.s_2;

public final class ConnectSdk {
    public final static int LIMIT = 8;
    private static ConnectSdkReceiver client;
    public static final ConnectSdk INSTANCE = new ConnectSdk();

    private ConnectSdk() {
    }

    /**
     * Replaces any earlier receiver; the previous client is not stopped here. Any throwable during
     * setup is caught and wrapped instead of propagating.
     */
    public static final void connect(Context context, String userId, String c2cId) {
        t_2.f(context, "context");
        t_2.f(userId, "userId");
        t_2.f(c2cId, "c2cId");

        try {
            s_2.a_2 companion = s_2.i;
            client = new ConnectSdkReceiver(context, userId, c2cId);
            // errors reported by the receiver are ignored
            client.setCallback(new IgnoreErrorCallback());
            s_2.b(I_2.a);
        } catch (Throwable throwable) {
            s_2.a_2 companion2 = s_2.i;
            s_2.b(yc.t_2.a(throwable));
        }
    }

    /**
     * Returns nothing; the start2 result is wrapped and dropped, and with no client the wrapped
     * value is null.
     */
    public static final void isConnected() {

        try {
            s_2.a_2 companion = s_2.i;
            ConnectSdkReceiver current = client;
            s_2.b(current != null ? Boolean.valueOf(current.start2()) : null);
        } catch (Throwable throwable) {
            s_2.a_2 companion2 = s_2.i;
            s_2.b(yc.t_2.a(throwable));
        }
    }

    /**
     * With no client nothing is stopped and the wrapped result is null rather than an error.
     */
    public static final void disconnect() {

        try {
            s_2.a_2 companion = s_2.i;
            ConnectSdkReceiver current = client;
            I_2 result;
            if (current != null) {
                current.stop2();
                result = I_2.a;
            } else {
                result = null;
            }
            s_2.b(result);
        } catch (Throwable throwable) {
            s_2.a_2 companion2 = s_2.i;
            s_2.b(yc.t_2.a(throwable));
        }
    }
}
