/*
 * Wraps a single AdProcessCallback method call as a reusable function object, chosen by an integer
 * type. Callers can pass one of the shared companion instances wherever an (AdProcessCallback) ->
 * Unit is expected.
 */
package io.bidmachine

internal class AdProcessCallbackInvoker(
    private val type : Int
) : (AdProcessCallback) -> Unit {

    override fun invoke(callback: AdProcessCallback) {
        // Types 0 through 6 each map to one method. Any other value falls through to processShown,
        // including the 7 that the shown instance uses.
        when(type) {
            0 -> callback.processClickVerified()
            1 -> callback.processClosed()
            2 -> callback.processDestroy()
            3 -> callback.processExpired()
            4 -> callback.processFillAd()
            5 -> callback.processFinished()
            6 -> callback.processLoadSuccess()

            else -> callback.processShown()
        }
    }

    companion object {
        val loadSuccess = AdProcessCallbackInvoker(type = 6)
        val fillAd = AdProcessCallbackInvoker(type = 4)
        val shown = AdProcessCallbackInvoker(type = 7)
        val expired = AdProcessCallbackInvoker(type = 3)
        val closed = AdProcessCallbackInvoker(type = 1)
        val clickVerified = AdProcessCallbackInvoker(type = 0)
        val destroy = AdProcessCallbackInvoker(type = 2)
        val finished = AdProcessCallbackInvoker(type = 5)
    }
}
