/*
 * Runs k on the stored action when invoked inside a coroutine.
 */
package app.filters

import t0.U_2
import kotlinx.coroutines.CoroutineScope

class SuspendingActionCoroutine(
    private val action: U_2,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        action.k()
    }
}
