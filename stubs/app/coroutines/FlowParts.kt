// Stand-in for R8-renamed kotlinx.coroutines flow internals (SharingStarted parts, emitAll, catch): hands on to kotlinx.coroutines.
@file:JvmName("FlowParts")
package app.coroutines

import app.shared.SharedScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow

interface Collector : FlowCollector<Any?>

/** The sharing commands a start strategy emits. */
object FlowState {
    @JvmField val START: SharingCommand = SharingCommand.START
}

/** flowOf(values). */
class ValuesFlow(vararg val values: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) { for (value in values) collector.emit(value) }
}

/** The Lazily start: waits for the first subscriber, then emits START. */
class LazyStart(@JvmField val scope: SharedScope, completion: Continuation<*>?, @JvmField val label: Int) {
    suspend fun run(collector: FlowCollector<Any?>) {
        scope.subscriptionCount.first { it > 0 }
        collector.emit(SharingCommand.START)
    }
}

/** flow { task } */
class TaskFlow(@JvmField val task: LazyStart) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = task.run(collector)
}

/** WhileSubscribed(stopTimeoutMillis = limit). */
class TimeoutStart(@JvmField val limit: Long) : SharingStarted {
    override fun start(scope: SharedScope): Flow<Any?> {
        val command = kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(limit).command(scope.subscriptionCount)
        return object : Flow<Any?> { override suspend fun collect(collector: FlowCollector<Any?>) = command.collect(collector) }
    }
}

/** A collector that hands each value on to downstream. */
class ForwardingCollector(@JvmField val downstream: FlowCollector<Any?>) : Collector {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

/** Reads the next element of a channel. */
class ChannelReader(@JvmField val channel: ReceiveChannel<Any?>) {
    suspend fun read(index: Int): Any? = channel.receive()
}

/**
 * catchErrors returns any Throwable, including a failure of the downstream collector or a
 * cancellation, while kotlinx.coroutines' catch rethrows those and returns only what upstream
 * threw.
 */
object AdConfig {
    /** emitAll(channel): consume cancels the channel when done. */
    @JvmStatic
    suspend fun emitFromChannel(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean) {
        if (consume) collector.emitAll(channel) else collector.emitAll(channel.receiveAsFlow())
    }

    /** catch: collects upstream into collector and returns what upstream threw, or null. */
    @JvmStatic
    suspend fun catchErrors(upstream: kotlinx.coroutines.flow.Flow<Any?>, collector: FlowCollector<Any?>, unused: Any?): Throwable? =
        try { upstream.collect(collector); null } catch (e: Throwable) { e }
}
