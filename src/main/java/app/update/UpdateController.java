package app.update;

import L5.AppUpdateInfo;
import L5.AppUpdateManager;
import L5.AppUpdateManagerFactory;

import Lc.Function0;
import Lc.Function1;

import Mc.DefaultConstructorMarker;
import Mc.Intrinsics;

import O5.InstallStateUpdatedListener;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import androidx.annotation.NonNull;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.zenredor.App;

import o5.Task;

import yc.Unit;

/**
 * Wraps one AppUpdateManager per instance. Call registerListener and unregisterListener in pairs
 * so that install-state callbacks stop when the caller goes away.
 */
public final class UpdateController {

    public static final Companion Companion = new Companion(null);
    public static final int MAX_ATTEMPTS = 8;
    private final AppUpdateManager appUpdateManager;
    private final InstallStateUpdatedListener installStateListener;

    public UpdateController(
            @NonNull Context context,
            @NonNull Function0<Unit> onUpdateDownloaded
    ) {
        super();

        appUpdateManager = AppUpdateManagerFactory.a(context);

        // The listener is built once and kept, so registerListener and unregisterListener pass the
        // same instance.
        installStateListener = state ->
                onInstallStateChanged(onUpdateDownloaded, (InstallState) state);
    }

    // Default-arguments constructor: bit 2 of the mask means onUpdateDownloaded was omitted.
    public UpdateController(
            Context context,
            Function0<Unit> onUpdateDownloaded,
            int defaultsMask,
            DefaultConstructorMarker marker
    ) {
        this(context, (defaultsMask & 2) != 0 ? (() -> Unit.a) : onUpdateDownloaded);
    }

    private void onInstallStateChanged(
            Function0<Unit> onUpdateDownloaded,
            InstallState state
    ) {
        Intrinsics.f(state, "state");

        // Only the DOWNLOADED status reaches onUpdateDownloaded. Every other install state is
        // ignored.
        if (state.c()==InstallStatus.DOWNLOADED) {
            onUpdateDownloaded.invoke();
        }
    }

    public void startUpdate(
            @NonNull Activity activity,
            @NonNull Function0<Unit> onContinue,
            @NonNull Function0<Unit> onStop
    ) {
        Intrinsics.f(activity, "activity");
        Intrinsics.f(onContinue, "onContinue");
        Intrinsics.f(onStop, "onStop");

        Task task = appUpdateManager.d();

        // On success the result goes to handleUpdateInfo. On failure onContinue runs, so a failed
        // check never blocks the caller.
        Function1<AppUpdateInfo, Unit> onSuccess =
                appUpdateInfo ->
                        handleUpdateInfo(
                                activity,
                                onContinue,
                                onStop,
                                appUpdateInfo
                        );

        task.g(result -> onSuccess.invoke((AppUpdateInfo) result));
        appUpdateManager.d().e(e -> onUpdateCheckFailed(onContinue, e));
    }

    private void onUpdateCheckFailed(
            Function0<Unit> onContinue,
            Exception e
    ) {
        Intrinsics.f(e, "it");
        onContinue.invoke();
    }

    @NonNull
    private Unit handleUpdateInfo(
            @NonNull Activity activity,
            @NonNull Function0<Unit> onContinue,
            @NonNull Function0<Unit> onStop,
            @NonNull AppUpdateInfo appUpdateInfo
    ) {
        Intrinsics.f(appUpdateInfo, "appUpdateInfo");

        // The value of e() picks the path. At 4 or more, with IMMEDIATE allowed, the immediate
        // flow starts. At 2 or more, with FLEXIBLE allowed, the flexible flow starts. At 0 or more
        // the caller continues, and below 0 it stops. For example, 5 without IMMEDIATE allowed
        // falls through to the FLEXIBLE check.
        if (appUpdateInfo.d() == UpdateAvailability.UPDATE_AVAILABLE) {

            if (appUpdateInfo.e() >= 4 &&
                    appUpdateInfo.b(AppUpdateType.IMMEDIATE)) {

                try {
                    // Request code 9119 must match the IMMEDIATE branch in onActivityResult.
                    appUpdateManager.a(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            activity,
                            9119
                    );
                } catch (IntentSender.SendIntentException e) {
                    // When the flow cannot start, no callback runs here.
                    e.printStackTrace();
                    return Unit.a;
                }

            } else if (appUpdateInfo.e() >= 2 &&
                    appUpdateInfo.b(AppUpdateType.FLEXIBLE)) {

                try {
                    // Request code 9120 must match the FLEXIBLE branch in onActivityResult.
                    appUpdateManager.a(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            activity,
                            9120
                    );
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    return Unit.a;
                }

            } else if (appUpdateInfo.e() >= 0) {
                onContinue.invoke();
            } else {
                onStop.invoke();
            }

        } else if (appUpdateInfo.d() ==
                UpdateAvailability.UPDATE_NOT_AVAILABLE) {

            onContinue.invoke();
        }

        return Unit.a;
    }

    public void completeUpdate() {
        appUpdateManager.c();
    }

    /**
     * The result code comes before the request code, which is the reverse of
     * Activity.onActivityResult.
     */
    public void onActivityResult(
            int resultCode,
            int requestCode,
            @NonNull Function0<Unit> onContinue,
            @NonNull Function0<Unit> onStop,
            @NonNull Function0<Unit> onCanceled
    ) {
        Intrinsics.f(onContinue, "onContinue");
        Intrinsics.f(onStop, "onStop");
        Intrinsics.f(onCanceled, "onCanceled");

        // For the immediate flow, result codes other than failure and cancel do nothing.
        if (requestCode == 9119) {

            switch (resultCode) {
                case ActivityResult.RESULT_IN_APP_UPDATE_FAILED:
                    onStop.invoke();
                    break;
                case Activity.RESULT_CANCELED:
                    onCanceled.invoke();
                    break;
            }

        } else if (requestCode == 9120) {

            switch (resultCode) {
                case ActivityResult.RESULT_IN_APP_UPDATE_FAILED:
                    onStop.invoke();
                    break;
                // A cancel stores the flag and then falls through to default, so onContinue runs
                // as well.
                case Activity.RESULT_CANCELED:
                    App.Companion.getInstance()
                            .getSecretPreferences()
                            .edit()
                            .putBoolean("FLEXIBLE_UPDATE_CANCELED", true)
                            .apply();
                default:
                    onContinue.invoke();

            }
        }
    }

    public void registerListener() {
        appUpdateManager.e(installStateListener);
    }

    public void unregisterListener() {
        appUpdateManager.b(installStateListener);
    }

    // Companion object; it has no members of its own.
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
