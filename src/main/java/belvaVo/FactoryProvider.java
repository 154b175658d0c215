/*
 * Chooses the ViewModelProvider.Factory: the store owner's default factory when the owner offers a
 * non-null one, else the fragment's own default.
 */
package belvaVo;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;

public final class FactoryProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final Lazy storeOwner;

    public FactoryProvider(Fragment fragment, Lazy storeOwner) {
        super(0);
        this.fragment = fragment;
        this.storeOwner = storeOwner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner storeOwnerValue;
        Fragment fragment = this.fragment;
        // Reading storeOwner resolves the shared Lazy. With BelvaVoFragment's wiring the owner is
        // the fragment itself, so either branch ends at InjectableFragment's Hilt-wrapped factory.
        storeOwnerValue = (ViewModelStoreOwner) this.storeOwner.getValue();
        HasDefaultViewModelProviderFactory owner = storeOwnerValue instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwnerValue : null;

        return owner == null || (factory = owner.getDefaultViewModelProviderFactory()) == null ? fragment.getDefaultViewModelProviderFactory() : factory;
    }

}
