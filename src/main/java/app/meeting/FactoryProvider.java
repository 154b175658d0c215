/*
 * Chooses the ViewModelProvider.Factory for a fragment-scoped view model. It resolves the lazy
 * owner and uses that owner's default factory when the owner offers one. Otherwise it falls back
 * to the fragment's own default factory.
 */
package app.meeting;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

public final class FactoryProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final Lazy owner;

    public FactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
        androidx.lifecycle.HasDefaultViewModelProviderFactory defaultsOwner;
        if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            defaultsOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            defaultsOwner = null;
        }
        ViewModelProvider.Factory factory;
        if (defaultsOwner != null) {
            factory = defaultsOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        // This line is reached when the owner lacks HasDefaultViewModelProviderFactory or returns
        // a null factory.
        factory = this.fragment.getDefaultViewModelProviderFactory();
        return factory;
    }
}
