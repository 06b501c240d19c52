package com.moloco.sdk.internal.utils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex

/**
 * Context key used by [Mutex.withReentrantLock] to detect when the lock is already held
 * by the current coroutine and avoid re-locking (reentrancy).
 */
internal data class ReentrantMutexContextKey(
    val mutex: Mutex,
) : CoroutineContext.Key<ReentrantMutexContextElement>
