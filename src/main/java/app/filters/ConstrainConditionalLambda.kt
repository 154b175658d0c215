/*
 * Places an element right after one of two references, chosen once at construction, and centers it
 * vertically in the parent.
 */
package app.filters

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainConditionalLambda(
    private val useFirst: Boolean,
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // When useFirst is true the element anchors after first, otherwise after second.
        val ref = if (useFirst) first else second
        scope.start.linkTo(ref.end)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
