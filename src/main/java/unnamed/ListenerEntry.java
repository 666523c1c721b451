package unnamed;

/**
 * A listener in a listener list. A released entry stays in the list but is no longer notified.
 */
public final class ListenerEntry {
    public final Object listener;
    public boolean released;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
