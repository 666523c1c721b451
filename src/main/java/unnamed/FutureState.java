package unnamed;

/**
 * State of a future. UnsafeAtomics finds these fields by name: i (waiter stack), h (listeners),
 * g (the value, null while pending).
 */
public abstract class FutureState {
    public volatile Waiter i;
    public volatile ListenerNode h;
    public volatile Object g;
}
