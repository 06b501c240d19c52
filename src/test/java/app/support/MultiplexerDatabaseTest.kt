/*
 * Tests Multiplexer in its Realtime Database roles, each selected by the constructor arguments.
 * The roles are a tree node holding a TreeEntry, a Logger wrapper that adds a prefix, a websocket
 * client that builds and checks the HTTP upgrade handshake, and a nearest-child lookup over
 * pending writes or server state. Tree nodes share their root's TreeEntry graph, and a child's
 * entry becomes reachable from the root only after reconcile. Small helper classes stand in for
 * the logger, a children snapshot and the write tree, so each role runs without a database
 * connection.
 */
package app.support

import app.snapshot.ChildKey
import app.snapshot.EmptyNode
import app.snapshot.NamedNode
import com.google.firebase.database.core.Path
import com.google.firebase.database.core.Repo
import com.google.firebase.database.snapshot.Node
import database.NodeIndex
import database.TreeEntry
import database.ViewState
import database.WriteRef
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URI

/** Realtime Database roles of Multiplexer: tree nodes, logger, websocket handshake, complete-child lookup. */
@RunWith(RobolectricTestRunner::class)
class MultiplexerDatabaseTest {
    private enum class Level { DEBUG, INFO }

    /**
     * Records each call as "level tag message", so tests can assert the numeric level and the
     * exact prefix.
     */
    private class RecordingLogger(level: Level) : Logger() {
        val lines = ArrayList<String>()

        init {
            this.level = level
        }

        override fun log(level: Int, tag: String, message: String) {
            lines.add("$level $tag $message")
        }
    }

    private fun entry(node: Multiplexer) = node.tertiary as TreeEntry

    @Test
    fun treeNodesAttachOnReconcileAndPruneEmptyParents() {
        val root = Multiplexer(null, null, TreeEntry(), 1)
        val ada = root.resolveChild(Path("/users/ada"))
        assertEquals("/users/ada", ada.getPath().toString())
        assertTrue("a resolved child stays detached until reconcile", entry(root).children.isEmpty())

        entry(ada).value = "v"
        ada.reconcile()
        val users = entry(root).children[ChildKey("users")] as TreeEntry
        assertSame(entry(ada), users.children[ChildKey("ada")])
        // A node's toString starts with its last path segment and a newline; the root has no
        // segment and prints "<anon>" instead.
        assertEquals("users\n", root.resolveChild(Path("/users")).toString().substring(0, 6))
        assertTrue(root.toString().startsWith("<anon>\n"))

        entry(ada).value = null
        ada.reconcile()
        assertTrue("an emptied leaf is pruned with its empty parents", entry(root).children.isEmpty())
    }

    @Test
    fun visitAllWalksTheNodeThenEveryDescendant() {
        val root = Multiplexer(null, null, TreeEntry(), 1)
        for (path in listOf("/a/b", "/c")) {
            val node = root.resolveChild(Path(path))
            entry(node).value = 1
            node.reconcile()
        }
        val seen = ArrayList<String>()
        val visitor = Logger()
        visitor.target = object : Repo() {
            override fun b(node: Any?, reason: Any?) {
                seen.add((node as Multiplexer).getPath().toString() + "#" + reason)
            }
        }
        // The visitor's level arrives as the second callback argument, so every recorded entry
        // ends in #-25.
        visitor.level = -25
        // With false the root itself is not reported; /a comes before its child /a/b, and each
        // node is reported exactly once.
        root.visitAll(visitor, false)
        assertEquals(setOf("/a#-25", "/a/b#-25", "/c#-25"), seen.toSet())
        assertEquals(3, seen.size)
        assertTrue(seen.indexOf("/a#-25") < seen.indexOf("/a/b#-25"))
    }

    @Test
    fun loggerWritesOnlyAtDebugLevelWithThePrefix() {
        val debug = RecordingLogger(Level.DEBUG)
        val log = Multiplexer(debug, "RepoTag", "Repo", 3)
        assertTrue(log.isLoggable())
        // Debug text is formatted with the trailing arguments, so "got %d" with 5 gives "got 5"
        // after the "Repo - " prefix; the levels recorded are 1 for debug, 3 for warning and 4 for
        // error.
        log.logDebug("got %d", null, 5)
        // "100% sure" arrives unchanged, so the warning text is not run through a formatter.
        log.logWarning("100% sure")
        log.logError("failed", IllegalStateException("boom"))
        assertEquals("1 RepoTag Repo - got 5", debug.lines[0])
        assertEquals("3 RepoTag Repo - 100% sure", debug.lines[1])
        // An error message is followed by a newline and the throwable's stack trace.
        assertTrue(debug.lines[2].startsWith("4 RepoTag Repo - failed\njava.lang.IllegalStateException: boom"))

        val info = RecordingLogger(Level.INFO)
        val quiet = Multiplexer(info, "RepoTag", null, 3)
        assertFalse(quiet.isLoggable())
        quiet.logDebug("hidden", null)
        assertTrue(info.lines.isEmpty())
        // With a null prefix the message is returned as it is, without a " - " separator.
        assertEquals("plain", quiet.formatMessage("plain"))
    }

    @Test
    fun handshakeRequestPutsFixedHeadersFirst() {
        val extra = hashMapOf<String, String?>("Host" to "evil", "Origin" to "app")
        // Fixed headers come first: Host, Upgrade, Connection, Sec-WebSocket-Version and
        // Sec-WebSocket-Key, then the extra headers. The extra Host entry is not written, because
        // the Host line is built from the URI's host and port; the request line keeps the path and
        // query.
        val socket = Multiplexer(URI("wss://db.example:8443/.ws?v=5"), "a2V5", extra, 3)
        assertEquals(
            "GET /.ws?v=5 HTTP/1.1\r\nHost: db.example:8443\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
                "Sec-WebSocket-Version: 13\r\nSec-WebSocket-Key: a2V5\r\nOrigin: app\r\n\r\n",
            String(socket.buildHandshake()),
        )
    }

    @Test
    fun serverHandshakeChecksRejectWrongStatusAndHeaders() {
        Multiplexer.checkStatusLine("HTTP/1.1 101 Switching Protocols")
        // A 101 status line and lower-case upgrade and connection values pass without throwing.
        Multiplexer.checkUpgradeHeaders(hashMapOf("upgrade" to "websocket", "connection" to "upgrade"))
        val failures = mapOf(
            "HTTP/1.1 404 Not Found" to "connection failed: 404 not found",
            "HTTP/1.1 407 Proxy" to "connection failed: proxy authentication not supported",
            "HTTP/1.1 200 OK" to "connection failed: unknown status code 200",
        )
        for ((line, message) in failures) {
            try {
                Multiplexer.checkStatusLine(line)
                fail(line)
            } catch (e: websocket.HandshakeException) {
                assertEquals(message, e.message)
            }
        }
        try {
            // The upgrade value is compared exactly, so "Websocket" with a capital W is rejected
            // with a message naming the Upgrade header.
            Multiplexer.checkUpgradeHeaders(hashMapOf("upgrade" to "Websocket", "connection" to "upgrade"))
            fail()
        } catch (e: websocket.HandshakeException) {
            assertTrue(e.message!!.endsWith("Upgrade"))
        }
    }

    private class ChildrenSnapshot(val children: List<NamedNode>) : Node, Iterable<NamedNode> {
        override fun iterator() = children.iterator()
        override fun getPriority(): Node = EmptyNode.EMPTY
        override fun getValue(): Any? = null
        override fun isLeafNode() = false
        override fun isEmpty() = children.isEmpty()
        override fun updatePriority(priority: Node) = this
    }

    /**
     * Returns itself for every child path and the same complete node everywhere, so nextChild sees
     * one fixed pending-write answer.
     */
    private class Writes(val complete: Node?) : WriteRef.Writes {
        override fun childWrites(path: Path) = this
        override fun completeNode(path: Path) = complete
        override fun apply(node: Node) = node
    }

    @Test
    fun nextChildFindsTheClosestChildInIndexOrder() {
        val named = listOf("a", "c", "e", "g").map { NamedNode(ChildKey(it), EmptyNode.EMPTY) }
        val byName = NodeIndex { x, y -> x.name.name.compareTo(y.name.name) }
        // The server children are shuffled, so nextChild must choose by the index rather than by
        // iteration order.
        val server = ChildrenSnapshot(named.shuffled())
        val viewState = ViewState { server }
        val lookup = Multiplexer(WriteRef(WriteRef.WriteLog(Writes(null)), Path.e), viewState, null, 5)
        val probe = NamedNode(ChildKey("d"), EmptyNode.EMPTY)
        // For probe "d" the closest following name is "e" and, in reverse, the closest preceding
        // name is "c"; after "g" there is none.
        assertEquals("e", lookup.nextChild(byName, probe, false)!!.name.name)
        assertEquals("c", lookup.nextChild(byName, probe, true)!!.name.name)
        assertNull(lookup.nextChild(byName, named[3], false))

        val pending = ChildrenSnapshot(named.take(1))
        val fromWrites = Multiplexer(WriteRef(WriteRef.WriteLog(Writes(pending)), Path.e), viewState, null, 5)
        assertNull("a complete node from pending writes wins over the server", fromWrites.nextChild(byName, probe, false))
        val nothing = Multiplexer(WriteRef(WriteRef.WriteLog(Writes(null)), Path.e), ViewState { null }, null, 5)
        assertNull(nothing.nextChild(byName, probe, false))
    }
}
