/*
 * Immutable pairing of an integer index with an arbitrary value.
 */
package unnamed;

public final class IndexedItem {
    public final int index;
    public final Object value;

    public IndexedItem(final int index, final Object value) {
        this.index = index;
        this.value = value;
    }
}
