/*
 * Presents a multimap's pairs as one flat collection. iterator walks owner.map and yields an
 * immutable key-value entry for each value, while size is answered by the owner, so the view
 * always reads the multimap's current state.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** The key-value pairs of a multimap, one entry per value. */
public final class EntriesView extends AbstractCollection {
    public final MultimapBase owner;

    public EntriesView(MultimapBase owner) {
        this.owner = owner;
    }

    @Override
    public Iterator iterator() {
        // Entries are copied into a fresh list, so an iterator already made does not see later
        // changes to the multimap.
        List list = new ArrayList();
        for (Object o : owner.map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            for (Object value : (Collection) entry.getValue()) {
                list.add(new AbstractMap.SimpleImmutableEntry(entry.getKey(), value));
            }
        }
        return list.iterator();
    }

    @Override
    public int size() {
        return owner.size();
    }
}
