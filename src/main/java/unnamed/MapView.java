/*
 * Wraps a map and passes every Map call straight to it. The view keeps no state of its own, so
 * reads and writes through it act on the wrapped map.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/** A view of a delegate map that belongs to owner; every Map member goes to the delegate. */
public class MapView implements Map {
    public final Map map;

    /**
     * The owner argument is not stored; only the map is kept.
     */
    public MapView(MapOwner owner, Map map) {
        this.map = map;
    }

    @Override public int size() { return map.size(); }
    @Override public boolean isEmpty() { return map.isEmpty(); }
    @Override public boolean containsKey(Object key) { return map.containsKey(key); }
    @Override public boolean containsValue(Object value) { return map.containsValue(value); }
    @Override public Object get(Object key) { return map.get(key); }
    @Override public Object put(Object key, Object value) { return map.put(key, value); }
    @Override public Object remove(Object key) { return map.remove(key); }
    @Override public void putAll(Map m) { map.putAll(m); }
    @Override public void clear() { map.clear(); }
    @Override public Set keySet() { return map.keySet(); }
    @Override public Collection values() { return map.values(); }
    @Override public Set entrySet() { return map.entrySet(); }
    /**
     * Equal to itself or to anything the wrapped map equals, and hashCode is the map's, so a view
     * and its map agree from the view's side.
     */
    @Override public boolean equals(Object o) { return this == o || map.equals(o); }
    @Override public int hashCode() { return map.hashCode(); }
}
