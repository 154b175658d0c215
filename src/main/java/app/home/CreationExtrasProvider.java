/*
 * Supplies the CreationExtras for a view-model lazy. Extras from the optional producer win.
 * Otherwise it uses the default extras of the lazily resolved store owner, or empty extras.
 */
package app.home;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * May be null. Both a null producer and a producer that yields null fall through to the
     * owner's defaults.
     */
    final Function0 extrasProducer;
    final Lazy ownerLazy;

    public CreationExtrasProvider(Function0 function0, Lazy lazy) {
        super(0);
        this.extrasProducer = function0;
        this.ownerLazy = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 function0 = this.extrasProducer;
        if (function0 != null && (extras = (CreationExtras) function0.invoke()) != null) {
            return extras;
        }
        // The shared owner lazy is resolved here, on first use, not in the constructor.
        ViewModelStoreOwner ownerA = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerA instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerA : null;
        // An owner without HasDefaultViewModelProviderFactory gets CreationExtras.Empty rather
        // than null.
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
