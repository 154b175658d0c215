package app.meeting;

import Lc.a_2;

import Mc.u_2;

import androidx.lifecycle.i0_2;

import m2.r_2;

import yc.j_2;

/**
 * Reads the store from the lazily resolved owner each time it is asked, so the store is taken when
 * the view model is first created.
 */
public final class ViewModelStoreProvider extends u_2 implements a_2 {
    final j_2 owner;

    public ViewModelStoreProvider(j_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final i0_2 invoke() {
        return r_2.a(this.owner).o();
    }
}
