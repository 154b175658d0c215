package app.swipe;

import Mc.u_2;

import androidx.fragment.app.o_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import m2.r_2;

/**
 * Prefers the owner's factory and falls back to the fragment's.
 */
public final class FactoryProvider extends u_2 implements Lc.a_2 {
    final o_2 fragment;
    final yc.j_2 lazyOwner;

    public FactoryProvider(o_2 fragment, yc.j_2 lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final h0_2.c_2 invoke() {
        j0_2 owner = r_2.a(lazyOwner);

        androidx.lifecycle.o_2 hasFactory;
        if (owner instanceof androidx.lifecycle.o_2) {
            hasFactory = (androidx.lifecycle.o_2) owner;
        } else {
            hasFactory = null;
        }

        h0_2.c_2 factory;
        if (hasFactory != null) {
            factory = hasFactory.j();
            // A null owner factory also falls back to the fragment's factory.
            if (factory != null) {
                return factory;
            }
        }

        factory = fragment.j();
        return factory;
    }
}
