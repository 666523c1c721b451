/*
 * Gives the multimaps a single HashMap from each key to its collection of values and answers
 * containsKey from it directly. Subclasses define put, remove, size and the views, and they can
 * keep those views in the two cache fields.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** Base of the multimaps: map holds each key's collection of values. */
public abstract class MultimapBase {
    public final Map map;
    public Collection entriesCache;
    public Collection valuesCache;

    public MultimapBase(int expectedKeys) {
        // expectedKeys is the HashMap's initial capacity, not a limit.
        this.map = new HashMap(expectedKeys);
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public abstract boolean put(Object key, Object value);

    public abstract boolean remove(Object key, Object value);

    public abstract int size();

    public abstract Collection entries();

    public abstract Collection values();
}
