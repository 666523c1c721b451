/*
 * Shows a web page in a GeckoView and connects it to native audio playback and a media
 * notification. onCreate opens a GeckoSession and builds the UpdateManager singleton. It then
 * creates the NativeAudioBridge on the session and publishes it on that singleton. Next it starts
 * MediaNotificationService, which picks up the bridge when it starts, and it loads the page last.
 * onDestroy stops the bridge's progress updates, releases its player and stops the service.
 */
package com.muye.ecells.music;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.GeckoView;

import unnamed.DispatchTask;
import unnamed.NativeAudioBridge;
import unnamed.UpdateManager;

/**
 * The main screen: the app's page in a GeckoView, with the audio bridge and the media service.
 */
public class MainActivity extends Activity {
    public GeckoSession session;
    public GeckoView geckoView;
    public TextView messageView;
    public NativeAudioBridge bridge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        messageView = findViewById(R.id.main_message);
        try {
            session = new GeckoSession();
            session.open(GeckoRuntime.create(this));
            geckoView = new GeckoView(this);
            geckoView.setSession(session);
            ((FrameLayout) findViewById(R.id.main_root)).addView(geckoView, 0);
            UpdateManager.instance = new UpdateManager(this);
            bridge = new NativeAudioBridge(this, session);
            // This must be set before startService, because
            // MediaNotificationService.onStartCommand reads the bridge from here and calls its
            // player straight away.
            UpdateManager.instance.audioBridge = bridge;
            if (Build.VERSION.SDK_INT >= 33) {
                // The media notification shows only once the user allows notifications.
                requestPermissions(new String[] {Manifest.permission.POST_NOTIFICATIONS}, 0);
            }
            startService(new Intent(this, MediaNotificationService.class));
            session.loadUri(getString(R.string.page_url));
        } catch (Exception e) {
            // Any failing step skips the rest, leaving later fields null, and the exception is
            // handed to DispatchTask on the UI thread.
            runOnUiThread(new DispatchTask(this, 14, e));
        }
    }

    @Override
    protected void onDestroy() {
        // The bridge is null when onCreate threw before creating it.
        if (bridge != null) {
            bridge.stopProgressUpdates();
            bridge.player.release();
        }
        stopService(new Intent(this, MediaNotificationService.class));
        super.onDestroy();
    }

    /** Reloads the page. */
    public void refreshContent() {
        session.reload();
    }

    public void showMessage(String text) {
        messageView.setText(text);
        messageView.setVisibility(View.VISIBLE);
    }
}
