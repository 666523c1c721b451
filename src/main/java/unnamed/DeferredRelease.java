package unnamed;

/**
 * A release to run later: kind 9 means target is a HandlerWorker to stop, any other kind a
 * ReleasableHandle to release.
 */
public final class DeferredRelease {
    public final int kind;
    public final Object target;

    public DeferredRelease(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
