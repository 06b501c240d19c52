/*
 * Collects cache parameters for one tracking event from an ad response, then hands them to a
 * callback on the collector's main dispatcher. Each of two adapters contributes only when the
 * collector enables it for this event type. Both results merge into one map, and a key from the
 * adaptive-resources adapter overwrites the same key from the ad-response adapter. The merged map
 * is logged before delivery.
 */
package io.bidmachine

import io.bidmachine.util.taskmanager.Task
import kotlinx.coroutines.withContext

internal class AdResponseCacheTask(
    private val collector: AdResponseCacheParamsCollector,
    private val eventType: TrackEventType,
    private val adResponse: AdResponse?,
    private val callback: AdResponseCacheParamsCollector.Callback
) : Task<Map<String, String>>() {

    override suspend fun run(taskContext: kotlin.coroutines.CoroutineContext) {
        val collector = this.collector

        // Failures of either adapter are ignored; the params collected so far are still delivered
        val map = buildMap<String, String> {
            if (collector.adResponseCacheEnabledEvents.contains(eventType)) {
                runCatching {
                    // A null adResponse yields null params, so this adapter adds nothing.
                    val params = adResponse?.let {
                        collector.adResponseCacheParamsAdapter.getCacheParams(it)
                    }
                    if (!params.isNullOrEmpty()) {
                        putAll(params)
                    }
                }
            }

            if (collector.adaptiveResourcesCacheEnabledEvents.contains(eventType)) {
                runCatching {
                    val params = adResponse?.adObject?.params?.unifiedParams?.let {
                        collector.adaptiveResourcesCacheParamsAdapter.getCacheParams(it)
                    }
                    if (!params.isNullOrEmpty()) {
                        putAll(params)
                    }
                }
            }
        }

        collector.logger.log("AdResponseCacheParamsCollector") { "Cache params: $map" }
        // The callback always runs on the main dispatcher, whatever context the task itself runs
        // in. An empty map is still delivered.
        withContext(collector.mainDispatcher) { callback.onParamsCollected(map) }
    }
}
