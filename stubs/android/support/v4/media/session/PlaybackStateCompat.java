// Stand-in for android.support.v4.media.session.PlaybackStateCompat: wraps the framework
// PlaybackState.
package android.support.v4.media.session;

import android.media.session.PlaybackState;

public final class PlaybackStateCompat {
    private final PlaybackState playbackState;

    public PlaybackStateCompat(PlaybackState playbackState) {
        this.playbackState = playbackState;
    }

    /**
     * Returns only the stored state; the support library builds one from its own fields when none
     * was given.
     */
    public PlaybackState getPlaybackState() {
        return playbackState;
    }
}
