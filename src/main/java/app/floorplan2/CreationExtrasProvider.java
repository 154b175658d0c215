package app.floorplan2;

import Lc.a_2;

import Mc.u_2;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.o_2;

import m2.r_2;

import yc.j_2;

public final class CreationExtrasProvider extends u_2 implements a_2 {
    final a_2 provider;
    final j_2 owner;

    public CreationExtrasProvider(a_2 provider, j_2 lazy) {

        super(0);

        this.provider = provider;
        this.owner = lazy;
    }

    @Override
    public final t2.a_2 invoke() {
        t2.a_2 extras;
        a_2 extrasProvider = this.provider;

        if (extrasProvider != null && (extras = (t2.a_2) extrasProvider.invoke()) != null) {
            return extras;
        }


        j0_2 storeOwner = r_2.a(this.owner);

        o_2 factoryOwner = null;
        if (storeOwner instanceof o_2) {
            factoryOwner = (o_2) storeOwner;
        }

        if (factoryOwner != null) {
            return factoryOwner.k();
        }

        return t2.a_2.a_3.b;
    }
}
