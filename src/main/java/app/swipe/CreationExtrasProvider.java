/*
 * Supplies CreationExtras for lazy ViewModel creation, trying three sources in order: the extras
 * producer, the lazily resolved owner's default extras, then the empty extras instance.
 * ProfileDialogFragment passes a null producer, so there the owner decides.
 */
package app.swipe;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;


public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final Lazy lazyOwner;

    public CreationExtrasProvider(Function0 extrasProducer, Lazy lazyOwner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 producer = extrasProducer;
        CreationExtras extras;
        // A producer that is absent or returns null falls through to the owner rather than ending
        // the lookup.
        if (producer != null) {
            extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        // The lazy owner is resolved only at this point, after the producer gave nothing.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazyOwner.getValue());
        HasDefaultViewModelProviderFactory ownerWithExtras;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            ownerWithExtras = (HasDefaultViewModelProviderFactory) owner;
        } else {
            ownerWithExtras = null;
        }

        if (ownerWithExtras != null) {
            extras = ownerWithExtras.getDefaultViewModelCreationExtras();
        } else {
            // Owners without default-factory support get empty extras instead of null, so the
            // result is never null.
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }
}
