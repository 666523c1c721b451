package com.muye.ecells.music;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.ref.WeakReference;

import unnamed.MediaSessionCallback;
import unnamed.MediaSessionControllerImpl;
import unnamed.UpdateListener;
import unnamed.UpdateManager;

/**
 * Keeps the media session and its notification; hands media-session commands to the page
 * through {@link #channel}.
 */
public class MediaNotificationService extends Service {
    public static final String CHANNEL_ID = "media_playback";
    public static final int NOTIFICATION_ID = 1;

    public static WeakReference<MediaNotificationService> instanceRef;

    public Handler handler;
    public MediaSessionControllerImpl mediaSession;
    public String title;
    public String artist;
    /** Milliseconds. */
    public long duration;
    public Bitmap albumArt;
    /** The audio bridge while the page is up, else null. */
    public UpdateListener channel;

    @Override
    public void onCreate() {
        super.onCreate();
        instanceRef = new WeakReference<>(this);
        handler = new Handler(Looper.getMainLooper());
        mediaSession = new MediaSessionControllerImpl(this);
        mediaSession.setCallback(new MediaSessionCallback(this), handler);
        mediaSession.session.setActive(true);
        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, getString(R.string.main_channel_name), NotificationManager.IMPORTANCE_LOW));
        }
        updateNotification();
    }

    /** Started by MainActivity once it has made the bridge: takes it as the channel. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        channel = UpdateManager.instance.updateListener;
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
        if (channel != null) {
            channel.emit(cmd, "{}");
        }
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
