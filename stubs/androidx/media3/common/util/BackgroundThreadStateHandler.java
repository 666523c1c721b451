// Stand-in for androidx.media3.common.util.BackgroundThreadStateHandler: not rebuilt; its
// internal static is empty.
package androidx.media3.common.util;

import unnamed.StateCallback;

public class BackgroundThreadStateHandler {
    public static void a(BackgroundThreadStateHandler handler, StateCallback callback) {
    }
}
