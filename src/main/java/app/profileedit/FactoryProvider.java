/*
 * Picks the ViewModelProvider.Factory used to create a view model. It prefers the default factory
 * of the owner read from the shared lazy and falls back to the fragment's own default factory.
 */
package app.profileedit;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

public final class FactoryProvider extends Lambda implements Function0 {

    final Fragment fragment;

    final Lazy ownerLazy;

    /**
     * The fragment is kept only for the fallback. ProfileEditFragment passes the same lazy to the
     * store, extras and factory providers, so all three resolve one owner.
     */
    public FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());

        HasDefaultViewModelProviderFactory ownerWithFactory = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            ownerWithFactory = (HasDefaultViewModelProviderFactory) owner;
        }

        ViewModelProvider.Factory factory = null;
        if (ownerWithFactory != null)
            factory = ownerWithFactory.getDefaultViewModelProviderFactory();

        // Reached when the owner offers no default factory or returns null from it.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
