// Stand-in for androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper: not rebuilt; its
// internal static is empty.
package androidx.media3.exoplayer.video;

public class PlaybackVideoGraphWrapper {
    public static void b(PlaybackVideoGraphWrapper wrapper) {
    }
}
