/*
 * Returns the view model store of the shared lazy owner. Reading the owner may resolve it for the
 * first time, and the cast throws if the supplied object is not a ViewModelStoreOwner.
 */
package com.zenredor.ui.onboarding.contactSharing;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnboardingContactSharingFragment$ViewModelStoreSupplier extends Lambda implements Function0 {
    final Lazy owner;

    public OnboardingContactSharingFragment$ViewModelStoreSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
