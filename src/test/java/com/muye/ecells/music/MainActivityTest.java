/*
 * Robolectric tests of the main activity and the media service it starts. They cover the page
 * load, the start-failure message, now-playing data reaching the session and notification, media
 * buttons, and opening the music-video screen. Most tests build both through start(), drive the
 * page's part through bridge calls, then drain the main looper before asserting. tearDown resets
 * ShadowMediaPlayer's static media and listener and clears MvPlayerActivity.instance, so one
 * test's setup doesn't carry into the next.
 */
package com.muye.ecells.music;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.view.KeyEvent;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.ActionRunnable;
import unnamed.UpdateManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity main;
    MediaNotificationService service;

    @After
    public void tearDown() {
        ShadowMediaPlayer.resetStaticState();
        MvPlayerActivity.instance = null;
    }

    private void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starts the service from the intent the activity sent, with flags 0 and startId 1; the
        // bridge identity check depends on this.
        service = Robolectric.buildService(MediaNotificationService.class, shadowOf(main).getNextStartedService())
                .create().startCommand(0, 1).get();
    }

    private void nowPlaying(String title, String coverUrl) throws Exception {
        main.bridge.setNowPlaying(title, "Singer", 1000, coverUrl);
        // Waits for an empty task on the update executor, then drains the main looper, so that
        // work queued earlier and posted back has run before the caller asserts.
        UpdateManager.instance.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int playbackState() {
        return service.mediaSession.playbackState.getPlaybackState().getState();
    }

    @Test
    public void startsPageServiceAndReloads() {
        start();
        assertEquals(main.getString(R.string.page_url), main.session.loadedUris.get(0));
        assertTrue(UpdateManager.instance.updatesDir.isDirectory());
        assertSame(main.bridge, service.bridge);
        // Runs ActionRunnable kind 19 directly; the test expects exactly one page reload from it.
        new ActionRunnable(main, 19).run();
        assertEquals(1, main.session.reloadCount);
    }

    @Test
    public void startFailureShowsMessage() {
        // Every MediaPlayer creation now throws, so setup fails. The expected message ends with
        // the exception's text and must be visible.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            throw new IllegalStateException("no player");
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("初始化失败: no player", activity.messageView.getText().toString());
        assertTrue(activity.messageView.isShown());
    }

    @Test
    public void nowPlayingReachesSessionAndNotificationCoverOrNot() throws Exception {
        start();
        File cover = new File(main.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A real 4x4 PNG in the cache dir serves as the cover, so the notification gets a large
        // icon and the session's album art keeps its width of 4.
        nowPlaying("Song", cover.toURI().toString());
        Notification n = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(MediaNotificationService.NOTIFICATION_ID);
        assertEquals("Song", n.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(n.getLargeIcon());
        assertEquals(4, service.mediaSession.metadata.getBundle().<Bitmap>getParcelable(MediaMetadata.METADATA_KEY_ALBUM_ART).getWidth());
        // Points at a file that was never written, so no bitmap loads. The title still updates,
        // but the large icon is null rather than kept from the previous cover.
        nowPlaying("Other", new File(main.getCacheDir(), "none.png").toURI().toString());
        n = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(MediaNotificationService.NOTIFICATION_ID);
        assertEquals("Other", n.extras.getString(Notification.EXTRA_TITLE));
        assertNull(n.getLargeIcon());
    }

    @Test
    public void sessionTakesHeadsetButtonsAndFollowsPlayer() {
        start();
        // Before any load, the session reports paused.
        assertEquals(PlaybackState.STATE_PAUSED, playbackState());
        // Checks only that a system play key reaches the page as a mediaButtonPlay event in the
        // last URI the page loaded.
        service.mediaSession.callback.frameworkCallback.onMediaButtonEvent(new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY)));
        assertTrue(main.session.loadedUris.get(main.session.loadedUris.size() - 1).contains("'mediaButtonPlay'"));
        // MediaInfo(5000, 0) means 5000 ms duration and no preparation delay, so one idle
        // completes prepare and autoplay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://t/s"), new ShadowMediaPlayer.MediaInfo(5000, 0));
        main.bridge.load("http://t/s", null, true, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PlaybackState.STATE_PLAYING, playbackState());
        main.bridge.pause();
        assertEquals(PlaybackState.STATE_PAUSED, playbackState());
    }

    @Test
    public void pageOpensMusicVideoScreenAtItem() throws Exception {
        start();
        // Index 1 selects the second item. Its two sources become sourceUrls and labels in order,
        // and playlistSize counts both items.
        main.bridge.openMvPlayer("[{\"title\":\"A\",\"sources\":[{\"name\":\"HD\",\"url\":\"http://t/a\"}]},{\"title\":\"B\","
                + "\"sources\":[{\"name\":\"HD\",\"url\":\"http://t/b0\"},{\"name\":\"SD\",\"url\":\"http://t/b1\"}]}]", 1);
        MvPlayerActivity mv = Robolectric.buildActivity(MvPlayerActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        assertEquals("B", mv.titleView.getText().toString());
        assertEquals(2, mv.playlistSize);
        assertArrayEquals(new String[] {"http://t/b0", "http://t/b1"}, mv.sourceUrls);
        assertArrayEquals(new String[] {"HD", "SD"}, mv.labels);
    }
}
