package io.bidmachine.rendering.internal.controller

import android.content.Context
import io.bidmachine.internal.ContextUtils
import io.bidmachine.rendering.RenderingSdk

/**
 * Resolves the context from the rendering SDK's current environment, or null when none is set.
 */
internal object SdkContextProvider : () -> Context? {
    override fun invoke(): Context? {
        // With no environment set there is no context, and callers must handle null.
        val context = RenderingSdk.environment ?: return null
        return ContextUtils.resolve(context.h)
    }
}
