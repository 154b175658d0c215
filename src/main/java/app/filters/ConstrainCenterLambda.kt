/*
 * Pins an element to the parent's start edge and centers it vertically between the parent's top
 * and bottom.
 */
package app.filters

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainCenterLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
