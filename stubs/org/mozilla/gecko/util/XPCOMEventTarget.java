// Stand-in for org.mozilla.gecko.util.XPCOMEventTarget: not rebuilt; its internal static is empty.
package org.mozilla.gecko.util;

public final class XPCOMEventTarget {
    public static void b(String name) {
    }
}
