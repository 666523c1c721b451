// Stand-in for androidx.media3.exoplayer.ExoPlayer: plays through the platform's
// android.media.MediaPlayer and reports to its Player.Listeners as the real player does.
package androidx.media3.exoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This is a class here, while in media3 ExoPlayer is an interface whose Builder returns an
 * internal implementation.
 */
public class ExoPlayer implements Player {
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private PlaybackException sourceError;
    private boolean prepared;
    private boolean playWhenReady;
    private SurfaceHolder surfaceHolder;
    /** Gives the video a surface to draw into while the surface exists. */
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            mediaPlayer.setDisplay(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            mediaPlayer.setDisplay(null);
        }
    };

    public static final class Builder {
        public Builder(Context context) {
        }

        public ExoPlayer build() {
            return new ExoPlayer();
        }
    }

    private ExoPlayer() {
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            for (Listener l : listeners) l.onPlaybackStateChanged(STATE_READY);
            if (playWhenReady) start();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            for (Listener l : listeners) l.onIsPlayingChanged(false);
            for (Listener l : listeners) l.onPlaybackStateChanged(STATE_ENDED);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            // The code carried is MediaPlayer's what value, not one of PlaybackException's own
            // error codes as the real player reports.
            fail(new PlaybackException("MediaPlayer error " + what + " (" + extra + ")", null, what));
            return true;
        });
    }

    private void start() {
        mediaPlayer.start();
        for (Listener l : listeners) l.onIsPlayingChanged(true);
    }

    private void fail(PlaybackException error) {
        // No change to the idle state is reported, unlike the real player.
        prepared = false;
        for (Listener l : listeners) l.onPlayerError(error);
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        mediaPlayer.reset();
        prepared = false;
        sourceError = null;
        try {
            mediaPlayer.setDataSource(mediaItem.uri);
        } catch (Exception e) {
            sourceError = new PlaybackException(e.getMessage(), e, PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND);
        }
        for (Listener l : listeners) l.onMediaItemTransition(mediaItem, 3);
    }

    @Override
    public void prepare() {
        for (Listener l : listeners) l.onPlaybackStateChanged(STATE_BUFFERING);
        PlaybackException error = sourceError;
        if (error != null) {
            // Reported later on the main looper, as the real player reports load errors.
            handler.post(() -> fail(error));
            return;
        }
        mediaPlayer.prepareAsync();
    }

    @Override
    public void play() {
        playWhenReady = true;
        if (prepared && !mediaPlayer.isPlaying()) start();
    }

    @Override
    public void pause() {
        playWhenReady = false;
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            for (Listener l : listeners) l.onIsPlayingChanged(false);
        }
    }

    @Override
    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long positionMs) {
        // A seek before preparation is dropped here; the real player keeps it and starts playback
        // from there.
        if (prepared) mediaPlayer.seekTo((int) positionMs);
    }

    /** The duration in milliseconds, or C.TIME_UNSET before the item is prepared. */
    @Override
    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : Long.MIN_VALUE + 1;
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    /** Draws the video into view's surface. */
    public void setVideoSurfaceView(SurfaceView view) {
        // Only a surface created later is seen; the real player also uses a surface that already
        // exists.
        surfaceHolder = view.getHolder();
        surfaceHolder.addCallback(surfaceCallback);
    }

    public int getAudioSessionId() {
        return mediaPlayer.getAudioSessionId();
    }

    @Override
    public void release() {
        if (surfaceHolder != null) surfaceHolder.removeCallback(surfaceCallback);
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
    }
}
