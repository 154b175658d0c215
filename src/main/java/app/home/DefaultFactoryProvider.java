/*
 * Picks the ViewModelProvider.Factory for a view-model lazy. It uses the lazily resolved owner's
 * default factory when the owner has one, and otherwise the given fragment's default factory.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    /**
     * Fallback source of the factory.
     */
    final Fragment fragment;
    final Lazy ownerLazy;

    public DefaultFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factoryJ;
        ViewModelStoreOwner ownerA = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerA instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerA : null;
        // Falls back in two cases: the owner does not implement
        // HasDefaultViewModelProviderFactory, or its factory is null.
        return (hasDefaultViewModelProviderFactory == null || (factoryJ = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) ? fragment.getDefaultViewModelProviderFactory() : factoryJ;
    }
}
