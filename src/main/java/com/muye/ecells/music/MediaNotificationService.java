package com.muye.ecells.music;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media3.common.Player;

import java.lang.ref.WeakReference;

import unnamed.MediaSessionCallback;
import unnamed.MediaSessionControllerImpl;
import unnamed.NativeAudioBridge;
import unnamed.UpdateManager;

/**
 * Keeps the media session and its notification; hands media-session commands to the page
 * through {@link #bridge}.
 */
public class MediaNotificationService extends Service {
    public static final String CHANNEL_ID = "media_playback";
    public static final int NOTIFICATION_ID = 1;
    /** The session commands that MediaSessionCallback handles. */
    public static final long ACTIONS = PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE
            | PlaybackState.ACTION_SKIP_TO_NEXT | PlaybackState.ACTION_SKIP_TO_PREVIOUS | PlaybackState.ACTION_STOP
            | PlaybackState.ACTION_SEEK_TO | PlaybackState.ACTION_PLAY_FROM_SEARCH | PlaybackState.ACTION_PLAY_FROM_MEDIA_ID;

    public static WeakReference<MediaNotificationService> instanceRef;

    public Handler handler;
    public MediaSessionControllerImpl mediaSession;
    public String title;
    public String artist;
    /** Milliseconds. */
    public long duration;
    public Bitmap albumArt;
    /** The audio bridge while the page is up, else null. */
    public NativeAudioBridge bridge;

    @Override
    public void onCreate() {
        super.onCreate();
        instanceRef = new WeakReference<>(this);
        handler = new Handler(Looper.getMainLooper());
        mediaSession = new MediaSessionControllerImpl(this);
        mediaSession.setCallback(new MediaSessionCallback(this), handler);
        updatePlaybackState(false, 0);
        mediaSession.session.setActive(true);
        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, getString(R.string.main_channel_name), NotificationManager.IMPORTANCE_LOW));
        }
        updateNotification();
    }

    /**
     * Started by MainActivity once it has made the bridge: takes it as its bridge, and keeps the
     * playback state current as its player starts and stops.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NativeAudioBridge bridge = UpdateManager.instance.audioBridge;
        this.bridge = bridge;
        bridge.player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                updatePlaybackState(isPlaying, bridge.player.getCurrentPosition());
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        getSystemService(NotificationManager.class).cancel(NOTIFICATION_ID);
        mediaSession.session.release();
        super.onDestroy();
    }

    /** Hands a media button command to the page, as an event of that name. */
    public void sendCommand(String cmd) {
        if (bridge != null) {
            bridge.emit(cmd, "{}");
        }
    }

    /** Sets the session's playback state: playing or paused at position (ms), with ACTIONS. */
    public void updatePlaybackState(boolean playing, long position) {
        mediaSession.setPlaybackState(new PlaybackStateCompat(new PlaybackState.Builder().setActions(ACTIONS)
                .setState(playing ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED, position, 1f).build()));
    }

    /** Posts the media notification with the now-playing title, artist, art and session token. */
    public void updateNotification() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(this, CHANNEL_ID) : new Notification.Builder(this);
        builder.setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title != null ? title : getString(R.string.app_name))
                .setContentText(artist)
                .setLargeIcon(albumArt)
                .setOngoing(true)
                .setStyle(new Notification.MediaStyle().setMediaSession(mediaSession.session.getSessionToken()));
        getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, builder.build());
    }
}
