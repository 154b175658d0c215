/*
 * Runs suspending blocks in a RoomDatabase transaction on one thread of the database's transaction
 * executor. The outermost call starts an event loop on that thread and builds a context from it, a
 * TransactionElement and a thread-local transaction id; nested calls find the element and dispatch
 * back onto the same loop.
 */
package app.db.transaction

import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Runs suspending blocks inside a [RoomDatabase] transaction.
 */
object TransactionRunner {
    @JvmStatic
    internal fun transactionContext(db: RoomDatabase, dispatcher: ContinuationInterceptor): CoroutineContext {
        return createTransactionContext(db, dispatcher)
    }

    private fun createTransactionContext(
        db: RoomDatabase,
        dispatcher: ContinuationInterceptor,
    ): CoroutineContext {
        val transactionElement = TransactionElement(dispatcher)
        // The thread-local holds the element's identity hash while coroutines of this context run,
        // whatever thread they resume on.
        val transactionId = db.suspendingTransactionId
            .asContextElement(value = System.identityHashCode(transactionElement))
        val transactionContext = dispatcher + transactionElement + transactionId
        return transactionContext
    }

    // Runs the block on a transaction executor thread, inside an event loop started on that thread.
    private suspend fun <T> runOnExecutorThread(
        db: RoomDatabase,
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> T
    ): T {
        return suspendCancellableCoroutine { continuation ->
            try {
                val callable = Runnable {
                    try {
                        // Dropping the caller's dispatcher makes runBlocking use its own event
                        // loop on this executor thread, which then becomes the transaction
                        // dispatcher read on the next line.
                        runBlocking(context.minusKey(ContinuationInterceptor)) {
                            val newContext = coroutineContext[ContinuationInterceptor]!!
                            val result = withContext(transactionContext(db, newContext), block)
                            continuation.resume(result)
                        }
                    } catch (ex: Throwable) {
                        continuation.cancel(ex)
                    }
                }
                db.transactionExecutor.execute(callable)
            } catch (ex: RejectedExecutionException) {
                // A full or shut-down executor rejects the task; the caller is cancelled with an
                // IllegalStateException wrapping it.
                continuation.cancel(IllegalStateException("Unable to acquire a thread to perform the database transaction.", ex))
            }
        }
    }

    @JvmStatic
    suspend fun <R> withTransaction(db: RoomDatabase, block: suspend () -> R): R {
        // Both paths below supply a TransactionElement, so the !! holds; release sits in a finally
        // so it runs even if beginTransaction or the block throws.
        val transactionBlock: suspend CoroutineScope.() -> R = {
            val transactionElement = coroutineContext.get(TransactionElement.Key)!!
            transactionElement.acquire()
            try {
                db.beginTransaction()
                try {
                    val result = block()
                    // Skipped when block throws, so endTransaction then ends the transaction
                    // without marking it successful and Room rolls it back.
                    db.setTransactionSuccessful()
                    result
                } finally {
                    db.endTransaction()
                }
            } finally {
                transactionElement.release()
            }
        }
        // Reuse the dispatcher of an enclosing transaction, if there is one.
        val transactionDispatcher = coroutineContext[TransactionElement.Key]?.transactionDispatcher
        return if (transactionDispatcher != null) {
            withContext(transactionDispatcher, transactionBlock)
        } else {
            runOnExecutorThread(db, coroutineContext, transactionBlock)
        }
    }
}
