package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Atomic helper of the futures (UnsafeAtomics is the one in use), plus statics shared by the
 * sparse array and the tint helper.
 */
public abstract class ColorStateListLoader {
    /** Marks a removed value slot in a sparse array. */
    public static final Object DELETED = new Object();

    public abstract boolean casListeners(FutureState future, ListenerNode expected, ListenerNode update);

    public abstract boolean casValue(FutureState future, Object expected, Object update);

    public abstract boolean casWaiters(FutureState future, Waiter expected, Waiter update);

    public abstract void setNext(Waiter node, Waiter next);

    public abstract void setThread(Waiter node, Thread thread);

    public abstract Waiter clearWaiters(FutureState future);

    public abstract ListenerNode clearListeners(FutureState future);

    public void putThread(WaitNode node, Thread thread) {
        node.thread = thread;
    }

    /** Index of value in array[0, size), or the complement of its insertion point. */
    public static int binarySearch(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            if (array[mid] < value) {
                lo = mid + 1;
            } else if (array[mid] > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return context.getColorStateList(resId);
    }
}
