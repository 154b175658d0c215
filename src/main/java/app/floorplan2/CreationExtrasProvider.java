/*
 * Zero-argument function that supplies the CreationExtras for building a view model, trying three
 * sources in order. A non-null result from the optional provider wins. Otherwise the lazily
 * resolved store owner's default extras are used if it offers them, and failing that the empty
 * extras.
 */
package app.floorplan2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;


import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 provider;
    final Lazy owner;

    public CreationExtrasProvider(Function0 provider, Lazy lazy) {

        super(0);

        this.provider = provider;
        this.owner = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 extrasProvider = this.provider;

        // FloorPlanFragment passes null here, so its extras always come from the store owner or
        // the empty set.
        if (extrasProvider != null && (extras = (CreationExtras) extrasProvider.invoke()) != null) {
            return extras;
        }


        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());

        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        }

        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }

        return CreationExtras.Empty.INSTANCE;
    }
}
