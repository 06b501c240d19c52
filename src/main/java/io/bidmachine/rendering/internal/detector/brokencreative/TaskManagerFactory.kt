package io.bidmachine.rendering.internal.detector.brokencreative

import android.os.Handler
import android.os.HandlerThread
import io.bidmachine.util.taskmanager.handler.HandlerTaskManager

internal object TaskManagerFactory : () -> HandlerTaskManager {
    override fun invoke(): HandlerTaskManager {
        // Each call starts its own HandlerThread, so the returned manager runs tasks on that
        // thread rather than the caller's.
        val thread = HandlerThread("BrokenCreativeDetectorTaskManager").apply { start() }
        val handler = Handler(thread.looper)
        return HandlerTaskManager(handler)
    }
}
