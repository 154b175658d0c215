package app.swipe;

import Mc.u_2;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.o_2;

import m2.r_2;

/**
 * Supplies creation extras from the producer, then the owner, then an empty default.
 */
public final class CreationExtrasProvider extends u_2 implements Lc.a_2 {
    final Lc.a_2 extrasProducer;
    final yc.j_2 lazyOwner;

    public CreationExtrasProvider(Lc.a_2 extrasProducer, yc.j_2 lazyOwner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final t2.a_2 invoke() {
        Lc.a_2 producer = extrasProducer;
        t2.a_2 extras;
        if (producer != null) {
            extras = (t2.a_2) producer.invoke();
            // A null from the producer falls through to the owner lookup.
            if (extras != null) {
                return extras;
            }
        }

        j0_2 owner = r_2.a(lazyOwner);
        o_2 ownerWithExtras;
        if (owner instanceof o_2) {
            ownerWithExtras = (o_2) owner;
        } else {
            ownerWithExtras = null;
        }

        if (ownerWithExtras != null) {
            extras = ownerWithExtras.k();
        } else {
            // Used when the owner exposes no extras of its own.
            extras = t2.a_2.a_3.b;
        }

        return extras;
    }
}
