// Stand-in for androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector: not rebuilt; its
// internal static is empty.
package androidx.media3.exoplayer.analytics;

public class DefaultAnalyticsCollector {
    public static void R(DefaultAnalyticsCollector collector) {
    }
}
