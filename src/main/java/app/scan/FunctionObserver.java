package app.scan;

import Lc.l_2;

import Mc.n_2;

import androidx.lifecycle.Observer;

import yc.e_2;

/**
 * Wraps a function as an Observer whose equality rests on the wrapped function alone.
 */
final class FunctionObserver implements Observer, n_2 {
    private final l_2 function;

    FunctionObserver(l_2 function) {
        Mc.t_2.f(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }

    @Override
    public final e_2 b() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Two observers built around the same function are equal, so removing one of them removes
        // a registration of the other.
        return !(other instanceof Observer) || !(other instanceof n_2) ? false : Mc.t_2.a(this.b(), ((n_2) other).b());
    }

    @Override
    public final int hashCode() {
        // Matches equals: the hash comes only from the wrapped function.
        return this.b().hashCode();
    }
}
