// Stand-in for androidx.media3.ui.DefaultTimeBar: not rebuilt; its internal static is empty.
package androidx.media3.ui;

public class DefaultTimeBar {
    public static void b(DefaultTimeBar bar) {
    }
}
