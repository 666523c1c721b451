package unnamed;

/** Waiter stack node: a (thread) and b (next) are found by name. */
public final class Waiter {
    /** Head of the stack once the future is done. */
    public static final Waiter TOMBSTONE = new Waiter();

    public volatile Thread a;
    public volatile Waiter b;
}
