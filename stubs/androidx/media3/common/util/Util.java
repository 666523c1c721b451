// Stand-in for androidx.media3.common.util.Util: not rebuilt; its internal static is empty.
package androidx.media3.common.util;

import unnamed.PlaybackComponent;
import unnamed.StateUpdate;

public final class Util {
    public static void b(PlaybackComponent component, StateUpdate update) {
    }
}
