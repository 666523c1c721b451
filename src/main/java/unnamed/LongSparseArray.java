package unnamed;

import java.util.Arrays;

/**
 * <p>将 long 映射到 Object 的稀疏数组。
 */
public final class LongSparseArray implements Cloneable {
    public boolean mGarbage = false;

    public long[] mKeys;
    public Object[] mValues;
    public int mSize;

    public LongSparseArray() {
        // 初始容量：不小于 80 字节的最小 (2^n - 12) 值，按每项 8 字节折算
        int shift = 4;
        int capacityBytes;
        while (true) {
            capacityBytes = 80;
            if (shift >= 32) {
                break;
            }
            capacityBytes = (1 << shift) - 12;
            if (80 <= capacityBytes) {
                break;
            }
            shift++;
        }
        // The loop stops at shift 7, since 128 - 12 = 116 is the first value of at least 80. 116 /
        // 8 gives 14 slots before the first growth.
        int minimumCapacity = capacityBytes / 8;
        this.mKeys = new long[minimumCapacity];
        this.mValues = new Object[minimumCapacity];
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there
     * was one.
     */
    public final void put(long key, Object value) {
        // A negative result is treated as the bitwise complement of the insertion point.
        int i = ColorStateListLoader.binarySearch(mKeys, mSize, key);
        if (i >= 0) {
            mValues[i] = value;
        }else {
            i = ~i;
            // A deleted slot at the insertion point is reused in place. The new key sorts into
            // that position, so nothing needs shifting.
            if (i < mSize && mValues[i] == ColorStateListLoader.DELETED) {
                mKeys[i] = key;
                mValues[i] = value;
                return;
            }

            // Compaction runs only when the arrays are full and deletions are pending. It moves
            // entries, so the insertion point must be searched again afterwards.
            if (mGarbage && mSize >= mKeys.length) {
                int n = 0;
                int o = mSize;
                for (int p = 0; p < o; p++) {
                    Object val = mValues[p];
                    if (val != ColorStateListLoader.DELETED) {
                        if (p != n) {
                            mKeys[n] = mKeys[p];
                            mValues[n] = val;
                            mValues[p] = null;
                        }
                        n++;
                    }
                }
                mGarbage = false;
                mSize = n;
                // Search again because indices may have changed.
                i = ~ColorStateListLoader.binarySearch(mKeys, mSize, key);
            }
            if (mSize >= mKeys.length) {
                // 新容量：不小于所需字节数的最小 (2^n - 12) 值
                int n = (mSize + 1) * 8;
                for (int shift = 4; shift < 32; shift++) {
                    int candidate = (1 << shift) - 12;
                    if (n <= candidate) {
                        n = candidate;
                        break;
                    }
                }
                n = n / 8;
                mKeys = Arrays.copyOf(mKeys, n);
                mValues = Arrays.copyOf(mValues, n);
            }
            // This shifts the tail right by one in both arrays to open slot i. Keys and values
            // must move together.
            if (mSize - i != 0) {
                int diff = mSize - i;
                long[] keys = mKeys;
                int fromIndex = i + 1;
                System.arraycopy(keys, i, keys, fromIndex, diff);
                Object[] objArr = mValues;
                ArrayUtils.copyRange((i + 1), i, mSize, objArr, objArr);
            }
            mKeys[i] = key;
            mValues[i] = value;
            mSize++;
        }
    }

    /**
     * Pending deletions are compacted first, so the count covers live entries only. Vacated value
     * slots are nulled so they hold no references.
     */
    public final int size() {
        if (mGarbage) {
            int size = this.mSize;
            long[] keys = this.mKeys;
            Object[] values = this.mValues;
            int o = 0;
            for (int i = 0; i < size; i++) {
                Object val = values[i];
                if (val != ColorStateListLoader.DELETED) {
                    if (i != o) {
                        keys[o] = keys[i];
                        values[o] = val;
                        values[i] = null;
                    }
                    o++;
                }
            }
            mGarbage = false;
            mSize = o;
        }
        return mSize;
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the value from the <code>index</code>th key-value mapping that this
     * SparseArray stores.
     * */
    public final Object valueAt(int index) {
        if (index < 0 || index >= mSize) {
            String message = TextUtil.prefixed(index, "Expected index to be within 0..size()-1, but was ");
            throw new IllegalArgumentException(message);
        }
        // Compaction runs before the read, so index counts live entries in key order.
        if (mGarbage) {
            int size = mSize;
            long[] keys = mKeys;
            Object[] values = mValues;
            int o = 0;
            for (int p = 0; p < size; p++) {
                Object val = values[p];
                if (val != ColorStateListLoader.DELETED) {
                    if (p != o) {
                        keys[o] = keys[p];
                        values[o] = val;
                        values[p] = null;
                    }
                    o++;
                }
            }
            mGarbage = false;
            mSize = o;
        }

        return mValues[index];
    }

    /**
     * Creates a copy of this SparseArray.  The copy has its own array of
     * keys and values, so changes to one array will not impact the
     * arrays of the other.
     *
     * <p>The object references are copied, but the objects themselves
     * are not.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The key and value arrays are copied. The stored values are shared between both maps.
        LongSparseArray obj = (LongSparseArray) super.clone();
        obj.mKeys = mKeys.clone();
        obj.mValues = mValues.clone();
        return obj;
    }

    @Override
    public final String toString() {
        // size compacts the arrays, so the later valueAt calls find nothing left to compact.
        if (this.size() <= 0) {
            return "{}";
        }
        // The starting capacity assumes about 28 characters per entry.
        StringBuilder buffer = new StringBuilder(mSize * 28);
        buffer.append('{');
        int toIndex = mSize;
        for (int index = 0; index < toIndex; ++index) {
            if (index > 0) {
                buffer.append(", ");
            }

            long key = this.mKeys[index];
            buffer.append(key);
            buffer.append('=');
            Object value = this.valueAt(index);
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }

        buffer.append('}');
        return buffer.toString();
    }
}
