// Stand-in for androidx.media3.exoplayer.source.ads.AdsMediaSource: not rebuilt; its internal
// static is empty.
package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.Timeline;

public class AdsMediaSource {
    public static void c(AdsMediaSource source, Timeline timeline) {
    }
}
