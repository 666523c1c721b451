/*
 * A result record holding a failure and a done flag, with shared pending and done instances that
 * are null when the skipSingletons flag is set.
 */
package unnamed;

public final class Outcome {

    public Outcome(Throwable failure, boolean cancelled) {
        this.done = cancelled;
        this.failure = failure;
    }

    public final Throwable failure;

    public final boolean done;

    /** 共享实例；标志开启时为 null。 */
    public static Outcome PENDING = FutureFlags.skipSingletons ? null : new Outcome(null, false);
    /** 共享实例；标志开启时为 null。 */
    public static Outcome DONE = FutureFlags.skipSingletons
            ? null
            : new Outcome(null, true);
}
