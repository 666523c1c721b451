package com.muye.ecells.music;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.GeckoSession;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import unnamed.NativeAudioBridge;
import unnamed.UpdateManager;

/**
 * The start: runs the app under Robolectric, its host here, and prints what each screen shows.
 * Run it with {@code mvn -q test -Dtest=AppStart}. The app's page is not in this source and the
 * browser stand-in runs no script, so the start plays the page's part through the audio bridge's
 * calls, reading the events the bridge hands the page. It also plays the device's part: the media
 * at the addresses played, the system's media button and seek, and the video area's surface.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private int seen;

    /** The events the page received since the last call, as "name {json}". */
    private List<String> events(GeckoSession page) {
        List<String> events = new ArrayList<>();
        for (String uri : page.loadedUris.subList(seen, page.loadedUris.size())) {
            events.add(uri.substring(uri.indexOf("('") + 2, uri.length() - 1).replaceFirst("',", " "));
        }
        seen = page.loadedUris.size();
        return events;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String state(MediaNotificationService service) {
        PlaybackState s = service.mediaSession.playbackState.getPlaybackState();
        return (s.getState() == PlaybackState.STATE_PLAYING ? "playing" : "paused") + " at " + s.getPosition()
                + " ms, actions 0x" + Long.toHexString(s.getActions());
    }

    @Test
    public void start() throws Exception {
        String track = "https://media.example/song.mp3";
        String[] urls = {"https://media.example/mv1-hd.mp4", "https://media.example/mv1-sd.mp4",
                "https://media.example/mv2.mp4"};
        for (String url : new String[] {track, urls[0], urls[1], urls[2]}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(215_000, 100));
        }
        Application app = RuntimeEnvironment.getApplication();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("MainActivity: page " + main.session.loadedUris.get(0)
                + ", message \"" + main.messageView.getText() + "\"");
        events(main.session);
        MediaNotificationService service = Robolectric.buildService(MediaNotificationService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();

        // The page: a track, then now playing with a cover from the app's cache.
        NativeAudioBridge bridge = main.bridge;
        bridge.load(track, null, true, null);
        idle(100);
        File cover = new File(app.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        bridge.setNowPlaying("Sunny Day", "Jay", 215_000, cover.toURI().toString());
        UpdateManager.instance.executor.submit(() -> { }).get();
        idle(900);
        System.out.println("Page received: " + events(main.session));
        Notification n = shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(MediaNotificationService.NOTIFICATION_ID);
        System.out.println("MediaNotificationService: notification \""
                + n.extras.getCharSequence(Notification.EXTRA_TITLE) + "\" / \""
                + n.extras.getCharSequence(Notification.EXTRA_TEXT) + "\", art " + (n.getLargeIcon() != null)
                + ", session " + state(service));

        // The system: a headset's pause and a seek; the page answers each with its call.
        MediaSession.Callback system = service.mediaSession.callback.frameworkCallback;
        system.onMediaButtonEvent(new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE)));
        system.onSeekTo(60_000);
        idle(10);
        List<String> commands = events(main.session);
        for (String event : commands) {
            if (event.startsWith("mediaButtonPause ")) {
                bridge.pause();
            } else if (event.startsWith("mediaButtonSeek ")) {
                bridge.seek((long) (new JSONObject(event.substring(16)).getDouble("currentTime") * 1000));
            }
        }
        idle(10);
        System.out.println("Page received: " + commands + "; player playing " + bridge.player.isPlaying()
                + " at " + bridge.player.getCurrentPosition() + " ms, session " + state(service));

        // The page opens the music-video screen with a two-item playlist.
        bridge.openMvPlayer("[{\"title\":\"First video\",\"sources\":[{\"name\":\"HD\",\"url\":\"" + urls[0]
                + "\"},{\"name\":\"SD\",\"url\":\"" + urls[1] + "\"}]},{\"title\":\"Second video\",\"sources\":"
                + "[{\"name\":\"HD\",\"url\":\"" + urls[2] + "\"}]}]", 0);
        MvPlayerActivity player = Robolectric.buildActivity(MvPlayerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        SurfaceView video = player.findViewById(R.id.mv_video);
        for (SurfaceHolder.Callback callback : shadowOf(video).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(video.getHolder());
        }
        idle(2000);
        Object mediaPlayer = ReflectionHelpers.getField(player.player, "mediaPlayer");
        System.out.println("MvPlayerActivity: title \"" + player.titleView.getText() + "\", source "
                + player.labels[player.sourceIndex] + ", " + player.positionText.getText() + " / "
                + player.durationText.getText() + ", playing " + player.player.isPlaying() + ", video drawn into its area "
                + (ReflectionHelpers.getField(mediaPlayer, "mSurfaceHolder") == video.getHolder()));
    }
}
