/*
 * Helpers for Compose code that build strings, fold values into integer hashes, map floats
 * linearly and forward arguments to composer, updater and lambda calls. The functions share no
 * state and each returns or forwards only what it is given. The hash helpers each compute
 * multiplier * (hash + value.hashCode()), so callers can chain them one field at a time. The
 * updater builders run Updater.a and composer.p on one composer before wrapping a second composer
 * in a new SkippableUpdater.
 */
package app.compose.util

import android.net.Uri
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewConfiguration
import com.adsurge.adn.d.q_2
import kotlin.jvm.internal.g0_2
import app.node.UpdateBlock
import app.result.ResultChecks

/**
 * Appends index to msg before passing it on with tag, so msg "row " and index 3 give "row 3".
 */
fun logIndexed(index: Int, msg: String, tag: String) {
    q_2.d(tag, msg + index)
}

/**
 * Calls composer.R once per flag, in first-to-fourth order.
 */
fun recordBooleans(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    composer.R(first)
    composer.R(second)
    composer.R(third)
    composer.R(fourth)
}

fun skipSegment(number: Number, state: Transition.Segment<*>, composer: Composer, index: Int) {
    number.toInt()
    composer.B(index)
}

fun skipModifier(number: Number, modifier: Modifier, composer: Composer, index: Int) {
    number.toInt()
    composer.B(index)
}

fun linearMap(
    value: Float,
    origin: Float,
    scale: Float,
    offset: Float
) : Float {
    // Shifts by origin, scales, then adds offset: value 5, origin 2, scale 3 and offset 1 give (5
    // - 2) * 3 + 1 = 10.
    return (value - origin) * scale + offset
}

/**
 * With hash 1 and multiplier 31, a value whose hashCode is h gives 31 * (1 + h); Int arithmetic
 * wraps silently on overflow.
 */
fun hashFloat(value: Float, hash: Int, multiplier: Int): Int = multiplier * (hash + value.hashCode())

fun hashInt(value: Int, hash: Int, multiplier: Int): Int = multiplier * (hash + value.hashCode())

/**
 * The sum wraps silently if it passes Int range.
 */
fun sumInts(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d

/**
 * Unlike hashFloat and hashInt, this takes hash and multiplier first and the value last.
 */
fun hashLong(hash: Int, multiplier: Int, value: Long): Int = multiplier * (hash + value.hashCode())

fun hashBoolean(hash: Int, multiplier: Int, value: Boolean): Int = multiplier * (hash + value.hashCode())

fun createUpdater(
    composer: Composer,
    configuration: ViewConfiguration,
    block: UpdateBlock,
    updaterComposer: Composer
): SkippableUpdater<*> {
    // Updater.a and composer.p run before the wrapper is built, so both happen even if
    // updaterComposer is a different object.
    Updater.a(composer, configuration, block)
    composer.p()
    return SkippableUpdater<Any>(updaterComposer)
}

fun createUpdaterImpl(
    composer: ComposerImpl,
    configuration: ViewConfiguration,
    block: UpdateBlock,
    updaterComposer: ComposerImpl
): SkippableUpdater<*> {
    // Does the same steps as createUpdater, but takes ComposerImpl arguments.
    Updater.a(composer, configuration, block)
    composer.p()
    return SkippableUpdater<Any>(updaterComposer)
}

// offset counts from the end of the list: 1 is the last element
fun getFromEnd(offset: Int, list: ArrayList<*>): Any? = list[list.size - offset]

fun concatInt(value: Int, msg: String): String {
    return msg + value
}

fun concatIntAndString(value: Int, msg: String, suffix: String): String {
    return msg + value + suffix
}

fun concatLong(value: Long, msg: String): String {
    return msg + value
}

/**
 * Writes into the caller's builder, so the appended text stays in it after the call.
 */
fun appendLongAndString(value: Long, msg: String, builder: StringBuilder): String {
    return builder.append(value)
        .append(msg)
        .toString()
}

fun concatUri(value: Uri, msg: String): String {
    return msg + value
}

fun concatMixed(
    msg: String,
    value1: Int,
    msg2: String,
    value2: Int,
    msg3: String,
): String {
    return msg + value1 + msg2 + value2 + msg3
}

fun appendStrings(suffix: String, msg: String, prefix: StringBuilder): String {
    return prefix.append(suffix)
        .append(msg)
        .toString()
}

fun appendFloatChar(prefix: StringBuilder, value: Float, c: Char): String {
    return prefix.append(value)
        .append(c)
        .toString()
}

fun appendIntChar(prefix: StringBuilder, value: Int, c: Char): String {
    return prefix.append(value)
        .append(c)
        .toString()
}

fun appendLongChar(prefix: StringBuilder, value: Long, c: Char): String {
    return prefix.append(value)
        .append(c)
        .toString()
}

fun appendBooleanChar(prefix: StringBuilder, flag: Boolean, c: Char): String {
    return prefix.append(flag)
        .append(c)
        .toString()
}

fun appendBooleanString(prefix: StringBuilder, flag: Boolean, msg: String): String {
    return prefix.append(flag)
        .append(msg)
        .toString()
}

/**
 * The result reads key, value, value2: "id=", 7 and ";" give "id=7;".
 */
fun newBuilderIntStrings(value: Int, key: String, value2: String): StringBuilder {
    return StringBuilder(key)
        .append(value)
        .append(value2)
}

fun newBuilderStrings(prefix: String, suffix: String): StringBuilder {
    return StringBuilder()
        .append(prefix)
        .append(suffix)
}

fun newBuilderThreeStrings(prefix: String, infix: String, suffix: String): StringBuilder {
    return StringBuilder(prefix)
        .append(infix)
        .append(suffix)
}

/**
 * The g0_2 value is built only if ResultChecks.check returns normally.
 */
fun requireNonNullEmpty(value: Any?,): g0_2 {
    ResultChecks.check(value)
    return g0_2(0)
}

fun invokeLambda(
    index: Int,
    lambda: ComposableLambdaImpl,
    updater: SkippableUpdater<*>,
    composer: ComposerImpl,
    key: Int
) {
    // The lambda gets index, while key goes separately to composer.B after the lambda returns.
    lambda.invoke(updater, composer, index)
    composer.B(key)
}
