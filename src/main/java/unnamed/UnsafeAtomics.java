/*
 * Performs the atomic and raw field updates that FutureState and Waiter need through
 * sun.misc.Unsafe, using field offsets resolved once in the static initializer. The three
 * compare-and-swap methods pass the shared Unsafe instance and the offset of field h, g or i to
 * their helper class. setNext and setThread write Waiter fields directly, and the two clear
 * methods swap a field to its TOMBSTONE and return what it held.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomics extends ColorStateListLoader {
    public static final long nodeHOffset;
    public static final long nodeIOffset;
    public static final long nodeGOffset;
    public static final long nextOffset;
    public static final long threadOffset;
    public static final Unsafe unsafe;

    @Override
    public final boolean casListeners(FutureState future, ListenerNode expected, ListenerNode update) {
        return ListenersCas.compareAndSwap(unsafe, future, nodeHOffset, expected, update);
    }

    @Override
    public final boolean casValue(FutureState future, Object expected, Object update) {
        return ValueCas.compareAndSwap(unsafe, future, nodeGOffset, expected, update);
    }

    @Override
    public final boolean casWaiters(FutureState future, Waiter expected, Waiter update) {
        return WaitersCas.compareAndSwap(unsafe, future, nodeIOffset, expected, update);
    }

    /**
     * A plain putObject gives no ordering guarantee, unlike the compare-and-swap methods.
     */
    @Override
    public final void setNext(Waiter node, Waiter next) {
        unsafe.putObject(node, nextOffset, next);
    }

    @Override
    public final void setThread(Waiter node, Thread thread) {
        unsafe.putObject(node, threadOffset, thread);
    }

    @Override
    public final Waiter clearWaiters(FutureState future) {
        // Retries whenever another thread changes i between the read and the swap. Once i holds
        // TOMBSTONE, further calls return TOMBSTONE itself instead of a chain.
        while (true) {
            Waiter oldNode = future.i;
            Waiter emptyNode = Waiter.TOMBSTONE;
            if (emptyNode == oldNode || casWaiters(future, oldNode, emptyNode)) {
                return oldNode;
            }
        }
    }

    @Override
    public final ListenerNode clearListeners(FutureState future) {
        // Same swap-and-return loop as clearWaiters, applied to the listener field h.
        while (true) {
            ListenerNode oldNode = future.h;
            ListenerNode emptyNode = ListenerNode.TOMBSTONE;
            if (emptyNode == oldNode || casListeners(future, oldNode, emptyNode)) {
                return oldNode;
            }
        }
    }

    static {
        Unsafe unsafe2;
        try {
            // getUnsafe throws SecurityException when the caller was not loaded by the boot class
            // loader.
            unsafe2 = Unsafe.getUnsafe();
        } catch (SecurityException e2) {
            // Direct access is denied, so obtain the instance through a privileged action
            try {
                unsafe2 = (Unsafe) AccessController.doPrivileged(new UnsafeProvider());
            } catch (PrivilegedActionException e4) {
                // If the privileged lookup fails, class initialization stops with its underlying
                // cause.
                throw new RuntimeException("Could not initialize intrinsics", e4.getCause());
            }
        }
        try {
            // The offsets are looked up by field name, so renaming i, h, g, a or b without
            // changing these strings makes initialization fail.
            nodeIOffset = unsafe2.objectFieldOffset(FutureState.class.getDeclaredField("i"));
            nodeHOffset = unsafe2.objectFieldOffset(FutureState.class.getDeclaredField("h"));
            nodeGOffset = unsafe2.objectFieldOffset(FutureState.class.getDeclaredField("g"));
            threadOffset = unsafe2.objectFieldOffset(Waiter.class.getDeclaredField("a"));
            nextOffset = unsafe2.objectFieldOffset(Waiter.class.getDeclaredField("b"));
            unsafe = unsafe2;
        } catch (NoSuchFieldException e) {
            ErrorHandling.rethrow(e);
            // Thrown if ErrorHandling.rethrow returns; it also lets the final offsets count as
            // definitely assigned on every path.
            throw new RuntimeException(e);
        }
    }
}
