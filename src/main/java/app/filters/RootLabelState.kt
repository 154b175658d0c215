/*
 * Supplies a fresh string state holding the literal "root" on each call.
 */
package app.filters

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object RootLabelState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("root")
}
