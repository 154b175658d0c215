/*
 * Bridges a Play services Task to a coroutine. A task that is already complete returns its result
 * or throws at once. Otherwise the coroutine suspends until a completion listener resumes it with
 * the result, the exception, or cancellation.
 */
package app.tasks

import kotlinx.coroutines.suspendCancellableCoroutine
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun <T> Task<T>.await() = awaitInternal(this, null)

private suspend fun <T> awaitInternal(task: Task<T>, onCancel: CancellationTokenSource?): T {
    if (task.isComplete) {
        val e = task.exception
        return if (e == null) {
            when {
                task.isCanceled -> throw CancellationException("Task $task was cancelled normally.")
                else -> task.result
            }
        } else {
            throw e
        }
    }

    // The executor runs the listener directly on the thread that completes the task.
    return suspendCancellableCoroutine<T> { cont ->
        task.addOnCompleteListener(Executor { it.run() }) { t ->
            if (t.exception != null) {
                cont.resumeWithException(t.exception!!)
            } else {
                if (t.isCanceled) cont.cancel() else cont.resume(t.result)
            }
        }

        // await passes null here, so cancelling the coroutine never cancels the task itself.
        if (onCancel != null) {
            cont.invokeOnCancellation {
                onCancel.cancel()
            }
        }
    }
}
