package app.meeting;

import Lc.a_2;

import Mc.u_2;

import androidx.fragment.app.o_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import m2.r_2;

import yc.j_2;

/**
 * Prefers the store owner's default factory and uses the fragment's own factory when the owner
 * provides no defaults or returns null.
 */
public final class FactoryProvider extends u_2 implements a_2 {
    final o_2 fragment;
    final j_2 owner;

    public FactoryProvider(o_2 fragment, j_2 owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final h0_2.c_2 invoke() {
        j0_2 storeOwner = r_2.a(this.owner);
        androidx.lifecycle.o_2 defaultsOwner;
        if (storeOwner instanceof androidx.lifecycle.o_2) {
            defaultsOwner = (androidx.lifecycle.o_2) storeOwner;
        } else {
            defaultsOwner = null;
        }
        h0_2.c_2 factory;
        if (defaultsOwner != null) {
            factory = defaultsOwner.j();
            if (factory != null) {
                return factory;
            }
        }
        // The fragment's factory is the last fallback, so a factory is always returned.
        factory = this.fragment.j();
        return factory;
    }
}
