/*
 * Each invocation builds a new result from a fresh yd.e0.e() value.
 */
package io.bidmachine

internal object IoScopeFactory : () -> Any {

    override fun invoke(): Any {
        val job = yd.e0.e()
        return yd.e0.b(a.a_2.E0(job, fe.d.e))
    }
}
