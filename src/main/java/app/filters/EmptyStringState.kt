/*
 * Supplies a fresh string state holding empty text on each call.
 */
package app.filters

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object EmptyStringState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
