/*
 * Supplies the CreationExtras used when the fragment's view model is created. It prefers extras
 * from an optional producer, falls back to the default extras of the store owner held in the lazy,
 * and returns CreationExtras.Empty when that owner offers no defaults.
 */
package app.profileedit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final Lazy lazy;

    public CreationExtrasSupplier(Function0 function0, Lazy lazy) {
        super(0);
        this.extrasProducer = function0;
        this.lazy = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 function0 = this.extrasProducer;
        // The producer is used only when present and only if it returns non-null;
        // ContactSharingFragment passes null here, so the owner path is taken.
        if (function0 != null && (extras = (CreationExtras) function0.invoke()) != null) {
            return extras;
        }
        // Reading the lazy resolves the owner on first use.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.lazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
