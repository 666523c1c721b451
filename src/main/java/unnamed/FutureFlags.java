package unnamed;

public final class FutureFlags {
    /** The system property unnamed.skipSingletons: Outcome then keeps no shared instances. */
    public static final boolean skipSingletons = Boolean.getBoolean("unnamed.skipSingletons");
}
