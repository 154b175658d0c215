/*
 * Resolves the ViewModelStoreOwner by calling the wrapped supplier and casting its result. The
 * fragment wraps this in an unsynchronized lazy, so the owner is computed on first read and then
 * reused.
 */
package com.zenredor.ui.onboarding.contactSharing;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnboardingContactSharingFragment$StoreOwnerSupplier extends Lambda implements Function0 {
    final Function0 supplier;

    public OnboardingContactSharingFragment$StoreOwnerSupplier(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.supplier.invoke();
    }
}
