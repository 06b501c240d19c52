/*
 * Exposes a call to next() on a match as a reusable one-argument function object, carrying the
 * reflection metadata FunctionReferenceImpl takes.
 */
package app.json

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the `next` match of a [MatchResultFlow].
 */
class MatchNextFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (MatchResultFlow) -> Any? {
    /**
     * Throws ClassCastException unless the argument is a RegexMatch.
     */
    override fun invoke(p1: MatchResultFlow): Any? {
                return (p1 as RegexMatch).next()
    }

    companion object {
        @JvmField
        val NEXT = MatchNextFunction(1, MatchResultFlow::class.java, "next", "next()Lkotlin/text/MatchResult;", 0)
    }
}
