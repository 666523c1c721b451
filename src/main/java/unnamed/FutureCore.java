/*
 * Holds the single shared atomics helper, an UnsafeAtomics, typed as ColorStateListLoader.
 */
package unnamed;

public final class FutureCore {
    public static final ColorStateListLoader ATOMIC_HELPER = new UnsafeAtomics();
}
