package app.meeting;

import Lc.a_2;

import Mc.u_2;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.o_2;

import m2.r_2;

import yc.j_2;

/**
 * Tries the explicit producer first. With a null producer, or one that returns null, it falls back
 * to the owner's default extras and then to empty extras.
 */
public final class CreationExtrasProvider extends u_2 implements a_2 {
    final a_2 extrasProducer;
    final j_2 owner;

    public CreationExtrasProvider(a_2 extrasProducer, j_2 owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final t2.a_2 invoke() {
        a_2 producer = this.extrasProducer;
        t2.a_2 extras;
        if (producer != null) {
            extras = (t2.a_2) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // fall back to the store owner's default extras, or empty extras
        j0_2 storeOwner = r_2.a(this.owner);
        o_2 defaultsOwner;
        // Only owners that provide defaults can supply creation extras.
        if (storeOwner instanceof o_2) {
            defaultsOwner = (o_2) storeOwner;
        } else {
            defaultsOwner = null;
        }
        if (defaultsOwner != null) {
            extras = defaultsOwner.k();
        } else {
            extras = t2.a_2.a_3.b;
        }
        return extras;
    }
}
