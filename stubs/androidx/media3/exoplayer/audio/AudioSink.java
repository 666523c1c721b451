// Stand-in for androidx.media3.exoplayer.audio.AudioSink: only the nested types named.
package androidx.media3.exoplayer.audio;

public interface AudioSink {
    interface Listener {
    }

    final class AudioTrackConfig {
    }
}
