package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import org.mozilla.geckoview.GeckoSession;

import java.io.File;

/**
 * The native audio bridge the page drives: plays tracks and reports their events to the page.
 */
public final class UpdateListener {
    public final GeckoSession session;
    public final ExoPlayer player;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public boolean prepared;
    public Long pendingSeekPosition;
    public int audioSessionId;
    public boolean playWhenPrepared;
    public boolean usingCache;
    public String cacheKey;
    public String remoteUrl;
    public Runnable progressUpdater;

    public UpdateListener(Context context, GeckoSession session) {
        this.session = session;
        PlaybackCache.init(context);
        player = new ExoPlayer.Builder(context).build();
        player.addListener(new NativePlayerListener(this));
    }

    /**
     * Loads a track: the file cached under cacheKey when there is one, else url. startMs (or null)
     * is sought to once ready; autoPlay starts playing then.
     */
    public void load(String url, String cacheKey, boolean autoPlay, Long startMs) {
        stopProgressUpdates();
        File cached = cacheKey == null ? null : PlaybackCache.getInstance().get(cacheKey);
        remoteUrl = url;
        this.cacheKey = cacheKey;
        usingCache = cached != null;
        playWhenPrepared = autoPlay;
        pendingSeekPosition = startMs;
        prepared = false;
        player.setMediaItem(MediaItem.fromUri(usingCache ? cached.getPath() : url));
        player.prepare();
    }

    /** Hands an event with its JSON data to the page. */
    public void emit(String event, String json) {
        session.loadUri("javascript:window.onNativeAudioEvent&&window.onNativeAudioEvent('" + event + "'," + json + ")");
    }

    /** Tells the page the player's new audio session id. */
    public static void notifyAudioSession(UpdateListener owner, int id) {
        owner.emit("audioSessionId", "{\"id\":" + id + "}");
    }

    public void stopProgressUpdates() {
        if (progressUpdater != null) {
            handler.removeCallbacks(progressUpdater);
            progressUpdater = null;
        }
    }
}
