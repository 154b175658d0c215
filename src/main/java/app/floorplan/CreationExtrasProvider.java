/*
 * Supplies CreationExtras for view model creation. Extras from the optional producer win when they
 * are non-null. Otherwise the lazily resolved store owner's default extras are used, or empty
 * extras if that owner has no default factory.
 */
package app.floorplan;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends kotlin.jvm.internal.Lambda<androidx.lifecycle.viewmodel.CreationExtras> implements kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    final kotlin.jvm.functions.Function0 extrasProducer;
    final kotlin.Lazy lazy;
    
    public CreationExtrasProvider(kotlin.jvm.functions.Function0 $extrasProducer, kotlin.Lazy $lazy) {
        super(0);
        extrasProducer = $extrasProducer;
        lazy = $lazy;
    }
    
    @java.lang.Override
    public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
        Function0 producer = extrasProducer;
        CreationExtras extras;
        if (producer != null) {
            extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // The lazy is first resolved here, which creates the owner through its provider. A
        // non-null producer result returns earlier and leaves the owner unresolved.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            // FloorPlanOptInFragment passes a null producer, so for it the extras come from here
            // or from the owner's defaults.
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
