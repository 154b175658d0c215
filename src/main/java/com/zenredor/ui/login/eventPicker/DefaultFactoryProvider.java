/*
 * Supplies the factory that creates a view model, preferring the owner's default factory and
 * falling back to the fragment's own. The owner comes from the same lazy that the store and extras
 * providers read, so all three resolve one owner.
 */
package com.zenredor.ui.login.eventPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    final Fragment $this_viewModels;
    final Lazy $owner$delegate;

    public DefaultFactoryProvider(Fragment $this_viewModels2, Lazy lazy) {
        super(0);
        this.$this_viewModels = $this_viewModels2;
        this.$owner$delegate = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory result;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }
        // Returns the owner's factory when the owner implements the defaults interface and yields
        // one; an owner without that interface, or a null factory, leads to the fragment's factory
        // instead.
        if (!(factoryOwner == null || (result = factoryOwner.getDefaultViewModelProviderFactory()) == null)) {
            return result;
        }
        ViewModelProvider.Factory fragmentFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        return fragmentFactory;
    }
}
