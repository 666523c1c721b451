// Stand-in for androidx.media3.common.SimpleBasePlayer: not rebuilt; its internal static is empty.
package androidx.media3.common;

import unnamed.StateUpdate;

public class SimpleBasePlayer {
    public static void p(SimpleBasePlayer player, StateUpdate update) {
    }
}
