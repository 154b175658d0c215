/*
 * Zero-argument function returning the ViewModelProvider.Factory for a view model. It uses the
 * lazily resolved store owner's default factory when that owner offers a non-null one, otherwise
 * the host fragment's default factory.
 */
package app.floorplan2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.Lazy;

public final class FactoryProvider extends Lambda implements Function0 {
    final Fragment host;
    final Lazy owner;

    public FactoryProvider(Fragment fragment, Lazy lazy) {

        super(0);

        this.host = fragment;
        this.owner = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory;

        // In FloorPlanFragment the owner is the fragment itself, so this yields the factory from
        // HiltBaseFragment.getDefaultViewModelProviderFactory.
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());

        androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = null;

        if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
        }

        if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
            return factory;
        }

        return this.host.getDefaultViewModelProviderFactory();
    }
}
