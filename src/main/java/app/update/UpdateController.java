/*
 * Drives an in-app update through the Play Core AppUpdateManager. startUpdate fetches update info
 * asynchronously and, based on availability and priority, either starts an immediate or flexible
 * update flow or calls the caller's continue or stop callback. The flow's outcome comes back
 * through onActivityResult, matched by the same request codes passed when the flow was started. A
 * listener built once in the constructor reports a finished flexible download through
 * onUpdateDownloaded. registerListener and unregisterListener must be paired, since both use that
 * one instance.
 */
package app.update;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.install.InstallStateUpdatedListener;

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

import com.google.android.gms.tasks.Task;

import kotlin.Unit;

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

        appUpdateManager = AppUpdateManagerFactory.create(context);

        // Built once, so unregisterListener removes the very listener that registerListener added.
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
        this(context, (defaultsMask & 2) != 0 ? (() -> Unit.INSTANCE) : onUpdateDownloaded);
    }

    private void onInstallStateChanged(
            Function0<Unit> onUpdateDownloaded,
            InstallState state
    ) {
        Intrinsics.checkNotNullParameter(state, "state");

        // Other install statuses are ignored; only DOWNLOADED fires the callback.
        if (state.installStatus()==InstallStatus.DOWNLOADED) {
            onUpdateDownloaded.invoke();
        }
    }

    public void startUpdate(
            @NonNull Activity activity,
            @NonNull Function0<Unit> onContinue,
            @NonNull Function0<Unit> onStop
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onContinue, "onContinue");
        Intrinsics.checkNotNullParameter(onStop, "onStop");

        // The lookup is asynchronous, and one of the two listeners attached below decides what
        // happens next.
        Task task = appUpdateManager.getAppUpdateInfo();

        Function1<AppUpdateInfo, Unit> onSuccess =
                appUpdateInfo ->
                        handleUpdateInfo(
                                activity,
                                onContinue,
                                onStop,
                                appUpdateInfo
                        );

        task.addOnSuccessListener(result -> onSuccess.invoke((AppUpdateInfo) result));
        // A failed update check does not block the user; it is treated like no update, and the app
        // continues.
        task.addOnFailureListener(e -> onUpdateCheckFailed(onContinue, e));
    }

    private void onUpdateCheckFailed(
            Function0<Unit> onContinue,
            Exception e
    ) {
        Intrinsics.checkNotNullParameter(e, "it");
        onContinue.invoke();
    }

    @NonNull
    private Unit handleUpdateInfo(
            @NonNull Activity activity,
            @NonNull Function0<Unit> onContinue,
            @NonNull Function0<Unit> onStop,
            @NonNull AppUpdateInfo appUpdateInfo
    ) {
        Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");

        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

            // Priority picks the flow. Priority 4 or 5 with immediate allowed starts an immediate
            // flow. Priority 3, or 4 without immediate, starts a flexible flow if flexible is
            // allowed. Any other priority of 0 or more continues, and a negative priority stops.
            if (appUpdateInfo.updatePriority() >= 4 &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                try {
                    // On success no callback runs here; the outcome arrives later in
                    // onActivityResult with request code 9119.
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            activity,
                            9119
                    );
                } catch (IntentSender.SendIntentException e) {
                    // If the flow cannot be launched, the error is only logged, and neither
                    // onContinue nor onStop is called.
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }

            } else if (appUpdateInfo.updatePriority() >= 2 &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {

                try {
                    // The outcome of the flexible flow arrives in onActivityResult with request
                    // code 9120.
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            activity,
                            9120
                    );
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }

            } else if (appUpdateInfo.updatePriority() >= 0) {
                // Reached when priority is 0 or more but no allowed flow matched, for example
                // priority 4 with neither update type allowed.
                onContinue.invoke();
            } else {
                // Only a negative priority gets here.
                onStop.invoke();
            }

        } else if (appUpdateInfo.updateAvailability() ==
                UpdateAvailability.UPDATE_NOT_AVAILABLE) {

            // Only the not-available case continues. Other availability values, such as an update
            // already in progress, invoke no callback.
            onContinue.invoke();
        }

        return Unit.INSTANCE;
    }

    public void completeUpdate() {
        appUpdateManager.completeUpdate();
    }

    /**
     * Takes the result code before the request code, the reverse of Activity.onActivityResult, so
     * callers must pass them in this order.
     */
    public void onActivityResult(
            int resultCode,
            int requestCode,
            @NonNull Function0<Unit> onContinue,
            @NonNull Function0<Unit> onStop,
            @NonNull Function0<Unit> onCanceled
    ) {
        Intrinsics.checkNotNullParameter(onContinue, "onContinue");
        Intrinsics.checkNotNullParameter(onStop, "onStop");
        Intrinsics.checkNotNullParameter(onCanceled, "onCanceled");

        if (requestCode == 9119) {

            // For the immediate flow only failure and cancel are handled; RESULT_OK or any other
            // code invokes nothing.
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
                case Activity.RESULT_CANCELED:
                    // A cancelled flexible update is recorded in the app's preferences under
                    // FLEXIBLE_UPDATE_CANCELED. With no break, it then falls through to default,
                    // so onContinue also runs.
                    App.Companion.getInstance()
                            .getSecretPreferences()
                            .edit()
                            .putBoolean("FLEXIBLE_UPDATE_CANCELED", true)
                            .apply();
                // Any flexible result other than failure, including RESULT_OK, lets the app
                // continue.
                default:
                    onContinue.invoke();

            }
        }
    }

    public void registerListener() {
        // Has to be in place during a flexible download for onUpdateDownloaded to be called.
        appUpdateManager.registerListener(installStateListener);
    }

    public void unregisterListener() {
        appUpdateManager.unregisterListener(installStateListener);
    }

    // Companion object; it has no members of its own.
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
