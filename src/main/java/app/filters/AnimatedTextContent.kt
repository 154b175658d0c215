/*
 * Wraps a fixed text so that a composable call can show it through noConnectionBlock from within
 * an AnimatedVisibilityScope.
 */
package app.filters

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.connection.noConnectionBlock

class AnimatedTextContent(
    private val text: String,
) {
    @Composable
    fun renderText(scope: AnimatedVisibilityScope) {
        noConnectionBlock(Modifier, text)
    }
}
