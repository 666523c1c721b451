package unnamed;

public final class ArrayUtils {
    /** Copies src[startIndex, endIndex) to dest from destOffset; the ranges may overlap. */
    public static void copyRange(int destOffset, int startIndex, int endIndex, Object[] src,
            Object[] dest) {
        System.arraycopy(src, startIndex, dest, destOffset, endIndex - startIndex);
    }
}
