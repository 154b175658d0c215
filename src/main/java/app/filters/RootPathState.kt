/*
 * Supplies a fresh path state that starts at the literal "root" on each call.
 */
package app.filters

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object RootPathState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("root")
}
