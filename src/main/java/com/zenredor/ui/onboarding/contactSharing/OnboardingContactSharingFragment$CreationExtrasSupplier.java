/*
 * Builds the CreationExtras for the fragment's view model. A non-null result from the optional
 * supplier is used first. Otherwise the shared lazy owner is resolved and its default creation
 * extras are used, or the empty extras when the owner offers no default factory.
 */
package com.zenredor.ui.onboarding.contactSharing;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnboardingContactSharingFragment$CreationExtrasSupplier extends Lambda implements Function0 {
    final Function0 supplier;
    final Lazy owner;

    public OnboardingContactSharingFragment$CreationExtrasSupplier(Function0 supplier, Lazy owner) {
        super(0);
        this.supplier = supplier;
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        CreationExtras extras;
        Function0 supplier = this.supplier;
        if (supplier != null) {
            extras = (CreationExtras) supplier.invoke();
            if (extras != null) {
                return extras;
            }
        }

        // Reading the Lazy may be what first resolves the owner. The fragment passes this same
        // Lazy to the store and factory suppliers, so all three see one owner.
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }
}
