/*
 * A read-write property delegate that holds one value and runs a callback whenever a set changes
 * it. Reads return the stored value. Writes compare with equals, and only when the values differ
 * do they store the new value and then invoke the callback.
 */
package app.delegates;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class InvalidatingProperty implements ReadWriteProperty {
    @NotNull
    private final Function0<Unit> invalidator;
    @Nullable
    private Object value;

    public InvalidatingProperty(@Nullable Object initialValue, @NotNull Function0<Unit> invalidator) {
        Intrinsics.checkNotNullParameter(invalidator, "invalidator");

        this.invalidator = invalidator;
        this.value = initialValue;
    }

    @Override
    @Nullable
    public Object getValue(@Nullable Object thisRef, @NotNull KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");

        return this.value;
    }

    @Override
    public void setValue(@Nullable Object thisRef, @NotNull KProperty property, @Nullable Object value) {
        Intrinsics.checkNotNullParameter(property, "property");

        // areEqual treats two nulls as equal, so setting null over null, or an equal object,
        // stores nothing and skips the callback.
        if (!Intrinsics.areEqual(this.value, value)) {
            this.value = value;
            // The value is stored before the callback runs, so the callback sees the new value.
            this.invalidator.invoke();
        }
    }
}
