/*
 * Pins an element to the parent's end edge and centers it vertically between the parent's top and
 * bottom.
 */
package app.filters

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainEndLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
