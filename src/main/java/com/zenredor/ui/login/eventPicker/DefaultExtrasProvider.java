/*
 * Supplies the creation extras for a lazily created view model. An explicit producer wins when one
 * is set and returns non-null. Otherwise the extras come from the owner held in the shared lazy,
 * or are empty when that owner offers no defaults.
 */
package com.zenredor.ui.login.eventPicker;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultExtrasProvider extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final Lazy $owner$delegate;

    public DefaultExtrasProvider(Function0 $extrasProducer2, Lazy lazy) {
        super(0);
        this.$extrasProducer = $extrasProducer2;
        this.$owner$delegate = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras result;
        Function0 function0 = this.$extrasProducer;
        // The producer is called only when set, and a null result falls through to the owner, so
        // the owner lazy is read only on that path.
        if (function0 == null || (result = (CreationExtras) function0.invoke()) == null) {
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
            HasDefaultViewModelProviderFactory factoryOwner = null;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
        return result;
    }
}
