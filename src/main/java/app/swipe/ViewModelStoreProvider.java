package app.swipe;

import Mc.u_2;

import androidx.lifecycle.i0_2;

import m2.r_2;

public final class ViewModelStoreProvider extends u_2 implements Lc.a_2 {
    final yc.j_2 lazyOwner;

    public ViewModelStoreProvider(yc.j_2 lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final i0_2 invoke() {
        // Resolving the lazy owner here creates it on first use.
        return r_2.a(lazyOwner).o();
    }
}
