// Stand-in for androidx.media3.exoplayer.analytics.MediaMetricsListener: not rebuilt; its
// internal statics (reporting one metrics event each) are empty.
package androidx.media3.exoplayer.analytics;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

/**
 * Each body ignores its event, where media3's listener reports it to the platform PlaybackSession.
 */
public class MediaMetricsListener {
    public static void a(MediaMetricsListener listener, PlaybackErrorEvent event) {
    }

    public static void b(MediaMetricsListener listener, PlaybackMetrics metrics) {
    }

    public static void c(MediaMetricsListener listener, NetworkEvent event) {
    }

    public static void d(MediaMetricsListener listener, TrackChangeEvent event) {
    }

    public static void e(MediaMetricsListener listener, PlaybackStateEvent event) {
    }
}
