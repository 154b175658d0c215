package app.home2;

import Lc.l_2;

import Mc.n_2;
import Mc.t_2;

import androidx.lifecycle.Observer;

import yc.e_2;

/**
 * Wraps a function as an Observer. Equality and hash follow the wrapped function, so two wrappers
 * of one function match.
 */
final class FunctionObserver implements Observer, n_2 {
    private final l_2 function;

    FunctionObserver(l_2 function) {
        t_2.f(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must be both Observer and n_2 to compare equal.
        if (!(obj instanceof Observer) || !(obj instanceof n_2)) {
            return false;
        }
        return t_2.a(b(), ((n_2) obj).b());
    }

    @Override
    public final e_2 b() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return b().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
