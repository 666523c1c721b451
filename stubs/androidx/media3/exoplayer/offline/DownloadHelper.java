// Stand-in for androidx.media3.exoplayer.offline.DownloadHelper: not rebuilt; its internal
// statics are empty.
package androidx.media3.exoplayer.offline;

import java.io.IOException;

public class DownloadHelper {
    public interface Callback {
    }

    public static void b(DownloadHelper helper) {
    }

    public static void c(DownloadHelper helper, IOException e) {
    }

    public static void e(DownloadHelper helper, Callback callback) {
    }
}
