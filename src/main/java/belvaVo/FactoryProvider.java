package belvaVo;

import Mc.u_2;

import Lc.a_2;

import androidx.fragment.app.o_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import m2.r_2;

import yc.j_2;

/**
 * Picks the factory for the view model: the owner's default factory when it has one, else the
 * fragment's.
 */
public final class FactoryProvider extends u_2 implements a_2 {
    final o_2 fragment;
    final j_2 storeOwner;

    public FactoryProvider(o_2 fragment, j_2 storeOwner) {
        this.fragment = fragment;
        this.storeOwner = storeOwner;
        super(0);
    }

    @Override
    public final h0_2.c_2 invoke() {
        h0_2.c_2 factory;
        j0_2 storeOwnerValue;
        o_2 fragment = this.fragment;
        storeOwnerValue = r_2.a(this.storeOwner);
        androidx.lifecycle.o_2 owner = storeOwnerValue instanceof androidx.lifecycle.o_2 ? (androidx.lifecycle.o_2) storeOwnerValue : null;

        // Both a non-default owner and a null factory fall back to fragment.j(), which this
        // fragment routes through the injecting factory.
        return owner == null || (factory = owner.j()) == null ? fragment.j() : factory;
    }

}
