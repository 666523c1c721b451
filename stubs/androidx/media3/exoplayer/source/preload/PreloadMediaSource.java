// Stand-in for androidx.media3.exoplayer.source.preload.PreloadMediaSource: not rebuilt; its
// internal static is empty.
package androidx.media3.exoplayer.source.preload;

import androidx.media3.common.Timeline;

public class PreloadMediaSource {
    public static void f(PreloadMediaSource source, Timeline timeline) {
    }
}
