/*
 * Wraps EventPickerFragment.onEventSelected as a one-argument callback bound to a given fragment,
 * so the Compose screen can report a picked event.
 */
package com.zenredor.ui.login.eventPicker;

import app.container.ContainerEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class EventSelectedReference extends FunctionReferenceImpl implements Function1 {
    EventSelectedReference(Object obj) {
        super(1, obj, EventPickerFragment.class, "onEventSelected", "onEventSelected(Lcom/zenredor/database/entity/container/ContainerEntity;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        // The cast lets null through, which onEventSelected passes on as a null id; any other type
        // throws ClassCastException.
        onEventSelected((ContainerEntity) p0);
        return Unit.INSTANCE;
    }

    public final void onEventSelected(ContainerEntity containerEntity) {
        EventPickerFragment.access$onEventSelected((EventPickerFragment) this.receiver, containerEntity);
    }
}
