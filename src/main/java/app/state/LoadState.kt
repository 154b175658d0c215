/*
 * Nothing fills the unused type slots, so the shared Empty and the single-parameter cases fit any
 * LoadState. The companion factories only widen them to the full triple. The flow extension wraps
 * every PagingData in Success, so it never emits Empty, Loading or Failure.
 */
package app.state

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A load's state as the filter lists show it: nothing yet, under way with progress [P], failed
 * with [E], or done with its value [T].
 */
sealed class LoadState<out E, out P, out T> {
    object Empty : LoadState<Nothing, Nothing, Nothing>()
    data class Loading<P>(val progress: P) : LoadState<Nothing, P, Nothing>()
    data class Failure<E>(val error: E) : LoadState<E, Nothing, Nothing>()
    data class Success<T>(val value: T) : LoadState<Nothing, Nothing, T>()

    companion object {
        /**
         * Always the one shared Empty instance.
         */
        fun <E, P, T> empty(): LoadState<E, P, T> = Empty
        fun <E, P, T> success(value: T): LoadState<E, P, T> = Success(value)
    }
}

/** The pages, cached in [scope] so a new collector gets them again, each as a loaded state. */
fun <E, P, T : Any> Flow<PagingData<T>>.flow(scope: CoroutineScope): Flow<LoadState<E, P, PagingData<T>>> =
    cachedIn(scope).map { LoadState.success(it) }
