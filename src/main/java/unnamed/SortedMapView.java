/*
 * A sorted-map wrapper that takes its comparator and first and last keys from the wrapped map and
 * wraps each head, sub or tail map in a new view with the same owner. The key set is a sorted-set
 * view over the map, created once and cached.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapView extends MapView implements SortedMap {

    public final MapOwner owner;

    public SortedSet keySetCache;

    public SortedMapView(MapOwner owner, SortedMap delegate) {
        super(owner, delegate);
        this.owner = owner;
    }

    public SortedMap delegate() {
        return (SortedMap) map;
    }

    @Override
    public final Comparator comparator() {
        return delegate().comparator();
    }

    @Override
    public final Object firstKey() {
        return delegate().firstKey();
    }

    @Override
    public SortedMap headMap(Object toKey) {
        SortedMap subMap = delegate().headMap(toKey);
        // Range views reuse this owner, so nested views such as a head map's tail map keep the
        // same owner at every depth.
        return new SortedMapView(owner, subMap);
    }

    /**
     * Each call builds a fresh view over the whole delegate. keySet reaches it through the cached
     * accessor, which calls it only while the cache field is null.
     */
    public SortedSet createKeySet() {
        return new SortedSetView(owner, delegate());
    }

    public SortedSet cachedKeySet() {
            SortedSet keySet = keySetCache;
            if (keySet == null) {
                keySet = createKeySet();
                keySetCache = keySet;
            }
            return keySet;
        }

    @Override
    public Set keySet() {
        return cachedKeySet();
    }

    @Override
    public final Object lastKey() {
        return delegate().lastKey();
    }

    @Override
    public SortedMap subMap(Object fromKey, Object toKey) {
        SortedMap subMap = delegate().subMap(fromKey, toKey);
        return new SortedMapView(owner, subMap );
    }

    @Override
    public SortedMap tailMap(Object fromKey) {
        SortedMap tailMap = delegate().tailMap(fromKey);
        return new SortedMapView(owner, tailMap);
    }
}
