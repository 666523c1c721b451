/*
 * Exercises four small data structures. For LongSparseArray it checks sorted insertion, growth,
 * cloning, the bounds message and printing a self-reference. For EmptyMultimap it checks empty,
 * cached views that refuse changes. For SortedMapView it checks delegation to a backing TreeMap
 * and that sub-views keep their owner. It also checks Node's required tag and type narrowing, and
 * UnaryNode's operand storage.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.SortedMap;
import java.util.TreeMap;
import org.junit.Test;

public class CollectionsTest {
    @Test
    public void longSparseArrayKeepsKeysSortedAndGrows() throws Exception {
        LongSparseArray a = new LongSparseArray();
        // Keys go in descending order, 200 down to 10, so each insert lands ahead of every key
        // already stored.
        for (long k = 20; k > 0; k--) {
            a.put(k * 10, "v" + k);
        }
        // Key 30 already exists, so this replaces its value and the size stays 20.
        a.put(30, "three");
        assertEquals(20, a.size());
        assertEquals("v1", a.valueAt(0));
        assertEquals("three", a.valueAt(2));
        assertTrue(a.toString().startsWith("{10=v1, 20=v2, 30=three, 40=v4"));
        // The clone is independent: adding key 5 puts "x" first in the copy, and the original
        // stays at 20 entries.
        LongSparseArray copy = (LongSparseArray) a.clone();
        copy.put(5, "x");
        assertEquals(20, a.size());
        assertEquals("x", copy.valueAt(0));
        // Index 20 equals the size, one past the last valid index.
        assertEquals("Expected index to be within 0..size()-1, but was 20",
                assertThrows(IllegalArgumentException.class, () -> a.valueAt(20)).getMessage());
        LongSparseArray self = new LongSparseArray();
        // A map holding itself prints "(this Map)" instead of recursing.
        self.put(1, self);
        assertEquals("{1=(this Map)}", self.toString());
    }

    @Test
    public void emptyMultimapRefusesChanges() {
        EmptyMultimap m = new EmptyMultimap() { };
        assertFalse(m.containsKey(null));
        assertTrue(m.entries().isEmpty());
        // Repeated calls return the same view object.
        assertSame(m.entries(), m.entries());
        assertTrue(m.values().isEmpty());
        assertSame(m.values(), m.values());
        assertThrows(UnsupportedOperationException.class, () -> m.put("k", "v"));
        assertThrows(UnsupportedOperationException.class, () -> m.remove("k", "v"));
        assertEquals(0, m.size());
    }

    @Test
    public void sortedMapViewDelegates() {
        TreeMap<String, Integer> base = new TreeMap<>();
        MapOwner owner = new MapOwner() { };
        // Puts on the view write through to base.
        SortedMapView v = new SortedMapView(owner, base);
        v.put("b", 2);
        v.put("a", 1);
        v.put("c", 3);
        assertEquals(1, base.get("a").intValue());
        assertEquals("a", v.firstKey());
        assertEquals("c", v.lastKey());
        // The result is null because the backing TreeMap uses natural ordering.
        assertNull(v.comparator());
        assertEquals("[a, b, c]", v.keySet().toString());
        assertSame(v.keySet(), v.keySet());
        SortedMap head = v.headMap("c");
        // Sub-maps are SortedMapViews with the same owner. headMap("c") excludes c, and
        // subMap("b", "c") is half-open, giving [b].
        assertSame(owner, ((SortedMapView) head).owner);
        assertEquals("[a, b]", head.keySet().toString());
        assertEquals("[b]", v.subMap("b", "c").keySet().toString());
        assertEquals(3, v.tailMap("c").get("c"));
    }

    @Test
    public void nodesCheckTagNarrowTypeAndKeepOperands() {
        // A null tag is rejected in the constructor with this exact message.
        assertEquals("tag in a Node is required.", assertThrows(NullPointerException.class,
                () -> new Node(null, null, null) {
                    public NodeKind nodeId() { return null; }
                }).getMessage());
        Node n = new Node(new NodeTag(), null, null) {
            public NodeKind nodeId() { return null; }
        };
        n.setType(String.class);
        // Offering Object after String leaves the type at String.
        n.setType(Object.class);
        assertEquals(String.class, n.type);
        Operand x = new Operand() { };
        // A UnaryNode reports arity 1 and stores its single operand as left.
        UnaryNode u = new UnaryNode("-", x, null);
        assertEquals(1, u.getArity());
        assertEquals("-", u.operator);
        assertSame(x, u.left);
    }
}
