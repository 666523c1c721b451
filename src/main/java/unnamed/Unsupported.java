package unnamed;

/** Marks paths that are not supported. */
public final class Unsupported {
    public static void fail() {
        throw new UnsupportedOperationException();
    }
}
