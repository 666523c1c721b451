/*
 * Appends an int to a prefix, so prefixed(7, "id") gives "id7".
 */
package unnamed;

public final class TextUtil {
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
