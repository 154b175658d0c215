package belvaVo;

import Mc.u_2;

import Lc.a_2;

import androidx.lifecycle.j0_2;

/**
 * Passes on the owner from the wrapped provider, cast to a store owner.
 */
public final class StoreOwnerProvider extends u_2 implements a_2 {
    final a_2 provider;

    public StoreOwnerProvider(a_2 provider) {
        this.provider = provider;
        super(0);
    }

    @Override
    public final j0_2 invoke() {
        return (j0_2) this.provider.invoke();
    }
}
