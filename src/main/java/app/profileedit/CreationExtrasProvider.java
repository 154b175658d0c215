package app.profileedit;

import Lc.Function0;

import Mc.Lambda;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.o_2;

import m2.FragmentViewModelLazyKt;

import yc.Lazy;

/**
 * Prefers explicitly supplied extras. Otherwise it uses the owner's default extras when the owner
 * provides them, and falls back to the empty extras instance.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {

    final Function0 extrasProducer;

    final Lazy ownerLazy;

    public CreationExtrasProvider(Function0 function0, Lazy lazy) {
        super(0);
        this.extrasProducer = function0;
        this.ownerLazy = lazy;
    }

    @Override
    public final t2.a_2 invoke() {
        Function0 function0 = this.extrasProducer;
        t2.a_2 extras = function0 != null ? (t2.a_2) function0.invoke() : null;

        if (extras != null) {
            return extras;
        }

        j0_2 owner = FragmentViewModelLazyKt.a(this.ownerLazy);

        o_2 ownerWithFactory = owner instanceof o_2 ? (o_2) owner : null;

        return ownerWithFactory != null ? ownerWithFactory.k() : t2.a_2.a_3.b;
    }
}
