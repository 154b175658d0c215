package app.floorplan2;

import Lc.l_2;

import Mc.n_2;
import Mc.t_2;

import androidx.lifecycle.J_2;

/**
 * Wraps a function as a LiveData observer; equality and hash follow the wrapped function, so two
 * wrappers of one function match.
 */
final class FunctionObserver implements J_2, n_2 {
    private final l_2 function;

    FunctionObserver(l_2 function) {
        t_2.f(function, "function");
        this.function = function;
    }

    @Override
    public final void a(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final yc.e_2 b() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof J_2) && (obj instanceof n_2)) {
            return t_2.a(b(), ((n_2) obj).b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return b().hashCode();
    }
}
