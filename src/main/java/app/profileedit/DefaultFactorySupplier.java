/*
 * Chooses the ViewModelProvider.Factory for the fragment's view model. It asks the store owner
 * held in the lazy for its default factory and, when that owner has none, uses the fragment's own
 * default factory.
 */
package app.profileedit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

public final class DefaultFactorySupplier extends Lambda implements Function0 {
    final Fragment fragment;
    final Lazy lazy;

    public DefaultFactorySupplier(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory;
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.lazy.getValue());
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        // The owner's factory is used only if the owner implements
        // HasDefaultViewModelProviderFactory and returns non-null. When the owner is the fragment
        // itself, as ContactSharingFragment sets up, both branches make the same call.
        return (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : factory;
    }
}
