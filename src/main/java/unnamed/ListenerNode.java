package unnamed;

/** Listener list of a future; TOMBSTONE is its head once the future is done. */
public final class ListenerNode {
    public static final ListenerNode TOMBSTONE = new ListenerNode();
}
