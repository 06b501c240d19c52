/*
 * Suspends the calling coroutine until the view has been laid out.
 */
package io.bidmachine.rendering.internal.animation

import android.view.View
import io.bidmachine.util.ViewUtils

internal suspend fun View.awaitLayout() {
    ViewUtils.awaitLayout(this)
}
