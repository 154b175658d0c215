package app.floorplan2;

import Lc.a_2;

import Mc.u_2;

import androidx.lifecycle.j0_2;

/**
 * Casts whatever the wrapped provider returns to a store owner, so a value of another type fails
 * here.
 */
public final class StoreOwnerProvider extends u_2 implements a_2 {
    final a_2 provider;

    public StoreOwnerProvider(a_2 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final j0_2 invoke() {
        return (j0_2) this.provider.invoke();
    }
}
