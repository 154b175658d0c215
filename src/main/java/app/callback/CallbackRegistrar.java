/*
 * Declares a single hook for registering a no-argument callback that returns Unit.
 */
package app.callback;

import kotlin.jvm.functions.Function0;

import androidx.annotation.NonNull;

import kotlin.Unit;

public interface CallbackRegistrar {
    void register(@NonNull Function0<Unit> callback);
}
