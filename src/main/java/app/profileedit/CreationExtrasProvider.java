/*
 * Produces the CreationExtras used to create a view model. A non-null result from the optional
 * producer is used as is; otherwise the extras come from the owner held in the shared lazy.
 */
package app.profileedit;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    final Function0 extrasProducer;

    final Lazy ownerLazy;

    public CreationExtrasProvider(Function0 function0, Lazy lazy) {
        super(0);
        this.extrasProducer = function0;
        this.ownerLazy = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 function0 = this.extrasProducer;
        CreationExtras extras = function0 != null ? (CreationExtras) function0.invoke() : null;

        if (extras != null) {
            return extras;
        }

        // Reading the lazy resolves the owner on first use. ProfileEditFragment passes a null
        // producer, so this is the path it always takes.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());

        HasDefaultViewModelProviderFactory ownerWithFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;

        // An owner without a default factory gets the empty extras rather than null.
        return ownerWithFactory != null ? ownerWithFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
