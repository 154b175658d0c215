package app.meeting;

import Lc.a_2;

import Mc.u_2;

import androidx.lifecycle.j0_2;

/**
 * Casts what the wrapped provider returns to a view model store owner; it fails if that object is
 * not one.
 */
public final class StoreOwnerProvider extends u_2 implements a_2 {
    final a_2 ownerProvider;

    public StoreOwnerProvider(a_2 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final j0_2 invoke() {
        return (j0_2) this.ownerProvider.invoke();
    }
}
