/*
 * Produces the CreationExtras used when a view model is created. An explicit producer wins if it
 * returns non-null extras. Otherwise the lazily resolved store owner supplies its default extras,
 * and an owner without defaults yields the shared empty extras. PersonalMessageFragment passes a
 * null producer, so there the owner path is the one taken.
 */
package app.meeting;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final Lazy owner;

    public CreationExtrasProvider(Function0 extrasProducer, Lazy owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
        Function0 producer = this.extrasProducer;
        androidx.lifecycle.viewmodel.CreationExtras extras;
        // A producer that returns null falls through to the owner path, the same as having no
        // producer at all.
        if (producer != null) {
            extras = (androidx.lifecycle.viewmodel.CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // fall back to the store owner's default extras, or empty extras
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
        HasDefaultViewModelProviderFactory defaultsOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            defaultsOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            defaultsOwner = null;
        }
        if (defaultsOwner != null) {
            extras = defaultsOwner.getDefaultViewModelCreationExtras();
        } else {
            // This branch is reached when the owner does not implement
            // HasDefaultViewModelProviderFactory, so creation still gets a non-null extras object.
            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
