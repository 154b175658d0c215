/*
 * Supplies the ViewModelProvider.Factory for WebViewFragment's view model. It reads the owner from
 * the shared Lazy and uses that owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory and the factory is non-null. Otherwise it falls back to the
 * stored fragment's own default factory. In WebViewFragment the owner and the fragment are the
 * same object, so both paths ask that fragment.
 */
package com.zenredor.ui.main.other.webvew;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebViewFragment$FactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment fragment;
    final Lazy ownerLazy;

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        factory = fragment.getDefaultViewModelProviderFactory();
        return factory;
    }

    public WebViewFragment$FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        ownerLazy = lazy;
    }
}
