/*
 * Picks the ViewModelProvider.Factory for a view model lazy: the store owner's default factory if
 * it offers one, otherwise the given fragment's default factory. In FloorPlanOptInFragment the
 * owner is that same fragment, so the first branch returns the factory built in ComponentFragment.
 */
package app.floorplan;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    final androidx.fragment.app.Fragment fragment;
    final kotlin.Lazy lazy;
    
    public ViewModelFactoryProvider(androidx.fragment.app.Fragment $fragment, kotlin.Lazy $lazy) {
        super(0);
        fragment = $fragment;
        lazy = $lazy;
    }
    
    @java.lang.Override
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory factory;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        // Reached when the owner has no default factory or returned null.
        factory = fragment.getDefaultViewModelProviderFactory();
        return factory;
    }
}
