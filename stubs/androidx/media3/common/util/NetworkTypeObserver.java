// Stand-in for androidx.media3.common.util.NetworkTypeObserver: not rebuilt; its internal static
// is empty.
package androidx.media3.common.util;

import android.content.Context;

public class NetworkTypeObserver {
    public static void a(NetworkTypeObserver observer, Context context) {
    }
}
