/*
 * Binds the fragment's search handler to a given fragment as a one-argument callback that forwards
 * the typed text.
 */
package com.zenredor.ui.login.eventPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SearchValueChangedReference extends FunctionReferenceImpl implements Function1 {
    SearchValueChangedReference(Object obj) {
        super(1, obj, EventPickerFragment.class, "onSearchValueChanged", "onSearchValueChanged(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        onSearchValueChanged((String) p0);
        return Unit.INSTANCE;
    }

    public final void onSearchValueChanged(String str) {
        // A null value throws here, naming p0, before the fragment is reached; a non-String fails
        // earlier, at the cast in invoke.
        Intrinsics.checkNotNullParameter(str, "p0");
        EventPickerFragment.access$onSearchValueChanged((EventPickerFragment) this.receiver, str);
    }
}
