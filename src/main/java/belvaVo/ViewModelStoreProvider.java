package belvaVo;

import Mc.u_2;

import Lc.a_2;

import androidx.lifecycle.i0_2;

import m2.r_2;

import yc.j_2;

public final class ViewModelStoreProvider extends u_2 implements a_2 {
    final j_2 storeOwner;

    public ViewModelStoreProvider(j_2 storeOwner) {
        this.storeOwner = storeOwner;
        super(0);
    }

    @Override
    public final i0_2 invoke() {
        // Reading the lazy owner here builds it if it has not been built yet.
        return r_2.a(this.storeOwner).o();
    }
}
