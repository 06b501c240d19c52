/*
 * Checks withReentrantLock, a Mutex helper that lets the coroutine already holding the lock enter
 * it again, and checks StorageInfo's usagePercent.
 */
package com.moloco.sdk.internal.utils

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Moloco's coroutine and storage helpers. */
class MolocoUtilsTest {
    @Test
    fun reentrantLockRunsNestedBlocksWithoutDeadlock() = runBlocking {
        val mutex = Mutex()
        // Nesting a plain Mutex lock this way would suspend forever; the timeout turns that into a
        // failure instead of a hang.
        val result = withTimeout(5_000) { mutex.withReentrantLock { mutex.withReentrantLock { mutex.isLocked } } }
        assertTrue(result)
        assertFalse(mutex.isLocked)
    }

    @Test
    fun reentrancyIsPerMutexAndAFailingBlockUnlocks() = runBlocking {
        val first = Mutex()
        val second = Mutex().apply { lock() }
        val done = CompletableDeferred<Unit>()
        // The undispatched start runs the block on this thread until it suspends waiting for
        // second, so first is already held when the next line checks it.
        launch(this, start = CoroutineStart.UNDISPATCHED) { first.withReentrantLock { second.withReentrantLock { } }; done.complete(Unit) }
        assertTrue("the other mutex is held elsewhere, so the nested block waits", first.isLocked && !done.isCompleted)
        second.unlock()
        done.await()
        // The error escapes the block, and the lock must still be released.
        runCatching { first.withReentrantLock { error("boom") } }
        assertFalse(first.isLocked)
    }

    @Test
    fun usagePercentOfStorage() {
        // The result is the share of total bytes in use: 150 of 200 is 75, 1 of 3 truncates to 33,
        // and a total of zero gives null instead of dividing by zero.
        assertEquals(75, StorageInfo(availableBytes = 50, totalBytes = 200).usagePercent)
        assertEquals(33, StorageInfo(availableBytes = 2, totalBytes = 3).usagePercent)
        assertNull(StorageInfo(availableBytes = 0, totalBytes = 0).usagePercent)
    }
}
