package app.ui2;

import Lc.Function0;

import Mc.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import m2.FragmentViewModelLazyKt;

import yc.Lazy;

/**
 * Prefers the owner's default factory and only falls back to the fragment's own when the owner has
 * none or returns null.
 */
public final class FactoryProvider extends Lambda implements Function0<ViewModelProvider.Factory> {
    final Fragment fragment;
    final Lazy ownerLazy;

    public FactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        Object defaultViewModelProviderFactory;
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.ownerOf(this.ownerLazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // The cast assumes either source yields a ViewModelProvider.Factory.
        return (ViewModelProvider.Factory) defaultViewModelProviderFactory;
    }
}
