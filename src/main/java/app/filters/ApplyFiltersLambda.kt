/*
 * Turns target.h with the fixed filter list into a one-argument function.
 */
package app.filters

import E1.y_2
import f1.Q_2

class ApplyFiltersLambda(
    private val target: y_2,
    private val filters: List<*>,
) : (Q_2.a_2) -> Unit {
    override fun invoke(scope: Q_2.a_2) {
        target.h(scope, filters)
    }
}
