/*
 * Client builder for an options type it cannot serve: its d method passes the options to u_2.a,
 * reads m5.a_2.M, then throws instead of returning.
 */
package api.options;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.u_2;

import com.google.android.gms.common.api.GoogleApiClient;

final class UnsupportedClientFactory extends com.google.android.gms.common.api.a_2.a_3 {

    // This builder creates no client; every call fails.
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 d(Context context, Looper looper, O4.e_2 settings,
            Object options, GoogleApiClient.b_2 connectionCallbacks, GoogleApiClient.c_2 failedListener) {
        u_2.a(options);
        int i = m5.a_2.M;
        // Throwing null raises NullPointerException, which is what callers of d receive.
        throw null;
    }
}
