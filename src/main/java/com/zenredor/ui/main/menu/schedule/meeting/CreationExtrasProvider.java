/*
 * Supplies the CreationExtras used when the fragment's view model is created. A non-null result
 * from an explicit producer wins. Otherwise the extras come from the lazily resolved
 * ViewModelStoreOwner's defaults, or an empty set when that owner offers none.
 */
package com.zenredor.ui.main.menu.schedule.meeting;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * Optional. MeetingListFragment passes null, so there the extras always come from the owner.
     */
    final Function0 extrasProducer;
    final Lazy owner;

    public CreationExtrasProvider(Function0 function0, Lazy lazy) {
        super(0);
        this.extrasProducer = function0;
        this.owner = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 function0 = this.extrasProducer;
        if (function0 != null) {
            creationExtras = (CreationExtras) function0.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        // Reading the Lazy resolves the owner on first use. The store and factory providers read
        // the same Lazy, so all three agree on one owner.
        ViewModelStoreOwner vmOwner = ((ViewModelStoreOwner) owner.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = vmOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) vmOwner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        } else {
            // Used when the owner does not implement HasDefaultViewModelProviderFactory, so the
            // factory is given no extra arguments.
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
