package app.ui.filter;

import Mc.u_2;

import androidx.lifecycle.j0_2;

public final class ViewModelOwnerProvider extends u_2 implements Lc.a_2 {
  final /* synthetic */ Lc.a_2 provider;

  public ViewModelOwnerProvider(Lc.a_2 provider) {
    super(0);
    this.provider = provider;
  }

  @Override public final j0_2 invoke() {
    return (j0_2) this.provider.invoke();
  }
}
