/*
 * Bridges the framework MediaSession.Callback to abstract hooks. The constructor puts an anonymous
 * callback in frameworkCallback, and each of its methods calls the subclass hook of the same name.
 * Because the superclass constructor runs first, frameworkCallback is already set when a subclass
 * constructor body runs. Subclasses implement only the hooks.
 */
package unnamed;

import android.media.session.MediaSession;
import android.os.Bundle;

/**
 * The compat session callback: its framework callback forwards each transport control to the
 * hook of the same name.
 */
public abstract class MediaSessionCallbackBase extends SessionCallback {

    public MediaSessionCallbackBase() {
        // Only these eight controls are overridden; every other framework callback keeps
        // MediaSession.Callback's default behaviour.
        frameworkCallback = new MediaSession.Callback() {
            @Override
            public void onPlay() {
                MediaSessionCallbackBase.this.onPlay();
            }

            @Override
            public void onPause() {
                MediaSessionCallbackBase.this.onPause();
            }

            @Override
            public void onSkipToNext() {
                MediaSessionCallbackBase.this.onSkipToNext();
            }

            @Override
            public void onSkipToPrevious() {
                MediaSessionCallbackBase.this.onSkipToPrevious();
            }

            @Override
            public void onStop() {
                MediaSessionCallbackBase.this.onStop();
            }

            @Override
            public void onPlayFromSearch(String query, Bundle extras) {
                // The extras Bundle is dropped here and in onPlayFromMediaId, so the hooks get
                // only the query or the media id.
                MediaSessionCallbackBase.this.onPlayFromSearch(query);
            }

            @Override
            public void onPlayFromMediaId(String mediaId, Bundle extras) {
                MediaSessionCallbackBase.this.onPlayFromMediaId(mediaId);
            }

            @Override
            public void onSeekTo(long pos) {
                MediaSessionCallbackBase.this.onSeekTo(pos);
            }
        };
    }

    public abstract void onPlay();

    public abstract void onPause();

    public abstract void onSkipToNext();

    public abstract void onSkipToPrevious();

    public abstract void onStop();

    public abstract void onPlayFromSearch(String query);

    public abstract void onPlayFromMediaId(String mediaId);

    /** pos in milliseconds. */
    public abstract void onSeekTo(long pos);
}
