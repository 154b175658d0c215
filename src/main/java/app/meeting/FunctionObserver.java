package app.meeting;

import Lc.l_2;

import Mc.n_2;
import Mc.t_2;

import yc.e_2;

/**
 * Adapts a function to a LiveData observer. Equality and hashCode come from the wrapped function,
 * so two wrappers around the same function count as the same observer.
 */
final class FunctionObserver implements androidx.lifecycle.J_2, n_2 {
    private final l_2 function;

    FunctionObserver(l_2 function) {
        t_2.f(function, "function");
        this.function = function;
    }

    @Override
    public final void a(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final e_2 b() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Any other observer that exposes the same function counts as equal.
        return (other instanceof androidx.lifecycle.J_2) && (other instanceof n_2) && t_2.a(b(), ((n_2) other).b());
    }

    @Override
    public final int hashCode() {
        return b().hashCode();
    }
}
