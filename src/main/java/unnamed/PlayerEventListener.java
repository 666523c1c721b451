/*
 * Relays Media3 player callbacks to MvPlayerActivity, reading and changing its fields directly. It
 * switches the play and pause icons and starts or stops progress updates. It also shows or hides
 * the loading and error views, moves to the next playlist item when playback ends, and falls back
 * to the next source URL on errors.
 */
package unnamed;

import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

import com.muye.ecells.music.MvPlayerActivity;
import com.muye.ecells.music.R;

public final class PlayerEventListener implements Player.Listener {
    public final MvPlayerActivity activity;

    public PlayerEventListener(MvPlayerActivity activity) {
        this.activity = activity;
    }

    public final void onIsPlayingChanged(boolean isPlaying) {
        MvPlayerActivity playerActivity = this.activity;
        playerActivity.playButton.setImageResource(isPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
        playerActivity.overlayPlayButton.setImageResource(isPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
        // When playback starts, stopProgressUpdates runs before progressRunnable is replaced and
        // posted on the handler. When playback stops, stopProgressUpdates runs too and the
        // controls are shown.
        if (isPlaying) {
            playerActivity.stopProgressUpdates();
            playerActivity.progressRunnable = new ActivityRunnable(playerActivity, 12);
            playerActivity.handler.post(playerActivity.progressRunnable);
            // In landscape, controls are scheduled to hide during playback.
            if (playerActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                playerActivity.scheduleControlsHide();
                return;
            }
        } else {
            playerActivity.stopProgressUpdates();
            playerActivity.showControls();
        }
    }

    public final void onPlaybackStateChanged(int state) {
        MvPlayerActivity playerActivity = this.activity;
        // Buffering, ready and ended are handled; other states change nothing.
        if (state != Player.STATE_BUFFERING) {
            if (state != Player.STATE_READY) {
                if (state == Player.STATE_ENDED) {
                    playerActivity.stopProgressUpdates();
                    int playlistSize = playerActivity.playlistSize;
                    // Advances only when more items remain. With playlistSize 3, index 1 moves on
                    // to index 2, while index 2, or any playlist of 0 or 1 items, shows the play
                    // icons and the controls.
                    if (playlistSize <= 1 || playerActivity.currentIndex >= playlistSize - 1) {
                        playerActivity.playButton.setImageResource(R.drawable.ic_play);
                        playerActivity.overlayPlayButton.setImageResource(R.drawable.ic_play);
                        playerActivity.showControls();
                        return;
                    }
                    playerActivity.playAt(playerActivity.currentIndex + 1);
                    return;
                }
            } else {
                playerActivity.loadingView.setVisibility(View.GONE);
                playerActivity.errorText.setVisibility(View.GONE);
                long duration = playerActivity.player.getDuration();
                // getDuration is negative while the length is unknown, so the label is set only
                // for a positive value.
                if (duration > 0) {
                    playerActivity.durationText.setText(MvPlayerActivity.formatTime(duration));
                }
                // A pending seek is applied once on READY and then cleared, so later READY states
                // do not jump back. For example, 30000 seeks to 30 s and resets to 0.
                if (playerActivity.pendingSeekPosition > 0) {
                    playerActivity.player.seekTo(playerActivity.pendingSeekPosition);
                    playerActivity.pendingSeekPosition = 0;
                    return;
                }
            }
        } else {
            playerActivity.loadingView.setVisibility(View.VISIBLE);
        }
    }

    public final void onPlayerError(PlaybackException error) {
        String text;
        MvPlayerActivity playerActivity = this.activity;
        playerActivity.loadingView.setVisibility(View.GONE);
        // Errors first move to the next source, so labels must be at least as long as
        // sourceUrls. The error text appears only once sources are exhausted.
        if (playerActivity.sourceUrls != null && playerActivity.sourceIndex < playerActivity.sourceUrls.length - 1) {
            playerActivity.sourceIndex++;
            // Logs a warning that names the label of the source being switched to.
            Log.w("MvPlayerActivity", "\u64ad\u653e\u5931\u8d25\uff0c\u81ea\u52a8\u5207\u6362\u5230\u6e90: " + playerActivity.labels[playerActivity.sourceIndex]);
            playerActivity.switchSource(playerActivity.sourceIndex);
            return;
        }
        String message = error.getMessage();
        // A null exception message is replaced by a fixed fallback text.
        if (message == null) {
            text = "\u64ad\u653e\u51fa\u9519";
        } else {
            text = message;
        }
        Log.e("MvPlayerActivity", "ExoPlayer error: ".concat(text), error);
        TextView textView = playerActivity.errorText;
        if (textView != null) {
            textView.setText(text);
            playerActivity.errorText.setVisibility(View.VISIBLE);
        }
        View view = playerActivity.loadingView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public final void onVideoSizeChanged(VideoSize videoSize) {
    }
}
