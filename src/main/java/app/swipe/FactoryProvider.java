/*
 * Chooses the ViewModelProvider.Factory for lazy ViewModel creation: the lazily resolved owner's
 * default factory when the owner implements HasDefaultViewModelProviderFactory, else the
 * fragment's own default factory.
 */
package app.swipe;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;


public final class FactoryProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final Lazy lazyOwner;

    public FactoryProvider(Fragment fragment, Lazy lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazyOwner.getValue());

        HasDefaultViewModelProviderFactory hasFactory;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasFactory = null;
        }

        ViewModelProvider.Factory factory;
        if (hasFactory != null) {
            factory = hasFactory.getDefaultViewModelProviderFactory();
            // A null factory from the owner is treated like an owner without one, so the
            // fragment's factory is used.
            if (factory != null) {
                return factory;
            }
        }

        factory = fragment.getDefaultViewModelProviderFactory();
        return factory;
    }
}
