package io.bidmachine.rendering.internal.detector.brokencreative

import android.os.Handler
import android.os.HandlerThread
import io.bidmachine.util.taskmanager.handler.HandlerTaskManager

internal object TaskManagerFactory : () -> HandlerTaskManager {
    // One HandlerThread, started on the first call, serves every manager, so tasks run on that
    // thread rather than the caller's.
    private val thread by lazy { HandlerThread("BrokenCreativeDetectorTaskManager").apply { start() } }

    override fun invoke(): HandlerTaskManager {
        val handler = Handler(thread.looper)
        return HandlerTaskManager(handler)
    }
}
