/*
 * Supplies the creation extras used when a view model is built. It asks the optional producer
 * first, and if there is no producer or it returns null, it falls back to the owner's default
 * extras. The owner comes from a shared lazy and is resolved only on that fallback path.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class ExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final Lazy ownerLazy;

    public ExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 producer = this.extrasProducer;
        // A null producer skips straight to the fallback without being called, and a producer that
        // returns null also falls back.
        if (producer == null || (creationExtras = (CreationExtras) producer.invoke()) == null) {
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            // An owner without default factory support contributes no extras, so the empty
            // singleton is returned rather than null.
            if (hasDefaultViewModelProviderFactory == null) {
                return CreationExtras.Empty.INSTANCE;
            }
            return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        return creationExtras;
    }
}
