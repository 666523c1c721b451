/*
 * Swaps a future's waiter-stack field through the value CAS, which retries spurious failures.
 */
package unnamed;

import sun.misc.Unsafe;

public final class WaitersCas {
    public static boolean compareAndSwap(Unsafe unsafe, FutureState future, long offset,
            Waiter expected, Waiter update) {
        return ValueCas.compareAndSwap(unsafe, future, offset, expected, update);
    }
}
