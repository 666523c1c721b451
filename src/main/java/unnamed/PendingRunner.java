package unnamed;

/**
 * Holds a runnable waiting to be run once; it is cleared after it ran.
 */
public final class PendingRunner {
    public Runnable pendingRunnable;
}
