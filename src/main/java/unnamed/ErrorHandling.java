package unnamed;

public final class ErrorHandling {
    /** Rethrows an unchecked throwable as it is; a checked one is left to the caller. */
    public static void rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
    }
}
