/*
 * Builds a property delegate bound to an Android view. Every change of the property's value calls
 * invalidate on that view, which asks it to redraw.
 */
package app.delegates;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public abstract class ViewDelegates {
    @NotNull
    public static final InvalidatingProperty observeInvalidate(@NotNull final View view, @Nullable final Object initialValue) {
        Intrinsics.checkNotNullParameter(view, "<this>");

        return new InvalidatingProperty(initialValue, () -> invalidateView(view));
    }

    private static Unit invalidateView(View view) {
        view.invalidate();
        return Unit.INSTANCE;
    }
}
