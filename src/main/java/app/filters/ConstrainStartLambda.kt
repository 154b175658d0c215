/*
 * Places an element before the given reference by linking its end edge to the reference's start
 * edge.
 */
package app.filters

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainStartLambda(
    private val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(ref.start)
    }
}
