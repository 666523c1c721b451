// Stand-in for androidx.media3.ui.PlayerControlView: not rebuilt; its internal static is empty.
package androidx.media3.ui;

public class PlayerControlView {
    public static void b(PlayerControlView view) {
    }
}
