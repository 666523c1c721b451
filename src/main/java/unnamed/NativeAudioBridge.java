package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.muye.ecells.music.MediaNotificationService;
import com.muye.ecells.music.MvPlayerActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.geckoview.GeckoSession;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * The native audio bridge the page drives: plays tracks and reports their events to the page.
 * The page calls load, play, pause, seek, setNowPlaying and openMvPlayer.
 */
public final class NativeAudioBridge {
    public final Context context;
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

    public NativeAudioBridge(Context context, GeckoSession session) {
        this.context = context;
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

    /** Plays, starts the progress updater and emits "play"; before ready, waits for it. */
    public void play() {
        if (!prepared) {
            playWhenPrepared = true;
            return;
        }
        player.play();
        // Any running updater is stopped first, so only one progress updater is ever posted.
        stopProgressUpdates();
        progressUpdater = new ProgressUpdater(this);
        handler.post(progressUpdater);
        emit("play", "{}");
    }

    /** Pauses and stops the progress updater; a play waiting for ready is dropped. */
    public void pause() {
        playWhenPrepared = false;
        stopProgressUpdates();
        player.pause();
    }

    /** Seeks to positionMs, as load's startMs; before ready, once ready. */
    public void seek(long positionMs) {
        if (prepared) {
            player.seekTo(positionMs);
        } else {
            pendingSeekPosition = positionMs;
        }
    }

    /**
     * Now playing: title, artist and duration (ms) go to the media service; the cover at coverUrl
     * (or none) is read off the main thread, then the session and the notification are updated.
     */
    public void setNowPlaying(String title, String artist, long duration, String coverUrl) {
        MediaNotificationService service = MediaNotificationService.instanceRef == null
                ? null : MediaNotificationService.instanceRef.get();
        if (service == null) {
            return;
        }
        service.title = title;
        service.artist = artist;
        service.duration = duration;
        UpdateManager.instance.executor.execute(
                () -> service.handler.post(new DispatchTask(service, 20, readCover(coverUrl))));
    }

    /** The decoded image at url, or null when there is none or it can't be read. */
    public static Bitmap readCover(String url) {
        if (url == null) {
            return null;
        }
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.w("NativeAudio", "Cover not read: " + url, e);
            return null;
        }
    }

    /**
     * Opens the music-video screen at item index of playlist, a JSON array of
     * {"title": t, "sources": [{"name": n, "url": u}, ...]}.
     */
    public void openMvPlayer(String playlist, int index) throws JSONException {
        JSONArray items = new JSONArray(playlist);
        String[] titles = new String[items.length()];
        Intent intent = new Intent(context, MvPlayerActivity.class).putExtra("index", index);
        for (int i = 0; i < titles.length; i++) {
            JSONObject item = items.getJSONObject(i);
            JSONArray sources = item.getJSONArray("sources");
            String[] names = new String[sources.length()];
            String[] urls = new String[sources.length()];
            for (int j = 0; j < names.length; j++) {
                names[j] = sources.getJSONObject(j).getString("name");
                urls[j] = sources.getJSONObject(j).getString("url");
            }
            titles[i] = item.getString("title");
            intent.putExtra("names" + i, names).putExtra("urls" + i, urls);
        }
        context.startActivity(intent.putExtra("titles", titles));
    }

    /** Hands an event with its JSON data to the page. */
    public void emit(String event, String json) {
        session.loadUri("javascript:window.onNativeAudioEvent&&window.onNativeAudioEvent('" + event + "'," + json + ")");
    }

    /** Tells the page the player's new audio session id. */
    public static void notifyAudioSession(NativeAudioBridge owner, int id) {
        owner.emit("audioSessionId", "{\"id\":" + id + "}");
    }

    public void stopProgressUpdates() {
        if (progressUpdater != null) {
            handler.removeCallbacks(progressUpdater);
            progressUpdater = null;
        }
    }
}
