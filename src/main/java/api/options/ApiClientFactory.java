/*
 * Builds an API client for SignInOptions by constructing an m5.a_2 from the caller's context,
 * looper, settings and both callbacks, passing true and a value m5.a_2.q0 derives from the same
 * settings.
 */
package api.options;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

final class ApiClientFactory extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 d(Context context, Looper looper, O4.e_2 settings,
            Object options, GoogleApiClient.b_2 connectionCallbacks, GoogleApiClient.c_2 failedListener) {
        // A non-null options value of any other type throws ClassCastException here; the cast
        // result is not passed to the client.
        SignInOptions signInOptions = (SignInOptions) options;
        return new m5.a_2(context, looper, true, settings, m5.a_2.q0(settings), connectionCallbacks, failedListener);
    }
}
