/*
 * Shows a persistent Snackbar whose RESTART action relaunches the app at LauncherActivity and
 * closes the current activity stack.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.zenredor.ui.launcher.LauncherActivity;

import events.grip.lbr1036.R;

public abstract class UpdateSnackbar {

    private static void restartApp(Activity activity) {

        Intent intent = new Intent(activity, LauncherActivity.class);
        activity.startActivity(intent);
        // The launcher is started first, then finishAffinity finishes this activity and the ones
        // below it in the task that share its affinity.
        activity.finishAffinity();
    }

    public static void showRestartSnackbar(Activity activity, View view, String message) {

        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(message, "message");

        // LENGTH_INDEFINITE keeps the bar on screen until the action is tapped or it is dismissed
        // or replaced.
        Snackbar snackbar = Snackbar.make(
                view,
                message,
                Snackbar.LENGTH_INDEFINITE
        );

        snackbar.setAction(
                "RESTART",
                v -> restartApp(activity)
        );

        // Colors the action text with the app's accent color, resolved through the activity.
        snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.colorAccent));

        snackbar.show();
    }
}
