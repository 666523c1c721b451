// Stand-in for androidx.media3.exoplayer.audio.AudioRendererEventListener: only its
// EventDispatcher, whose internal static is empty.
package androidx.media3.exoplayer.audio;

public interface AudioRendererEventListener {
    class EventDispatcher {
        public static void l(EventDispatcher dispatcher, String name) {
        }
    }
}
