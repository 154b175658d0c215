/*
 * Supplies session settings from the app's manifest metadata. The constructor fetches the
 * application's metadata Bundle once, and each getter looks up one fixed key in it. A getter
 * returns null when its key is absent, so callers can tell an unset value from a configured one.
 * initialize does no work and completes at once through the interface's default implementation.
 */
package app.session3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import android.content.Context;
import android.os.Bundle;

public final class ManifestSessionConfigs implements SessionConfigProvider {
    private static final Companion Companion = new Companion(null);
    private final Bundle metaData;

    @Override
    public Object initialize(Continuation<? super Unit> continuation) {
        return SessionConfigProvider.DefaultImpls.initialize(this, continuation);
    }

    public ManifestSessionConfigs(Context context) {
        // Any failure from the package manager, checked exceptions included, leaves through the
        // catch below unchanged rather than being wrapped.
        try {
            Intrinsics.f(context, "context");
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            // An app without metadata yields a null bundle; substituting Bundle.EMPTY lets every
            // getter call containsKey without its own null check.
            this.metaData = bundle == null ? Bundle.EMPTY : bundle;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Boolean isSessionEnabled() {
        // containsKey comes first because getBoolean, getInt and getDouble return a primitive
        // default for a missing key, and that default would look like a real setting.
        if (this.metaData.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(this.metaData.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public Duration getSessionRestartTimeout() {
        if (this.metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored value is read as whole seconds; for example, 1800 becomes a 30-minute
            // Duration.
            return Duration.g(DurationKt.toDuration(this.metaData.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS));
        }
        return null;
    }

    @Override
    public Double getSessionSamplingRate() {
        if (this.metaData.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(this.metaData.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
