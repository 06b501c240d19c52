/*
 * Runs a KeyedIoTask for the owner's ioHelper and this key on the IO dispatcher, suspending the
 * caller until the task completes.
 */
package app.task

import app.io.KeyedIoTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PageLoadCoroutine(private val owner: PageStore, private val key: String) {
    suspend operator fun invoke() {
        withContext(
            Dispatchers.IO,
            KeyedIoTask(owner.ioHelper, key, null, 4) as suspend CoroutineScope.() -> Unit
        )
    }
}
