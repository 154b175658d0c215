package app.profileedit;

import Lc.Function0;

import Mc.Lambda;

import androidx.fragment.app.o_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import m2.FragmentViewModelLazyKt;

import yc.Lazy;

/**
 * Uses the owner's default factory when the owner has one. Otherwise, or when that is null, it
 * falls back to the fragment's own default factory.
 */
public final class FactoryProvider extends Lambda implements Function0 {

    final o_2 fragment;

    final Lazy ownerLazy;

    public FactoryProvider(o_2 fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final h0_2.c_2 invoke() {
        j0_2 owner = FragmentViewModelLazyKt.a(this.ownerLazy);

        androidx.lifecycle.o_2 ownerWithFactory = null;
        if (owner instanceof androidx.lifecycle.o_2) {
            ownerWithFactory = (androidx.lifecycle.o_2) owner;
        }

        h0_2.c_2 factory = null;
        if (ownerWithFactory != null)
            factory = ownerWithFactory.j();

        if (factory == null) {
            factory = this.fragment.j();
        }
        return factory;
    }
}
