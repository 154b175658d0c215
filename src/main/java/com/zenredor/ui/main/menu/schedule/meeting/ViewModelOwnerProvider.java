/*
 * Casts its producer's result to ViewModelStoreOwner on each call. MeetingListFragment wraps it in
 * a Lazy, so the producer runs once and its owner is shared by the store, extras and factory
 * providers.
 */
package com.zenredor.ui.main.menu.schedule.meeting;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 ownerProducer;

    public ViewModelOwnerProvider(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStoreOwner invoke() {
        // A producer that returns something other than a ViewModelStoreOwner fails here with a
        // ClassCastException.
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
