/*
 * Turns Media3 player callbacks into named events with JSON string bodies sent through owner.emit,
 * and updates owner state as playback moves along. Reaching READY marks the owner prepared,
 * reports the duration, applies a pending seek, reports a changed audio session id and starts
 * deferred playback; ENDED stops progress updates. An error on cached media swaps in the remote
 * URL and prepares again so the next READY can resume; other errors become an error event.
 */
package unnamed;

import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import org.json.JSONObject;

/**
 * Reports playback events of a {@link NativeAudioBridge}'s player.
 */
public final class NativePlayerListener implements Player.Listener {

    public final NativeAudioBridge owner;

    public NativePlayerListener(NativeAudioBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_READY) {
            owner.prepared = true;
            // Report the duration in seconds
            long dur = owner.player != null ? owner.player.getDuration() : 0;
            // Duration arrives in milliseconds and is sent in seconds, so 185000 becomes 185.0. An
            // unknown duration, which Media3 reports as a negative value, or zero is sent as 0.
            owner.emit("durationChange", "{\"duration\":" + (dur > 0 ? dur / 1000.0 : 0) + "}");

            if (owner.pendingSeekPosition != null && owner.player != null) {
                // Cleared after use so a later READY does not seek again.
                owner.player.seekTo(owner.pendingSeekPosition);
                owner.pendingSeekPosition = null;
            }
            int sessionId = owner.player != null ? owner.player.getAudioSessionId() : 0;
            // A session id of 0 is skipped, and an unchanged id is not reported twice.
            if (sessionId != owner.audioSessionId && sessionId != 0) {
                owner.audioSessionId = sessionId;
                NativeAudioBridge.notifyAudioSession(owner, sessionId);
            }
            if (owner.playWhenPrepared && owner.player != null) {
                // Cleared before play() so that each request starts playback once.
                owner.playWhenPrepared = false;
                owner.play();
            }
        } else if (state == Player.STATE_ENDED) {
            owner.stopProgressUpdates();
            owner.emit("ended", "{}");
        }
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        if (mediaItem != null && owner.player != null) {
            int sessionId = owner.player.getAudioSessionId();
            if (sessionId != owner.audioSessionId && sessionId != 0) {
                owner.audioSessionId = sessionId;
                NativeAudioBridge.notifyAudioSession(owner, sessionId);
            }
            owner.emit("nextTrackStarted", "{}");
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // A track that was playing has its progress updater running; it plays on after a fallback.
        boolean wasPlaying = owner.progressUpdater != null;
        owner.stopProgressUpdates();
        owner.prepared = false;
        // If cached playback fails, fall back to remote
        if (owner.usingCache && owner.cacheKey != null && owner.remoteUrl != null) {
            Log.w("NativeAudio", "Cache playback failed, falling back to remote: " + owner.cacheKey);
            try {
                PlaybackCache.getInstance().remove(owner.cacheKey);
            } catch (Exception ignored) {}
            // Cleared before the retry, so an error during remote playback skips this branch and
            // is reported.
            owner.usingCache = false;
            // The |= keeps a request that was already pending even when nothing was playing.
            owner.playWhenPrepared |= wasPlaying;
            try {
                if (owner.player != null) {
                    owner.player.setMediaItem(MediaItem.fromUri(owner.remoteUrl));
                    owner.player.prepare();
                    // Returning here sends no error event. If the player is null or the retry
                    // throws, the error event below is still sent.
                    return;
                }
            } catch (Exception cacheError) {
                Log.e("NativeAudio", "Cache fallback also failed", cacheError);
            }
        }
        String msg = error.getMessage();
        if (msg == null) msg = error.getClass().getSimpleName();
        // Double quotes in the message become single quotes; quote escapes the rest. extra is
        // always 0.
        owner.emit("error", "{\"what\":" + error.errorCode + ",\"extra\":0,\"message\":" + JSONObject.quote(msg.replace("\"", "'")) + "}");
    }
}
