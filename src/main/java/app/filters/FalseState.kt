/*
 * Supplies a fresh Boolean state set to false on each call.
 */
package app.filters

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object FalseState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
