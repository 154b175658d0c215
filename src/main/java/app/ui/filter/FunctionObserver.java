package app.ui.filter;

import Lc.l_2;

import Mc.n_2;
import Mc.t_2;

import androidx.lifecycle.J_2;

import yc.e_2;

final class FunctionObserver implements J_2, n_2 {
  private final l_2 function;

  FunctionObserver(l_2 function) {
    t_2.f(function, "function");
    this.function = function;
  }

  @Override public final void a(Object p0) {
    function.invoke(p0);
  }

  @Override public final e_2 b() {
    return function;
  }

  @Override public final boolean equals(Object other) {
    if (!(other instanceof J_2 && other instanceof n_2)) return false;
    return t_2.a(b(), ((n_2) other).b());
  }

  @Override public final int hashCode() {
    return b().hashCode();
  }
}
