package belvaVo;

import Mc.u_2;

import Lc.a_2;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.o_2;

import m2.r_2;

import yc.j_2;

public final class CreationExtrasProvider extends u_2 implements a_2 {
    final a_2 extrasProducer;
    final j_2 storeOwner;

    public CreationExtrasProvider(a_2 extrasProducer, j_2 storeOwner) {
        this.extrasProducer = extrasProducer;
        this.storeOwner = storeOwner;
        super(0);
    }

    @Override
    public final t2.a_2 invoke() {
        t2.a_2 extras;
        a_2 producer = this.extrasProducer;
        // An extras producer that is given and returns non-null wins; here it is always null.
        if (producer != null && (extras = (t2.a_2) producer.invoke()) != null) {
            return extras;
        }
        j0_2 storeOwnerValue = r_2.a(this.storeOwner);
        o_2 defaultsOwner = storeOwnerValue instanceof o_2 ? (o_2) storeOwnerValue : null;
        // Owners without defaults fall back to the empty extras.
        return defaultsOwner != null ? defaultsOwner.k() : t2.a_2.a_3.b;
    }
}
