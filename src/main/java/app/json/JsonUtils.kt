/*
 * Collects stand-alone helpers for building lists and sets, searching an ArrayList, checking
 * radixes and characters, rendering drawables into bitmaps, and resolving server-value
 * placeholders in database snapshots. Resolution runs from resolveChildTree to resolveNode to
 * resolveServerValue. Each node's value and priority pass through resolveServerValue, and
 * non-empty non-leaf nodes are walked child by child through ChildResolveVisitor.
 * serverTimestampMap builds the map that the timestamp placeholder reads from, so that map has to
 * exist before resolution starts. Leaf nodes with nothing to resolve come back as the same
 * instance.
 */
package app.json

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import clock.TimeSource
import com.google.firebase.database.core.Path
import com.google.firebase.database.core.SnapshotHolder
import com.google.firebase.database.snapshot.Node
import com.google.protobuf.o2_2
import errors.Failures
import io.bidmachine.a1_2
import media.MediaRequest
import nodes.NodeFactory
import kotlin.math.roundToInt
import scaling.ScaleUtils
import tree.ChildContext
import tree.ChildResolveVisitor
import tree.ChildTree
import java.util.Collections

/**
 * Creates a new array list with the specified [elements].
 */
fun arrayListOfAny(vararg elements: Any?): ArrayList<Any?> = if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())

/**
 * Searches the whole list, which must already be sorted ascending by compareValues (null sorts
 * before any value), and returns a matching index or -(insertion point + 1). With duplicates, any
 * matching index may come back. Example: looking for 4 in [1, 3, 5], mid=1 gives 3<4 so low=2,
 * then mid=2 gives 5>4 so high=1, and the loop ends returning -(2+1) = -3.
 */
fun ArrayList<*>.binarySearch(element: Comparable<*>?): Int {
    val toIndex = size
    val listSize = size
    // Range check of the searched part against the list's size
    if (toIndex >= 0) {
        if (toIndex > listSize) {
            o2_2.q("toIndex ($toIndex) is greater than size ($listSize).")
        }
    } else {
        Failures.raise("fromIndex (0) is greater than toIndex ($toIndex).")
    }
    var low = 0
    var high = toIndex - 1
    while (low <= high) {
        // The unsigned shift still halves the sum correctly if low + high overflows into the Int
        // sign bit.
        val mid = (low + high).ushr(1)
        val midVal = this[mid]
        // Each element is cast to Comparable, so a non-Comparable element, or one whose type
        // cannot be compared with element, throws ClassCastException.
        val cmp = compareValues(midVal as Comparable<*>?, element)
        when {
            cmp < 0 -> low = mid + 1
            cmp > 0 -> high = mid - 1
            else -> return mid
        }
    }
    return -(low + 1)
}

/**
 * Marks the given list builder as read-only and returns it, or the shared empty list if it has no elements.
 */
fun copyOf(list: List<*>): zc.c<*> {
    // The cast throws ClassCastException for any list that is not a zc.c. The builder is modified
    // before the check, so an empty input is still altered even though the shared zc.c.e is what
    // gets returned.
    val builder = list as zc.c<*>
    builder.z()
    builder.d = true
    if (builder.c_3 > 0) {
        return builder
    }
    return zc.c.e
}


/**
 * Throws if the given [radix] is outside of 2..36.
 */
fun checkRadix(radix: Int) {
    // The upper bound is exclusive at 37, so the accepted radixes are exactly 2 through 36, the
    // range printed in the message.
    if (radix < 2 || radix >= 37) {
        throw IllegalArgumentException("radix $radix was not in valid range " + IntRange(2, 36))
    }
}



/**
 * Renders the drawable into a bitmap whose size is set by the multiplier that a1_2.o returns for
 * the source dimensions, target dimensions and scale. When size equals t.f.c, the target
 * dimensions are the source's own; otherwise size.a and size.b are converted with ScaleUtils.toPx.
 * A null config, or one for which b_2.j returns true, becomes ARGB_8888 in both paths.
 */
fun Drawable.drawableToBitmap(
    config: Bitmap.Config?,
    size: t.f,
    scale: Int,
    allowInexactSize: Boolean
): Bitmap {
    // Fast path: if the drawable is already a BitmapDrawable with a matching config, return its bitmap.
    if (this is BitmapDrawable) {
        val bitmap = this.bitmap
        // The existing bitmap is reused only if its config equals the one a new bitmap would be
        // created with.
        if (bitmap.config == (if (config != null && !io.bidmachine.media3.common.audio.b_2.j(config)) config else Bitmap.Config.ARGB_8888)) {
            // When inexact size is allowed, any size is accepted and the multiplier is never
            // computed.
            if (allowInexactSize) {
                return bitmap
            }
            val original = t.f.c
            // A multiplier of exactly 1.0 means no resizing would happen, so the existing bitmap
            // is returned as it is.
            if (a1_2.o(
                    bitmap.width,
                    bitmap.height,
                    if (size == original) bitmap.width else ScaleUtils.toPx(size.a, scale),
                    if (size == original) bitmap.height else ScaleUtils.toPx(size.b, scale),
                    scale
                ) == 1.0
            ) {
                return bitmap
            }
        }
    }

    // Slow path: draw the drawable onto a new bitmap.
    val mutableDrawable = mutate()
    // Calling mutate() first keeps the bounds changes below from reaching other drawables that
    // share this one's constant state. A bitmap drawable's pixel size is preferred over its
    // intrinsic size.
    var intrinsicWidth = (mutableDrawable as? BitmapDrawable)?.bitmap?.width
        ?: mutableDrawable.intrinsicWidth
    // Drawables without an intrinsic size report -1 or 0, and 512 is used in their place.
    if (intrinsicWidth <= 0) intrinsicWidth = 512
    var intrinsicHeight = (mutableDrawable as? BitmapDrawable)?.bitmap?.height
        ?: mutableDrawable.intrinsicHeight
    if (intrinsicHeight <= 0) intrinsicHeight = 512
    val original = t.f.c
    val multiplier = a1_2.o(
        intrinsicWidth,
        intrinsicHeight,
        if (size == original) intrinsicWidth else ScaleUtils.toPx(size.a, scale),
        if (size == original) intrinsicHeight else ScaleUtils.toPx(size.b, scale),
        scale
    )

    // Example: a 100x40 source with multiplier 1.5 yields a 150x60 bitmap, with roundToInt
    // rounding to the nearest whole pixel.
    val width = (intrinsicWidth * multiplier).roundToInt()
    val height = (multiplier * intrinsicHeight).roundToInt()
    val newBitmap = Bitmap.createBitmap(
        width,
        height,
        if (config == null || io.bidmachine.media3.common.audio.b_2.j(config)) Bitmap.Config.ARGB_8888 else config
    )
    // The current bounds are saved because setBounds replaces them for drawing. They are restored
    // afterwards so the caller's placement of the drawable is left as it was.
    val bounds = mutableDrawable.bounds
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom
    mutableDrawable.setBounds(0, 0, width, height)
    mutableDrawable.draw(Canvas(newBitmap))
    mutableDrawable.setBounds(left, top, right, bottom)
    return newBitmap
}



/**
 * Returns a new list builder with an initial capacity of 10.
 */
fun createList(): zc.c<Any?> = zc.c<Any?>(10)


/**
 * Returns `true` if the two characters are equal,
 * ignoring case difference if [ignoreCase] is `true`.
 */
fun Char.equals(other: Char, ignoreCase: Boolean): Boolean {
    if (this == other) return true
    if (!ignoreCase) return false

    val thisUpperCase = uppercaseChar()
    val otherUpperCase = other.uppercaseChar()
    // Comparing the lowercase forms of the uppercase forms also matches pairs whose uppercase
    // forms differ but share a lowercase form.
    return thisUpperCase == otherUpperCase || thisUpperCase.lowercaseChar() == otherUpperCase.lowercaseChar()
}


/**
 * Builds the serverValues map that resolveServerValue consults for a "timestamp" placeholder,
 * filled with the time source's current millis.
 */
fun serverTimestampMap(time: TimeSource): HashMap<String, Any> {
    val result = HashMap<String, Any>()
    result["timestamp"] = time.millis()
    return result
}

/**
 * Returns the last index of this list, or -1 if the list is empty.
 */
fun List<*>.lastIndex(): Int {
    return size - 1
}


/**
 * Returns `true` if this character is whitespace.
 *
 */
fun Char.isBlankChar(): Boolean = Character.isWhitespace(this) || Character.isSpaceChar(this)

/**
 * Returns an immutable list containing only the specified object [element].
 */
fun <T> singletonListOf(element: T): List<T> = Collections.singletonList(element)

/**
 * Returns a new read-only list of given elements.
 */
@Suppress("UNCHECKED_CAST")
fun <T> listOf(vararg elements: T): List<T> = if (elements.size > 0) elements.asList() else emptyList<T>()

/**
 * Creates a new array list with the specified [elements].
 */
fun <T> mutableArrayListOf(vararg elements: T): ArrayList<T> = if (elements.size == 0) ArrayList() else ArrayList(elements.asList())

/**
 * Lists of two or more elements are returned as the receiver itself, not a copy, so later changes
 * to a mutable receiver stay visible. Only the empty and single-element cases produce different
 * lists.
 */
@Suppress("UNCHECKED_CAST")
fun <T> List<T>.sizeOptimizedList(): List<T> {
    return when (size) {
        0 -> emptyList<T>() // If empty, prefer the singleton over a constructed class
        1 -> singletonListOf(this[0])
        else -> this
    }
}


/**
 * Resolves a server value placeholder (a map with a ".sv" entry) to its value; anything else is returned unchanged.
 */
fun resolveServerValue(
    value: Any?,
    resolver: NodeResolver,
    serverValues: HashMap<String, Any>,
): Any? {
    // Only maps can be placeholders, so any other value, including null, is returned unchanged.
    if (value !is Map<*, *>) return value

    val internalValues = value

    if (internalValues.containsKey(".sv")) {
        val dot = internalValues[".sv"]
        var resolved: Any? = null

        // A string placeholder resolves only for "timestamp", and only when serverValues holds
        // that key, for example a map from serverTimestampMap.
        if (dot is String) {
            val timestampString = dot
            if ("timestamp" == timestampString && serverValues.containsKey(timestampString)) {
                resolved = serverValues[timestampString]
            }
        } else if (dot is Map<*, *>) {
            val incrementBy = dot
            if (incrementBy.containsKey("increment")) {
                val incr_value: Any? = incrementBy["increment"]
                if (incr_value is Number) {
                    // The delta itself becomes the result when the current node is not a numeric
                    // leaf, so incrementing a missing or non-numeric value yields just the delta.
                    val delta = incr_value
                    resolved = delta
                    val node = resolver.node()
                    if (node.isLeafNode() && node.value is Number) {
                        val base = node.value as Number
                        // Integral arithmetic is used only when neither operand is a Double or a
                        // Float. So base 5 with delta 3 gives the Long 8, while base 2 with delta
                        // 0.5 gives 2.5.
                        if (resolved !is Double && resolved !is Float && base !is Double && base !is Float) {
                            // Integral arithmetic
                            val deltaLong = delta.toLong()
                            val baseLong = base.toLong()
                            // The xor test is negative only when both operands share a sign that
                            // differs from the sum's. For example, Long.MAX_VALUE + 1 wraps to a
                            // negative number, so the double 9.223372036854775807E18 is produced
                            // instead.
                            val sum = deltaLong + baseLong
                            // On long overflow the sum is computed as a double instead
                            resolved = if (((deltaLong xor sum) and (baseLong xor sum)) >= 0L) {
                                sum
                            } else {
                                base.toDouble() + delta.toDouble()
                            }
                        } else {
                            // Double arithmetic
                            resolved = base.toDouble() + delta.toDouble()
                        }
                    }
                }
            }
        }
        // A null result means the placeholder could not be resolved, and the original map is
        // returned.
        if (resolved != null) {
            return resolved
        }
    }

    return value
}


/**
 * Starts from ChildTree.EMPTY and adds each entry of data.children after resolveNode resolves it.
 * Each child gets a ChildContext built from query and the child's path under index, and data
 * itself is only read.
 */
fun resolveChildTree(
    data: ChildTree,
    query: io.bidmachine.media3.exoplayer.video.c,
    index: Path,
    serverValues: HashMap<String, Any>,
): ChildTree {
    var resolvedTree = ChildTree.EMPTY
    for (m in data.children as Iterable<Map.Entry<*, *>>) {
        resolvedTree =
            resolvedTree.withNode(m.key as Path, resolveNode(m.value as Node, ChildContext(query, index.child(m.key as Path)), serverValues))
    }
    return resolvedTree
}

/**
 * Resolves the priority through the ".priority" child resolver before the value. Empty non-leaf
 * nodes are returned unchanged.
 */
fun resolveNode(node: Node, resolver: NodeResolver, serverValue: HashMap<String, Any>): Node {

    val priority =
        node.priority.value
    val resolvedPriority =
        resolveServerValue(
            priority, resolver.child(app.snapshot.KeyFactory.fromName(".priority")),
            serverValue
        )
    if (node.isLeafNode()) {
        val resolved =
            resolveServerValue(node.value, resolver, serverValue)
        if (resolved == node.value) {
            // Two null priorities count as the same through the identity check, while exactly one
            // null counts as a change.
            val samePriority = if (resolvedPriority === priority) {
                true
            } else if (resolvedPriority != null && priority != null) {
                resolvedPriority == priority
            } else {
                false
            }
            // When neither the value nor the priority changed, the same node is returned and no
            // new node is built.
            if (samePriority) {
                return node
            }
        }
        return NodeFactory.
        fromValue(resolved, MediaRequest.priorityNode(null, resolvedPriority))
    } else if (!node.isEmpty()) {
        val childrenNode =
            node as app.snapshot.ChildrenNode
        // The holder starts out holding childrenNode, and its a field is read back after the visit
        // as the resolved node.
        val resolvedNodeHolder = SnapshotHolder(childrenNode)
        childrenNode.forEachChild(
            ChildResolveVisitor(resolver, serverValue, resolvedNodeHolder),
            false
        )
        val resolvedNode = resolvedNodeHolder.a
        // The priority is replaced only when it differs, so a node whose priority needed no
        // resolving keeps its own.
        return if (resolvedNode.priority == resolvedPriority) {
            resolvedNode
        } else resolvedNode.updatePriority(MediaRequest.priorityNode(null, resolvedPriority))
    }
    return node


}

fun throwCountOverflow() {
    throw ArithmeticException("Count overflow has happened.")
}

fun throwIndexOverflow() {
    throw ArithmeticException("Index overflow has happened.")
}
