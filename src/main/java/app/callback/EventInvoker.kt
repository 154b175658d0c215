/*
 * Invokes each collected handler in the collecting coroutine; its delegating companion lets the
 * class name itself be passed as the collector.
 */
package app.callback

import kotlinx.coroutines.flow.FlowCollector

internal class EventInvoker : FlowCollector<() -> Unit> {
    override suspend fun emit(value: () -> Unit) {
        runEvent(value)
    }

    suspend fun runEvent(event: () -> Unit) {
        event.invoke()
    }

    internal companion object : FlowCollector<() -> Unit> by EventInvoker()
}
