package io.bidmachine.rendering.internal.detector.brokencreative

import io.bidmachine.rendering.model.AdConfig

/**
 * Called once per tracked item. When the last pending item is removed, onComplete gets every
 * config gathered so far.
 */
internal class CreativeCompletionHandler(
    val detector: BrokenCreativeTask,
) : (TrackedItem, AdConfig?) -> Unit {
    override fun invoke(item: TrackedItem, config: AdConfig?): Unit = with(detector) {
        // A resolved config is appended to the results
        config?.let(results::add)

        // Item has been completed
        pending.remove(item)

        // Notify completion once no item is pending and detection was not cancelled
        if (pending.isEmpty() && !cancelled.get()) {
            onComplete(results)
        }
    }
}
