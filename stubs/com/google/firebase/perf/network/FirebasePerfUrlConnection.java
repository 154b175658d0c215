// Stand-in for Firebase Performance's URLConnection wrapper (firebase-perf is not served here):
// hands back the connection as it is, without recording a network trace.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
