package app.ui.filter;

import Mc.u_2;

import androidx.fragment.app.o_2;

public final class ActivityProvider extends u_2 implements Lc.a_2 {
  final /* synthetic */ o_2 owner;

  public ActivityProvider(o_2 owner) {
    super(0);
    this.owner = owner;
  }

  @Override public final o_2 invoke() {
    return owner;
  }
}
