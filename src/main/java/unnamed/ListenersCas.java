/*
 * Swaps a future's listener-list head by passing the compare-and-swap at offset to ValueCas and
 * returning its result.
 */
package unnamed;

import sun.misc.Unsafe;

public final class ListenersCas {
    public static boolean compareAndSwap(Unsafe unsafe, FutureState future, long offset,
            ListenerNode expected, ListenerNode update) {
        return ValueCas.compareAndSwap(unsafe, future, offset, expected, update);
    }
}
