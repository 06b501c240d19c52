// Stand-in for R8-renamed kotlinx-coroutines names (Kotlin: typealiases, a suspend member); hands on to kotlinx.coroutines.
package jobs

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlin.coroutines.CoroutineContext

typealias JobBase = CompletableJob

typealias TaskJob = Job

/** Job(parent). */
fun LinkedJob(parent: Job?): CompletableJob = Job(parent)

object Builders {
    /** scope.async(context, block); start is R8's default-argument mask. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun startAsync(scope: CoroutineScope, context: CoroutineContext, block: Any, start: Int): Started =
        Started(scope.async(context, block = block as suspend CoroutineScope.() -> Any?))

    /** A started async block. */
    class Started(val deferred: Deferred<Any?>) {
        suspend fun awaitResult(): Any? = deferred.await()
    }
}
