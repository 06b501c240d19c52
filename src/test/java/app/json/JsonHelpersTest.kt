/*
 * Groups unrelated helper checks under one Robolectric runner. The first two tests resolve
 * server-value placeholders against a map that holds only a timestamp. They use At, a NodeResolver
 * that answers with a fixed node and an empty node for every child. The later tests trace
 * drawable-to-bitmap sizing and stdlib-style collection, radix and char rules. They also cover
 * NodeResolver's map and letter helpers, survey style parsing from JSON, and running an engine
 * with or without a parent job.
 */
package app.json

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import app.snapshot.ChildKey
import app.snapshot.ChildrenNode
import app.snapshot.EmptyNode
import com.google.firebase.database.core.Path
import com.google.firebase.database.snapshot.Node
import engines.Engine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nodes.NodeFactory
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import requests.RequestData
import tree.ChildContext

/** Realtime Database server values, Coil drawable-to-bitmap, stdlib helpers, survey style and Ktor call context. */
@RunWith(RobolectricTestRunner::class)
class JsonHelpersTest {
    /**
     * Resolver fixed to one node: node() returns base, every child is an empty node, and it always
     * reports valid and fitting.
     */
    private class At(val base: Node) : NodeResolver() {
        override fun isValid() = true
        override fun child(key: ChildKey): NodeResolver = At(EmptyNode.EMPTY)
        override fun node() = base
        override fun fits(size: t.f) = true
    }

    /**
     * The values used during resolution; only timestamp is present, at 1700.
     */
    private val serverValues = hashMapOf<String, Any>("timestamp" to 1700L)

    /**
     * Builds the increment placeholder: a .sv key whose value maps increment to the delta.
     */
    private fun increment(by: Number) = mapOf(".sv" to mapOf("increment" to by))

    @Test
    fun serverValuesResolveTimestampAndIncrements() {
        val none = At(EmptyNode.EMPTY)
        assertEquals(1700L, resolveServerValue(mapOf(".sv" to "timestamp"), none, serverValues))
        // With no existing number, the delta itself comes back and keeps its type, so 5 stays an
        // Int.
        assertEquals(5, resolveServerValue(increment(5), none, serverValues))
        val ten = At(NodeFactory.fromValue(10L, EmptyNode.EMPTY))
        // Both numbers are whole, so 10 + 5 gives 15 as a Long.
        assertEquals(15L, resolveServerValue(increment(5), ten, serverValues))
        // A fractional delta turns the sum into a Double: 10 + 2.5 = 12.5.
        assertEquals(12.5, resolveServerValue(increment(2.5), ten, serverValues))
        val max = At(NodeFactory.fromValue(Long.MAX_VALUE, EmptyNode.EMPTY))
        // Long.MAX_VALUE + 1 would overflow a long, so the sum is computed in double instead.
        assertEquals(Long.MAX_VALUE.toDouble() + 1.0, resolveServerValue(increment(1), max, serverValues))
        val unknown = mapOf(".sv" to "random")
        // An unknown .sv name comes back as the very same map.
        assertSame(unknown, resolveServerValue(unknown, none, serverValues))
        val stamp = mapOf(".sv" to "timestamp")
        assertSame("no server timestamp leaves the placeholder", stamp, resolveServerValue(stamp, none, HashMap()))
        // A value that is not a map passes through unchanged.
        assertEquals("x", resolveServerValue("x", none, serverValues))
    }

    @Test
    fun resolveNodeReplacesPlaceholdersInChildrenAndKeepsUnchangedLeaves() {
        // A tree with one placeholder child and one plain child.
        val tree = NodeFactory.fromValue(mapOf("at" to mapOf(".sv" to "timestamp"), "n" to 1L), EmptyNode.EMPTY)
        val resolver = ChildContext(io.bidmachine.media3.exoplayer.video.c(), Path.e)
        val resolved = resolveNode(tree, resolver, serverValues) as ChildrenNode
        assertEquals(1700L, (resolved.children[ChildKey("at")] as Node).value)
        // The plain child keeps its identity; only the placeholder child is replaced.
        assertSame((tree as ChildrenNode).children[ChildKey("n")], resolved.children[ChildKey("n")])
        val leaf = NodeFactory.fromValue("same", EmptyNode.EMPTY)
        // A leaf with nothing to resolve comes back as the same object, while a node that is
        // itself a placeholder resolves to 1700.
        assertSame(leaf, resolveNode(leaf, resolver, serverValues))
        val stamped = resolveNode(NodeFactory.fromValue(mapOf(".sv" to "timestamp"), EmptyNode.EMPTY), resolver, serverValues)
        assertEquals(1700L, stamped.value)
        assertSame(EmptyNode.EMPTY, resolveNode(EmptyNode.EMPTY, resolver, serverValues))
    }

    @Test
    fun drawableToBitmapReusesMatchingBitmapsAndDefaultsUnknownSizes() {
        // A 40×20 bitmap is the source for every case below.
        val bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        val drawable = BitmapDrawable(RuntimeEnvironment.getApplication().resources, bitmap)
        // With t.f.c, no config and mode 0, the drawable's own bitmap is returned as is.
        assertSame(bitmap, drawable.drawableToBitmap(null, t.f.c, 0, false))
        // With the last argument true, the original bitmap is returned even when 80×10 is
        // requested.
        assertSame(bitmap, drawable.drawableToBitmap(null, t.f(80, 10), 1, true))
        // Mode 1 takes the smaller factor, min(80/40, 10/20) = 0.5, so 40×20 becomes 20×10.
        val fit = drawable.drawableToBitmap(null, t.f(80, 10), 1, false)
        assertEquals(listOf(20, 10), listOf(fit.width, fit.height))
        // Mode 0 takes the larger factor, max(2, 0.5) = 2, giving 80×40 in the requested RGB_565
        // config.
        val fill = drawable.drawableToBitmap(Bitmap.Config.RGB_565, t.f(80, 10), 0, false)
        assertEquals(listOf(80, 40, Bitmap.Config.RGB_565), listOf(fill.width, fill.height, fill.config))
        val color = ColorDrawable(0)
        // A ColorDrawable has no intrinsic size, so the default of 512×512 is used.
        val plain = color.drawableToBitmap(null, t.f.c, 0, false)
        assertEquals(listOf(512, 512), listOf(plain.width, plain.height))
    }

    @Test
    fun collectionAndCharHelpersFollowTheStdlibRules() {
        val sorted = arrayListOf<Any?>(1, 3, 5)
        // A miss returns -(insertion point) - 1, so 4 would go at index 2 and gives -3, and 0
        // gives -1.
        assertEquals(1, sorted.binarySearch(3))
        assertEquals(-3, sorted.binarySearch(4))
        assertEquals(-1, sorted.binarySearch(0))
        try {
            // The radix must lie in 2..36: 37 fails with the message below and 36 passes.
            checkRadix(37)
            fail()
        } catch (e: IllegalArgumentException) {
            assertEquals("radix 37 was not in valid range 2..36", e.message)
        }
        checkRadix(36)
        // Copying an empty list gives the shared zc.c.e instance.
        assertSame(zc.c.e, copyOf(createList()))
        val one = createList()
        one.add("x")
        // A non-empty list comes back as the same object and refuses further adds afterwards.
        assertSame(one, copyOf(one))
        try {
            one.add("y")
            fail()
        } catch (e: UnsupportedOperationException) {
        }
        assertTrue('a'.equals('A', true))
        assertFalse('a'.equals('A', false))
        assertTrue(' '.isBlankChar())
        assertEquals(emptyList<Any>(), listOf<Any>())
        assertEquals(listOf(7), arrayListOf(7).sizeOptimizedList())
        assertEquals(-1, kotlin.collections.listOf<Any>().lastIndex())
        assertEquals(arrayListOf("a", null), arrayListOfAny("a", null))
        assertSame(zc.i_2.c, SurveyUtils.sealedWrapper(zc.i_2<Any>()))
        val text = StringBuilder()
        // appendValue writes null as text and a Char directly, and runs other values through the
        // transform, giving nullc<2>.
        SurveyUtils.appendValue(text, null, null)
        SurveyUtils.appendValue(text, 'c', null)
        SurveyUtils.appendValue(text, 2, { "<$it>" })
        assertEquals("nullc<2>", text.toString())
        // NEXT moves from the match at index 0 to the next one at index 2 in aXa.
        assertEquals(2..2, MatchNextFunction.NEXT.invoke(Regex("a").find("aXa")!!).let { (it as MatchResult).range })
    }

    @Test
    fun nodeResolverHelpers() {
        // A key present with a null value returns null; only an absent key throws.
        assertEquals(null, NodeResolver.getOrThrow("k", mapOf("k" to null)))
        try {
            NodeResolver.getOrThrow("z", mapOf("k" to 1))
            fail()
        } catch (e: NoSuchElementException) {
            assertEquals("Key z is missing in the map.", e.message)
        }
        // A map that also implements MapWrapper supplies a default, so the missing z yields 0
        // instead of throwing.
        val withDefault = object : HashMap<String, Int>(mapOf("k" to 1)), lists.MapWrapper<String, Int> {
            override fun defaultValue() = 0
        }
        assertEquals(1, NodeResolver.getOrThrow("k", withDefault))
        assertEquals(0, NodeResolver.getOrThrow("z", withDefault))
        // Digits and a hyphen alone hold no letter, while one a is enough.
        assertFalse(NodeResolver.hasLetter("12-3"))
        assertTrue(NodeResolver.hasLetter("1a"))
        assertTrue(NodeResolver.hasLetter("\u00A9"))
    }

    @Test
    fun surveyStyleComesFromJsonOrDefaults() {
        // Null JSON gives the built-in style, whose title is HTML font markup.
        val defaults = SurveyUtils.parseStyle(null)
        assertEquals("<font color='#3a3a3a'>Some websites</font>", defaults.titleText)
        assertEquals("737373", defaults.spinnerTintColor)
        val json = JSONObject(
            """{"header_background_color":"111","title_text":"T","next_button_text":"N","finish_button_text":"F",
            "countdown_text":"%s","finish_button_minimum_size":{"width":1,"height":2},
            "next_button_minimum_size":{"width":3,"height":4},"next_button_color":"a","finish_button_color":"b",
            "page_indicator_color":"c","page_indicator_color_selected":"d","minimum_header_height":9,
            "close_button_color":"e","chevron_color":"f"}""",
        )
        // Sizes and header height come from the nested objects. spinnerTintColor is absent from
        // the JSON and stays null rather than taking the default, and the empty object below
        // throws JSONException.
        val style = SurveyUtils.parseStyle(json)
        assertEquals(listOf(1, 2, 3, 4, 9), listOf(style.finishButtonMinWidth, style.finishButtonMinHeight,
            style.nextButtonMinWidth, style.nextButtonMinHeight, style.minimumHeaderHeight))
        assertEquals(null, style.spinnerTintColor)
        try {
            SurveyUtils.parseStyle(JSONObject("{}"))
            fail()
        } catch (e: org.json.JSONException) {
        }
    }

    @Test
    fun callContextRunsTheEngineUnderTheRequestJob() = runBlocking {
        val engine = object : Engine {
            override val coroutineContext = Dispatchers.Default
            // The engine's answer shows whether the request carried a parent job, and
            // executeInCallContext returns it unchanged.
            override suspend fun execute(data: RequestData): Any = "response:" + (data.parentJob != null)
        }
        assertEquals("response:false", SurveyUtils.executeInCallContext(engine, RequestData(null)))
        assertEquals("response:true", SurveyUtils.executeInCallContext(engine, RequestData(kotlinx.coroutines.Job())))
    }
}
