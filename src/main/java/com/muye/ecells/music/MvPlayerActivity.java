package com.muye.ecells.music;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Locale;

import unnamed.MvPlayerTouchListener;
import unnamed.PlayerEventListener;
import unnamed.TrackSelectionListener;

/**
 * Plays a playlist of music videos, each with one or more sources.
 *
 * <p>Intent extras: {@code "titles"} (String[], one title per item), for each item i
 * {@code "names" + i} and {@code "urls" + i} (String[], the names and URLs of its sources,
 * same length), and {@code "index"} (int, the item to start at, default 0).
 */
public class MvPlayerActivity extends Activity {
    /** The open player screen, or null. */
    public static MvPlayerActivity instance;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public ExoPlayer player;
    public Runnable progressRunnable;
    private final Runnable hideControlsTask = this::hideControls;

    public TextView titleView;
    public TextView errorText;
    public TextView durationText;
    public TextView positionText;
    public View loadingView;
    /** The overlay that holds topBar, bottomBar and centerPanel. */
    public View controlsView;
    public View topBar;
    public View bottomBar;
    public View centerPanel;
    public View listPanel;
    public ImageButton playButton;
    public ImageButton overlayPlayButton;

    public String[] titles;
    public int playlistSize;
    public int currentIndex;
    /** The current item's source URLs and names, and the index of the source playing. */
    public String[] sourceUrls;
    public String[] labels;
    public int sourceIndex;
    /** A position (ms) to seek to when the source is ready; 0 for none. */
    public long pendingSeekPosition;

    public float downX;
    public float downY;
    public boolean isTap;
    public boolean controlsVisible = true;
    public boolean listVisible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mv_player);
        titleView = findViewById(R.id.mv_title);
        errorText = findViewById(R.id.mv_error);
        durationText = findViewById(R.id.mv_duration);
        positionText = findViewById(R.id.mv_position);
        loadingView = findViewById(R.id.mv_loading);
        controlsView = findViewById(R.id.mv_controls);
        topBar = findViewById(R.id.mv_top_bar);
        bottomBar = findViewById(R.id.mv_bottom_bar);
        centerPanel = findViewById(R.id.mv_center);
        playButton = findViewById(R.id.mv_play);
        overlayPlayButton = findViewById(R.id.mv_overlay_play);

        Intent intent = getIntent();
        titles = intent.getStringArrayExtra("titles");
        playlistSize = titles.length;

        player = new ExoPlayer.Builder(this).build();
        player.addListener(new PlayerEventListener(this));
        SurfaceView video = findViewById(R.id.mv_video);
        player.setVideoSurfaceView(video);
        video.setOnTouchListener(new MvPlayerTouchListener(this));
        View.OnClickListener toggle = v -> {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.play();
            }
        };
        playButton.setOnClickListener(toggle);
        overlayPlayButton.setOnClickListener(toggle);
        findViewById(R.id.mv_source).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setSingleChoiceItems(labels, sourceIndex, new TrackSelectionListener(this))
                .show());
        ListView list = findViewById(R.id.mv_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener((parent, view, position, id) -> playAt(position));
        listPanel = list;

        instance = this;
        playAt(intent.getIntExtra("index", 0));
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        stopProgressUpdates();
        handler.removeCallbacks(hideControlsTask);
        player.release();
        super.onDestroy();
    }

    /** Plays item index from its first source. */
    public void playAt(int index) {
        currentIndex = index;
        sourceUrls = getIntent().getStringArrayExtra("urls" + index);
        labels = getIntent().getStringArrayExtra("names" + index);
        pendingSeekPosition = 0;
        titleView.setText(titles[index]);
        hideList();
        switchSource(0);
    }

    /** Plays source index of the current item; pendingSeekPosition is applied when ready. */
    public void switchSource(int index) {
        sourceIndex = index;
        errorText.setVisibility(View.GONE);
        player.setMediaItem(MediaItem.fromUri(sourceUrls[index]));
        player.prepare();
        player.play();
    }

    public void stopProgressUpdates() {
        if (progressRunnable != null) {
            handler.removeCallbacks(progressRunnable);
            progressRunnable = null;
        }
    }

    /** Hides the controls in a few seconds. */
    public void scheduleControlsHide() {
        handler.removeCallbacks(hideControlsTask);
        handler.postDelayed(hideControlsTask, 3000);
    }

    private void hideControls() {
        controlsVisible = false;
        topBar.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);
        centerPanel.setVisibility(View.GONE);
        onControlsHidden();
    }

    /** Called once the controls are hidden: a pending hide is no longer needed. */
    public void onControlsHidden() {
        handler.removeCallbacks(hideControlsTask);
    }

    /** Shows the controls until hidden again: a pending hide is cancelled. */
    public void showControls() {
        handler.removeCallbacks(hideControlsTask);
        controlsVisible = true;
        controlsView.setVisibility(View.VISIBLE);
        topBar.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.VISIBLE);
        centerPanel.setVisibility(View.VISIBLE);
    }

    public void showList() {
        listVisible = true;
        listPanel.setVisibility(View.VISIBLE);
    }

    public void hideList() {
        listVisible = false;
        listPanel.setVisibility(View.GONE);
    }

    /** "m:ss", or "h:mm:ss" from one hour on. */
    public static String formatTime(long ms) {
        long s = ms / 1000;
        if (s >= 3600) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        }
        return String.format(Locale.ROOT, "%d:%02d", s / 60, s % 60);
    }
}
