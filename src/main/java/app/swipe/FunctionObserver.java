package app.swipe;

import Mc.n_2;
import Mc.t_2;

import androidx.lifecycle.J_2;

import yc.e_2;

/**
 * Adapts a function to a lifecycle observer; equality follows the wrapped function so the same
 * function is not registered twice.
 */
final class FunctionObserver implements J_2, n_2 {
    private final Lc.l_2 function;

    FunctionObserver(Lc.l_2 function) {
        t_2.f(function, "function");
        this.function = function;
    }

    @Override
    public final void a(Object value) {
        function.invoke(value);
    }

    @Override
    public final e_2 b() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        // Only observers of the same kind holding an equal function count as equal.
        return other instanceof J_2
                && other instanceof n_2
                ? t_2.a(b(), ((n_2) other).b())
                : false;
    }

    @Override
    public final int hashCode() {
        return b().hashCode();
    }
}
