package com.muye.ecells.music;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The start: runs the app under Robolectric, its host here, and prints what each screen shows.
 * Run it with {@code mvn -q test -Dtest=AppStart}. It plays the device's part only: the media
 * that the player finds at the playlist's addresses.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        String[] urls = {"https://media.example/mv1-hd.mp4", "https://media.example/mv1-sd.mp4",
                "https://media.example/mv2.mp4"};
        for (String url : urls) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(215_000, 100));
        }
        Application app = RuntimeEnvironment.getApplication();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("MainActivity: page " + main.session.lastUri
                + ", message \"" + main.messageView.getText() + "\"");

        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildService(MediaNotificationService.class, service).create().startCommand(0, 1);
        Notification n = shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(MediaNotificationService.NOTIFICATION_ID);
        System.out.println("MediaNotificationService: notification \""
                + n.extras.getCharSequence(Notification.EXTRA_TITLE) + "\" / \""
                + n.extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");

        Intent playlist = new Intent(app, MvPlayerActivity.class)
                .putExtra("titles", new String[] {"First video", "Second video"})
                .putExtra("names0", new String[] {"HD", "SD"}).putExtra("urls0", new String[] {urls[0], urls[1]})
                .putExtra("names1", new String[] {"HD"}).putExtra("urls1", new String[] {urls[2]});
        MvPlayerActivity player = Robolectric.buildActivity(MvPlayerActivity.class, playlist).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        System.out.println("MvPlayerActivity: title \"" + player.titleView.getText() + "\", source "
                + player.labels[player.sourceIndex] + ", " + player.positionText.getText() + " / "
                + player.durationText.getText() + ", playing " + player.player.isPlaying());
    }
}
