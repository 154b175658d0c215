/*
 * Builds the ViewModelProvider.Factory for the fragment's view model, reading the same lazy owner
 * as the store and extras suppliers. The owner's default factory is used when the owner implements
 * HasDefaultViewModelProviderFactory and returns a non-null factory.
 */
package com.zenredor.ui.onboarding.contactSharing;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnboardingContactSharingFragment$FactorySupplier extends Lambda implements Function0 {
    final Fragment fragment;
    final Lazy owner;

    public OnboardingContactSharingFragment$FactorySupplier(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }

        // Fallback for an owner without a usable default factory; the fragment passed in supplies
        // its own default, so a factory is returned either way.
        factory = this.fragment.getDefaultViewModelProviderFactory();
        return factory;
    }
}
