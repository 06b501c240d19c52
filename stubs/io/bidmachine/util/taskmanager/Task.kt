// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): Task (Kotlin for its suspending run).
package io.bidmachine.util.taskmanager

import kotlin.coroutines.CoroutineContext

abstract class Task<T> {
    abstract suspend fun run(taskContext: CoroutineContext)
}
