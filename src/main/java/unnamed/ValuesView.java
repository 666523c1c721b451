/*
 * Flattens a multimap's per-key value collections into one collection, taking its size from the
 * owner.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** All values of a multimap, key after key. */
public final class ValuesView extends AbstractCollection {
    public final MultimapBase owner;

    public ValuesView(MultimapBase owner) {
        this.owner = owner;
    }

    @Override
    public Iterator iterator() {
        // Copies every value into a fresh list on each call, so the iterator walks a snapshot
        // taken when iterator() is called.
        List list = new ArrayList();
        for (Object values : owner.map.values()) {
            list.addAll((Collection) values);
        }
        return list.iterator();
    }

    @Override
    public int size() {
        return owner.size();
    }
}
