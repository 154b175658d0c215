/*
 * Aligns an element's end edge with the end edge of the given reference and leaves its other edges
 * unconstrained.
 */
package app.filters

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainEndToStartLambda(
    private val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(ref.end)
    }
}
