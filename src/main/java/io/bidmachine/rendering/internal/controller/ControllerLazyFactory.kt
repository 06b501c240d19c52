/*
 * Builds one of four components from a ControllerState, picked by an integer id, and exposes the
 * choice as a no-argument function returning Any?.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.adform.AdformHandler
import io.bidmachine.rendering.internal.repository.MediaRepository

/**
 * Creates the controller component selected by [id].
 */
internal class ControllerLazyFactory(
    val owner: ControllerState,
    val id: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Ids 0, 1 and 2 have their own branches; any other id, including negatives, builds a
        // MediaRepository.
        return when (id) {
            0 -> {
                AdformHandler(
                    owner.context,
                    owner.settings.value
                )
            }

            1 -> {
                // Yields null when state() holds no view.
                owner
                    .state().view?.id
            }

            2 -> {
                with(owner) {
                    // Inside with, this is owner, so the listener is built from the state and its
                    // "system" component.
                    MediaEventListener(this, component("system"))
                }
            }
            else -> {
                with(owner.stateHolder) {
                    // lifecycle() and provider are read from owner.stateHolder.
                    MediaRepository(SdkContextProvider, lifecycle(), provider)
                }
            }
        }
    }
}
