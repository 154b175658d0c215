package app.ui.filter;

import Mc.u_2;

import androidx.lifecycle.i0_2;

import m2.r_2;

public final class ViewModelStoreProvider extends u_2 implements Lc.a_2 {
  final /* synthetic */ yc.j_2 ownerLazy;

  public ViewModelStoreProvider(yc.j_2 ownerLazy) {
    super(0);
    this.ownerLazy = ownerLazy;
  }

  @Override public final i0_2 invoke() {
    return r_2.a(ownerLazy).o();
  }
}
