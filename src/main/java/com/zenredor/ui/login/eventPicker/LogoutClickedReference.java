/*
 * Binds the fragment's logout handler to a given fragment as a no-argument callback for the
 * Compose screen. The handler returns a dialog builder, but this callback drops it and returns
 * Unit.
 */
package com.zenredor.ui.login.eventPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;

final class LogoutClickedReference extends AdaptedFunctionReference implements Function0 {
    LogoutClickedReference(Object obj) {
        super(0, obj, EventPickerFragment.class, "onLogoutClicked", "onLogoutClicked()Lcom/zenredor/ui/dialog/DefaultDialog$Builder;", 8);
    }

    @Override
    public Object invoke() {
        onLogoutClicked();
        return Unit.INSTANCE;
    }

    public final void onLogoutClicked() {
        EventPickerFragment.access$onLogoutClicked((EventPickerFragment) this.receiver);
    }
}
