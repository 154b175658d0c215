/*
 * Chooses the ViewModelProvider.Factory that builds the fragment's view model. It prefers the
 * default factory of the lazily resolved ViewModelStoreOwner. It falls back to the fragment's own
 * default factory when the owner offers none or returns null.
 */
package com.zenredor.ui.main.menu.schedule.meeting;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment fragment;
    /**
     * Shared with the store and extras providers, so the factory, store and extras all come from
     * one owner.
     */
    final Lazy owner;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.owner = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // The owner is resolved only when a factory is first needed, not when this provider is
        // built in the fragment's constructor.
        ViewModelStoreOwner vmOwner = ((ViewModelStoreOwner) owner.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = vmOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) vmOwner : null;
        if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
            return defaultViewModelProviderFactory;
        }
        // In MeetingListFragment the owner is the fragment itself, so both branches lead to the
        // same fragment's factory.
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
