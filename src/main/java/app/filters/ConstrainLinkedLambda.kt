/*
 * Fits an element between two references, ending at first's start and starting at second's end.
 */
package app.filters

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainLinkedLambda(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(first.start)
        scope.start.linkTo(second.end)
        // fillToConstraints stretches the width to exactly that gap instead of wrapping the
        // content.
        scope.width = Dimension.fillToConstraints
    }
}
