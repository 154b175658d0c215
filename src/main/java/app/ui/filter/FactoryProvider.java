package app.ui.filter;

import Mc.u_2;

import androidx.fragment.app.o_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import m2.r_2;

public final class FactoryProvider extends u_2 implements Lc.a_2 {
  final /* synthetic */ o_2 fragment;
  final /* synthetic */ yc.j_2 ownerLazy;

  public FactoryProvider(o_2 fragment, yc.j_2 ownerLazy) {
    super(0);
    this.fragment = fragment;
    this.ownerLazy = ownerLazy;
  }

  @Override public final h0_2.c_2 invoke() {
    androidx.lifecycle.o_2 factoryOwner;
    h0_2.c_2 factory;
    j0_2 owner = r_2.a(this.ownerLazy);
    if (owner instanceof androidx.lifecycle.o_2) {
      factoryOwner = (androidx.lifecycle.o_2) owner;
    } else {
      factoryOwner = null;
    }
    return (factoryOwner == null || (factory = factoryOwner.j()) == null) ? this.fragment.j() : factory;
  }
}
