// Stand-in for androidx.media3.exoplayer.audio.DefaultAudioSink: not rebuilt; its internal
// statics are empty.
package androidx.media3.exoplayer.audio;

public class DefaultAudioSink implements AudioSink {
    public static void a(AudioSink.Listener listener, AudioSink.AudioTrackConfig config) {
    }

    public static void b(DefaultAudioSink sink) {
    }
}
