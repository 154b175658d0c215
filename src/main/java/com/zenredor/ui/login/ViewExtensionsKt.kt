package com.zenredor.ui.login

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the view immediately and hides it after a given delay.
 *
 * After the hide phase completes, [onFinished] callback is executed on the main thread.
 *
 * @param scope Coroutine scope used to run the delay (usually lifecycleScope).
 * @param delayMillis Duration (in millis) for how long the view stays visible.
 * @param onFinished Callback called after the view is hidden.
 */
fun View.showTemporarily(scope: CoroutineScope, delayMillis: Long, onFinished: () -> Unit)
{
    visibility = View.VISIBLE

    // The wait runs off the main thread; cancelling scope skips both the hide and onFinished.
    scope.launch(Dispatchers.Default)
    {
        delay(delayMillis)

        // View changes and the callback must run on the main thread, so the tail switches back to
        // it.
        withContext(Dispatchers.Main)
        {
            visibility = View.GONE
            onFinished()
        }
    }
}
