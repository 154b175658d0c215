/*
 * Resolves the view model store owner by calling the given producer each time it runs and casting
 * the result.
 */
package com.zenredor.ui.login.eventPicker;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    final Function0 $ownerProducer;

    public ViewModelStoreOwnerProvider(Function0 $ownerProducer2) {
        super(0);
        this.$ownerProducer = $ownerProducer2;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // In EventPickerFragment the producer returns the fragment itself, which is a store owner,
        // so the cast holds.
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
