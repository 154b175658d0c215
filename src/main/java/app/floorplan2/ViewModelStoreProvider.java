package app.floorplan2;

import Lc.a_2;

import Mc.u_2;

import androidx.lifecycle.i0_2;

import m2.r_2;

import yc.j_2;

public final class ViewModelStoreProvider extends u_2 implements a_2 {
    final j_2 owner;

    public ViewModelStoreProvider(j_2 lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final i0_2 invoke() {
        // Reading the store forces the shared lazy owner to resolve.
        return r_2.a(this.owner).o();
    }
}
