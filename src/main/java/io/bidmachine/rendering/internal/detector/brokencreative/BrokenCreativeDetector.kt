package io.bidmachine.rendering.internal.detector.brokencreative

import io.bidmachine.nativead.CallbackDispatcher
import io.bidmachine.rendering.model.BrokenCreativeConfig
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Schedules the pending broken creative detection task while the detector is active.
 */
internal class BrokenCreativeDetector(
    val id: Int,
    val placementName: String,
    val format: BrokenCreativeConfig,
    val nativeAd: CallbackDispatcher,
) {
    /**
     * True only after start and before any stop or cancel.
     */
    val isActive: Boolean get() = started.get() && !cancelled.get() && !stopped.get()

    /**
     * Whether the detector has been started
     */
    val started = AtomicBoolean(false)

    /**
     * Whether the detector has been stopped
     */
    val stopped = AtomicBoolean(false)

    /**
     * Whether the detector has been cancelled
     */
    val cancelled = AtomicBoolean(false)

    /**
     * List of tracked items that are observed
     */
    val items = CopyOnWriteArrayList<TrackedItem>()

    val lock = Any()

    /**
     * The task thread is created on first use, not when the detector is built.
     */
    val taskManagerLazy = lazy(TaskManagerFactory)

    var pendingTask: BrokenCreativeTask? = null

    @Volatile
    var lastUpdateTime: Long = 0L

    /**
     * Cancels the pending detection task, if any
     */
    fun cancelPending() {
        // The shared lock keeps this cancel from interleaving with a reschedule in restartTask.
        synchronized(lock) {
            pendingTask?.let { taskManagerLazy.value.cancel(it, true) }
        }
    }

    /**
     * Cancels the pending task and, while the detector is active, schedules it again after the configured delay
     */
    fun restartTask() = synchronized(lock) {
        // The lock is already held here. Kotlin's synchronized is reentrant, so the nested lock in
        // cancelPending does not block.
        cancelPending()
        // An inactive detector leaves its task cancelled. An active one is rescheduled to run
        // format.delay from now.
        if (isActive) {
            pendingTask?.let { task ->
                val taskManager = taskManagerLazy.value
                val delay = format.delay
                try {
                    taskManager.cancel(task, false)
                    taskManager.schedule(delay, task)
                } catch (e: Throwable) {
                    // A failed reschedule is ignored
                }
            }
        }
    }
}
