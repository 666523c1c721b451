// Stand-in for androidx.media3.exoplayer.source.MediaSourceEventListener: only its
// EventDispatcher, whose internal static is empty.
package androidx.media3.exoplayer.source;

import androidx.media3.common.util.Consumer;

public interface MediaSourceEventListener {
    class EventDispatcher {
        public static void a(Consumer consumer, MediaSourceEventListener listener) {
        }
    }
}
