// Stand-in for androidx.media3.exoplayer.source.preload.DefaultPreloadManager: not rebuilt; its
// internal static is empty.
package androidx.media3.exoplayer.source.preload;

public class DefaultPreloadManager {
    public static void h(DefaultPreloadManager manager) {
    }
}
