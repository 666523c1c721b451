// Stand-in for android.support.v4.media.session.PlaybackStateCompat: plain.
package android.support.v4.media.session;

public final class PlaybackStateCompat {
}
