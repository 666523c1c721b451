package unnamed;

import sun.misc.Unsafe;

public final class ValueCas {
    /** Strong CAS: retries a spurious failure while the field still holds expected. */
    public static boolean compareAndSwap(Unsafe unsafe, FutureState future, long offset,
            Object expected, Object update) {
        while (!unsafe.compareAndSwapObject(future, offset, expected, update)) {
            if (unsafe.getObject(future, offset) != expected) {
                return false;
            }
        }
        return true;
    }
}
