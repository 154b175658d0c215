/*
 * Supplies CreationExtras for the fragment's view model. A caller-given producer is used when it
 * yields a non-null value; otherwise the store owner's default extras are used.
 */
package belvaVo;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final Lazy storeOwner;

    public CreationExtrasProvider(Function0 extrasProducer, Lazy storeOwner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.storeOwner = storeOwner;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 producer = this.extrasProducer;
        // The producer is used only if it exists and returns non-null; BelvaVoFragment passes
        // null, so this branch is skipped there.
        if (producer != null && (extras = (CreationExtras) producer.invoke()) != null) {
            return extras;
        }
        ViewModelStoreOwner storeOwnerValue = (ViewModelStoreOwner) this.storeOwner.getValue();
        HasDefaultViewModelProviderFactory defaultsOwner = storeOwnerValue instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwnerValue : null;
        // An owner without default-factory support yields CreationExtras.Empty, never null.
        return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
