/*
 * Tests MediaNotificationService's media session together with NativeAudioBridge under
 * Robolectric. Page records each event the bridge sends as a loadUri call. Transport commands from
 * the framework callback become page events only after the service has a bridge. Seek and search
 * results arrive through the main looper, so tests idle it before checking. The bridge drives a
 * ShadowMediaPlayer that knows a 2.5 s track at URL. Static shadow state and the activity instance
 * are reset after each test.
 */
package unnamed;

import static android.media.MediaMetadata.*;
import static android.app.Notification.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Looper;

import androidx.media.MediaSessionManager;

import com.muye.ecells.music.MediaNotificationService;
import com.muye.ecells.music.MvPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.GeckoSession;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaServiceTest {
    /** Keeps every event the bridge hands the page, as "name,json". */
    static final class Page extends GeckoSession {
        final List<String> events = new ArrayList<>();

        @Override
        public void loadUri(String uri) {
            // The URI ends in ('name',json). This keeps the text after the last "('", drops the
            // closing parenthesis and removes the first remaining quote: "x('play',{})" becomes
            // "play,{}".
            events.add(uri.substring(uri.lastIndexOf("('") + 2, uri.length() - 1).replaceFirst("'", ""));
        }
    }

    static final String URL = "http://t/a.mp3";
    Page page = new Page();
    MediaNotificationService service;
    NativeAudioBridge bridge;

    @Before
    public void setUp() {
        service = Robolectric.buildService(MediaNotificationService.class).create().get();
        bridge = new NativeAudioBridge(service, page);
        // Registers a 2500 ms track with no preparation delay, which later surfaces as a duration
        // of 2.5.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(2500, 0));
    }

    @After
    public void tearDown() {
        // Shadow media info is static, so it must be cleared or the next test would still see it.
        ShadowMediaPlayer.resetStaticState();
        // The activity instance is static, so it is cleared to keep it out of other tests.
        MvPlayerActivity.instance = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void transportGoesToServiceStopAlways() {
        service.bridge = bridge;
        MediaSession.Callback fw = service.mediaSession.callback.frameworkCallback;
        fw.onPlay();
        fw.onPause();
        fw.onSkipToNext();
        fw.onSkipToPrevious();
        // With a player activity registered, stop must still reach the page.
        MvPlayerActivity.instance = Robolectric.buildActivity(MvPlayerActivity.class).get();
        fw.onStop();
        assertEquals(List.of("mediaButtonPlay,{}", "mediaButtonPause,{}", "mediaButtonNext,{}",
                "mediaButtonPrev,{}", "mediaButtonStop,{}"), page.events);
    }

    @Test
    public void searchMediaIdAndSeekNeedBridge() {
        MediaSession.Callback fw = service.mediaSession.callback.frameworkCallback;
        // Without a bridge these calls are dropped, not queued: nothing arrives even after idling.
        fw.onPlayFromSearch("lost", null);
        fw.onSeekTo(1000);
        idle();
        assertTrue(page.events.isEmpty());
        service.bridge = bridge;
        fw.onPlayFromSearch("晴天", null);
        // The media id goes out as a playFromSearch query, with its double quote escaped for JSON.
        fw.onPlayFromMediaId("id\"7", new Bundle());
        // Seek takes milliseconds and the page gets seconds: 90500 becomes 90.5.
        fw.onSeekTo(90500);
        idle();
        assertEquals(List.of("playFromSearch,{\"query\":\"晴天\"}", "playFromSearch,{\"query\":\"id\\\"7\"}",
                "mediaButtonSeek,{\"currentTime\":90.5}"), page.events);
    }

    @Test
    public void albumArtSetsMetadataAndNotification() {
        // art is a separate copy, so recycling old leaves art usable.
        Bitmap old = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), art = old.copy(old.getConfig(), false);
        service.title = "Song";
        service.artist = "Singer";
        service.duration = 183500;
        service.albumArt = old;
        // Code 20 installs the new art and recycles the previous bitmap, then republishes the
        // metadata and the notification.
        new DispatchTask(service, 20, art).run();
        assertTrue(old.isRecycled());
        Bundle meta = service.mediaSession.metadata.getBundle();
        // The album key reads back as an empty string, which gives the double slash.
        assertEquals("Song/Singer//183500", meta.getString(METADATA_KEY_TITLE) + "/" + meta.getString(METADATA_KEY_ARTIST)
                + "/" + meta.getString(METADATA_KEY_ALBUM) + "/" + meta.getLong(METADATA_KEY_DURATION));
        assertSame(art, meta.getParcelable(METADATA_KEY_ALBUM_ART));
        Bundle ex = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(MediaNotificationService.NOTIFICATION_ID).extras;
        assertEquals("Song/Singer", ex.getString(EXTRA_TITLE) + "/" + ex.getString(EXTRA_TEXT));
        assertEquals(service.mediaSession.session.getSessionToken(), ex.getParcelable(EXTRA_MEDIA_SESSION));
    }

    @Test
    public void setCallbackBindsAndUnbinds() {
        MediaSessionControllerImpl c = service.mediaSession;
        SessionCallback cb = c.callback;
        assertSame(c, cb.sessionRef.get());
        boolean[] ran = {false};
        // A task posted before rebinding must never run, because setCallback with the same
        // callback clears its handler.
        cb.callbackHandler.post(() -> ran[0] = true);
        c.setCallback(cb, null);
        idle();
        assertFalse(ran[0]);
        assertNull(cb.callbackHandler);
        c.setCallback(null, null);
        assertNull(c.callback);
        MediaSessionManager.RemoteUserInfo user = new MediaSessionManager.RemoteUserInfo("pkg", 1, 2);
        c.setRemoteUserInfo(user);
        assertSame(user, c.getRemoteUserInfo());
    }

    @Test
    public void bridgeReportsReadyEndAndNewItem() {
        // Loading with true and 1000L must start play, consume the pending seek and report a time
        // of 1.0 s.
        bridge.load(URL, null, true, 1000L);
        idle();
        assertNull(bridge.pendingSeekPosition);
        // The audio session id is announced exactly once.
        assertEquals(1, page.events.stream().filter(e -> e.startsWith("audioSessionId,")).count());
        assertTrue(page.events.containsAll(List.of("nextTrackStarted,{}", "durationChange,{\"duration\":2.5}",
                "play,{}", "timeUpdate,{\"currentTime\":1.0}")));
        // Advancing 3 s runs past the 2.5 s track, so ended fires and the progress updater is
        // cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(page.events.contains("ended,{}"));
        assertNull(bridge.progressUpdater);
    }

    @Test
    public void pagePlaySeekWaitForReadyPauseDropsWaitingPlay() {
        // Seek and play issued before the player is ready are applied once it is prepared.
        bridge.load(URL, null, false, null);
        bridge.seek(1000);
        bridge.play();
        idle();
        assertTrue(bridge.player.isPlaying());
        assertEquals(1000, bridge.player.getCurrentPosition());
        assertTrue(page.events.contains("play,{}"));
        bridge.pause();
        assertFalse(bridge.player.isPlaying());
        assertNull(bridge.progressUpdater);
        bridge.seek(2000);
        idle();
        assertEquals(2000, bridge.player.getCurrentPosition());
        // Pausing right after a load with true cancels the play that was waiting for readiness.
        bridge.load(URL, null, true, null);
        bridge.pause();
        idle();
        assertFalse(bridge.player.isPlaying());
    }

    @Test
    public void cacheFailureRetriesRemoteElseError() throws IOException {
        // The shadow player has no info for this cache file, so it fails; the bridge deletes the
        // file and loads URL without sending an error.
        File cached = new File(PlaybackCache.getInstance().dir, "k1");
        cached.createNewFile();
        // An unknown data source fails.
        bridge.load(URL, "k1", false, null);
        idle();
        assertFalse(cached.exists());
        assertTrue(page.events.contains("durationChange,{\"duration\":2.5}"));
        assertTrue(page.events.stream().noneMatch(e -> e.startsWith("error,")));
        // A cached track failing while it plays plays on from the remote source.
        File playing = new File(PlaybackCache.getInstance().dir, "k2");
        playing.createNewFile();
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(2500, 0);
        // This cached file errors 500 ms into playback, and playback then continues from the
        // remote source, so play recurs and the updater stays set.
        info.scheduleErrorAtOffset(500, 1, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(playing.getPath()), info);
        bridge.load(URL, "k2", true, null);
        idle();
        page.events.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(page.events.contains("play,{}"));
        assertNotNull(bridge.progressUpdater);
        // A failing remote source with no cache key ends in an error event, with the message's
        // double quotes turned into single quotes.
        ShadowMediaPlayer.addException(DataSource.toDataSource("http://t/b"), new IOException("no \"file\""));
        bridge.load("http://t/b", null, false, null);
        idle();
        assertEquals("error,{\"what\":2005,\"extra\":0,\"message\":\"no 'file'\"}", page.events.get(page.events.size() - 1));
    }
}
