/*
 * Presents a sorted map's keys as a SortedSet. Size, order, iteration, first and last go straight
 * to the map. Each range method wraps the map's matching sub-map in a new view with the same
 * owner, so every view reads through to one backing map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.SortedSet;

/** The sorted keys of a delegate map; its sub-sets are views sharing the owner. */
public final class SortedSetView extends AbstractSet implements SortedSet {
    public final MapOwner owner;
    public final SortedMap map;

    public SortedSetView(MapOwner owner, SortedMap map) {
        this.owner = owner;
        this.map = map;
    }

    @Override public Iterator iterator() { return map.keySet().iterator(); }
    @Override public int size() { return map.size(); }
    @Override public Comparator comparator() { return map.comparator(); }
    /**
     * first and last throw NoSuchElementException on an empty map, because firstKey and lastKey
     * do.
     */
    @Override public Object first() { return map.firstKey(); }
    @Override public Object last() { return map.lastKey(); }
    @Override public SortedSet headSet(Object to) { return view(map.headMap(to)); }
    @Override public SortedSet subSet(Object from, Object to) { return view(map.subMap(from, to)); }
    @Override public SortedSet tailSet(Object from) { return view(map.tailMap(from)); }

    private SortedSet view(SortedMap part) {
        return new SortedSetView(owner, part);
    }
}
