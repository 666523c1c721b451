// Stand-in for androidx.media3.exoplayer.drm.OfflineLicenseHelper: not rebuilt; its internal
// static is empty.
package androidx.media3.exoplayer.drm;

import unnamed.PlaybackComponent;

public class OfflineLicenseHelper {
    public static void b(OfflineLicenseHelper helper, PlaybackComponent component) {
    }
}
