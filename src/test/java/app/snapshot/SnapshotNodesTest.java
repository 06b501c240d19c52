/*
 * Exercises Realtime Database snapshot types. These are BooleanNode ordering, equality and hash
 * strings with and without a priority, and ChildKey creation through KeyFactory with its
 * integer-key ordering. Also covered are KeyOrEntryIterator over a sorted child map and
 * PriorityVisitor, which inserts the parent's priority into a child walk in key order. Nodes
 * without a priority use EmptyNode.EMPTY throughout.
 */
package app.snapshot;

import com.google.firebase.database.snapshot.Node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** Realtime Database snapshot nodes, integer child keys, key-or-entry iteration, priority visitor. */
public class SnapshotNodesTest {
    private static final Node NO_PRIORITY = EmptyNode.EMPTY;

    @Test
    public void booleanLeafComparesHashesAndEquals() {
        BooleanNode yes = new BooleanNode(true, NO_PRIORITY);
        BooleanNode no = new BooleanNode(false, NO_PRIORITY);
        // false sorts before true, and two distinct nodes with equal values compare as 0.
        assertTrue(no.compareToSameType(yes) < 0);
        assertTrue(yes.compareToSameType(no) > 0);
        assertEquals(0, yes.compareToSameType(new BooleanNode(true, NO_PRIORITY)));
        assertEquals(new BooleanNode(true, NO_PRIORITY), yes);
        assertEquals(new BooleanNode(true, NO_PRIORITY).hashCode(), yes.hashCode());
        assertNotEquals(no, yes);
        assertEquals(Boolean.TRUE, yes.getValue());
        assertEquals("boolean:true", yes.buildHashString(1));
        assertEquals(2, yes.getLeafType());
    }

    @Test
    public void priorityGoesIntoHashEqualityAndUpdate() {
        BooleanNode priority = new BooleanNode(false, NO_PRIORITY);
        BooleanNode plain = new BooleanNode(true, NO_PRIORITY);
        Node withPriority = plain.updatePriority(priority);
        assertSame(priority, withPriority.getPriority());
        assertEquals(Boolean.TRUE, withPriority.getValue());
        // The priority's own hash string comes first after a "priority:" prefix, followed by a
        // colon and the value's hash string.
        assertEquals("priority:boolean:false:boolean:true", ((BooleanNode) withPriority).buildHashString(1));
        assertNotEquals(plain, withPriority);
    }

    @Test
    public void integerChildNamesSortNumericallyBeforeOtherNames() {
        ChildKey two = KeyFactory.fromName("2");
        ChildKey ten = KeyFactory.fromName("10");
        ChildKey word = KeyFactory.fromName("abc");
        assertTrue(two instanceof IntegerChildName);
        assertEquals(10, ten.asInt());
        // Integer keys compare by numeric value, so "2" comes before "10", where a plain string
        // comparison would put "10" first.
        assertTrue(two.compareTo(ten) < 0);
        // Every integer key sorts before any non-integer key such as "abc".
        assertTrue(ten.compareTo((Object) word) < 0);
        assertTrue(word.compareTo(ten) > 0);
        // A leading zero keeps a name out of the integer form, so "007" stays an ordinary key.
        assertFalse(KeyFactory.fromName("007") instanceof IntegerChildName);
        assertEquals("IntegerChildName(\"10\")", ten.toString());
        // compareTo(Object) casts its argument to a key, so a String argument throws instead of
        // returning an order.
        assertThrows(ClassCastException.class, () -> ten.compareTo((Object) "10"));
    }

    @Test
    public void iteratorYieldsNamedNodesOrKeysAndRemovesFromTheSource() {
        TreeMap<ChildKey, Node> children = new TreeMap<>();
        BooleanNode value = new BooleanNode(true, NO_PRIORITY);
        children.put(KeyFactory.fromName("a"), value);
        children.put(KeyFactory.fromName("1"), value);

        // With 0 the iterator yields NamedNode wrappers of the entries, and the TreeMap's key
        // order puts the integer key "1" ahead of "a".
        KeyOrEntryIterator entries = new KeyOrEntryIterator(children.entrySet().iterator(), 0);
        NamedNode first = (NamedNode) entries.next();
        assertEquals("1", first.name.name);
        assertSame(value, first.node);

        KeyOrEntryIterator keys = new KeyOrEntryIterator(children.entrySet().iterator(), 1);
        assertEquals(KeyFactory.fromName("1"), keys.next());
        // remove passes through to the map's entry iterator, so the entry for "1" disappears from
        // children itself.
        keys.remove();
        assertTrue(keys.delegate.hasNext());
        assertEquals(1, children.size());
    }

    @Test
    public void priorityIsVisitedOnceInKeyOrder() {
        BooleanNode priority = new BooleanNode(true, NO_PRIORITY);
        ChildrenNode parent = new ChildrenNode(new TreeMap(), priority);
        List<Object> seen = new ArrayList<>();
        NodeVisitor recorder = new NodeVisitor() {
            @Override
            public void visitChild(ChildKey childKey, Node node) {
                seen.add(childKey.name);
                seen.add(node.getValue());
            }
        };
        PriorityVisitor visitor = new PriorityVisitor(parent, recorder);
        BooleanNode child = new BooleanNode(false, NO_PRIORITY);
        // ".a" sorts before ".priority"; "b" and "c" after it.
        visitor.visit(KeyFactory.fromName(".a"), child);
        visitor.visit(KeyFactory.fromName("b"), child);
        visitor.visit(KeyFactory.fromName("c"), child);
        // The priority is reported as the child ".priority" with the parent priority's value,
        // exactly once, where the key order passes it.
        assertEquals(Arrays.asList(".a", false, ".priority", true, "b", false, "c", false), seen);
        assertTrue(visitor.found);
    }
}
