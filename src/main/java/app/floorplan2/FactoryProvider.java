package app.floorplan2;

import Lc.a_2;

import Mc.u_2;

import androidx.fragment.app.o_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import m2.r_2;

import yc.j_2;

public final class FactoryProvider extends u_2 implements a_2 {
    final o_2 host;
    final j_2 owner;

    public FactoryProvider(o_2 fragment, j_2 lazy) {

        super(0);

        this.host = fragment;
        this.owner = lazy;
    }

    @Override
    public final h0_2.c_2 invoke() {
        h0_2.c_2 factory;

        j0_2 storeOwner = r_2.a(this.owner);

        androidx.lifecycle.o_2 factoryOwner = null;

        if (storeOwner instanceof androidx.lifecycle.o_2) {
            factoryOwner = (androidx.lifecycle.o_2) storeOwner;
        }

        if (factoryOwner != null && (factory = factoryOwner.j()) != null) {
            return factory;
        }

        return this.host.j();
    }
}
