package app.swipe;

import Mc.u_2;

import androidx.lifecycle.j0_2;

/**
 * Defers to another provider and casts its result to a store owner.
 */
public final class StoreOwnerProvider extends u_2 implements Lc.a_2 {
    final Lc.a_2 provider;

    public StoreOwnerProvider(Lc.a_2 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final j0_2 invoke() {
        return (j0_2) provider.invoke();
    }
}
