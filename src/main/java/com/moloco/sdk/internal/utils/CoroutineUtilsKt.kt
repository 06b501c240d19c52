package com.moloco.sdk.internal.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Launches a coroutine in the given [CoroutineScope].
 */
internal fun launch(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): Unit {
    scope.launch(context, start, block)
}

/**
 * Runs the given [block] with the [Mutex] lock.
 * Supports reentrancy: when called while holding the lock, [block] is invoked without re-locking.
 */
internal suspend inline fun <T> Mutex.withReentrantLock(crossinline block: suspend () -> T): T {
    val key = ReentrantMutexContextKey(this)
    // Mutex is not reentrant: locking again from a coroutine that holds it would suspend forever.
    if (coroutineContext[key] != null) {
        return block()
    }
    // Adding the element first lets nested calls in block find it; data-class keys match per
    // mutex.
    return withContext(ReentrantMutexContextElement(key)) {
        lock()
        try {
            block()
        } finally {
            unlock()
        }
    }
}
