/*
 * Delivers the stored error to an AdProcessCallback: as processLoadFail when type is 0, and as
 * processShowFail for any other type.
 */
package io.bidmachine

import io.bidmachine.utils.a_2 as AdError

internal class AdProcessFailCallbackInvoker(
    private val error: AdError,
    private val type: Int
) : (AdProcessCallback) -> Unit {

    override fun invoke(callback: AdProcessCallback) {
        when(type) {
            0 -> callback.processLoadFail(error)

            else -> callback.processShowFail(error)
        }
    }
}
