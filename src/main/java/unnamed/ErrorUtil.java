/*
 * Throws a NullPointerException with the caller's message, so it never returns normally.
 */
package unnamed;

public final class ErrorUtil {
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
