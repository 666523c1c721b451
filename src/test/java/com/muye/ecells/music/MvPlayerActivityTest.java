/*
 * Robolectric tests of the music-video screen. Each test opens it with an intent of titles, a
 * start index and per-item source names and URLs. Each registered URL plays for 5000 ms after a
 * 100 ms preparation, so the tests step the main looper with idleFor to reach the prepared,
 * progress, completion and control-hiding moments. They cover seeking once when ready, play/pause
 * icons and progress, auto-advance, landscape auto-hide, source fallback, touch zones on the
 * video, the source dialog and media-session commands.
 */
package com.muye.ecells.music;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ActivityRunnable;
import unnamed.MediaSessionCallback;

@RunWith(RobolectricTestRunner.class)
public class MvPlayerActivityTest {
    private static final String A0 = "http://t/a0", A1 = "http://t/a1", B0 = "http://t/b0";

    /**
     * Registers every URL before each test; a test may overwrite one, as the seek test does for
     * B0.
     */
    @Before
    public void media() {
        for (String url : new String[] {A0, A1, B0}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new MediaInfo(5000, 100));
        }
    }

    /**
     * Clears registered media and exceptions so they don't reach later tests.
     */
    @After
    public void reset() {
        ShadowMediaPlayer.resetStaticState();
    }

    /**
     * Item 0 offers A0 as HD and A1 as SD; item 1 offers only B0 as HD.
     */
    private static MvPlayerActivity open(int index, String... titles) {
        Intent intent = new Intent().putExtra("titles", titles).putExtra("index", index)
                .putExtra("names0", new String[] {"HD", "SD"}).putExtra("urls0", new String[] {A0, A1})
                .putExtra("names1", new String[] {"HD"}).putExtra("urls1", new String[] {B0});
        return Robolectric.buildActivity(MvPlayerActivity.class, intent).setup().get();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Reads which drawable resource a button was given, to tell the play icon from the pause icon.
     */
    private static int icon(ImageButton b) {
        return shadowOf(b.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensOnItemAndSeeksOnceWhenReady() {
        // 3723000 ms is 1 h 2 min 3 s, the value behind the expected "1:02:03".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(B0), new MediaInfo(3723000, 100));
        MvPlayerActivity a = open(1, "A", "B");
        assertSame(a, MvPlayerActivity.instance);
        assertEquals("B", a.titleView.getText().toString());
        assertEquals(View.VISIBLE, a.loadingView.getVisibility());
        // Set while preparation is still pending. The test expects the seek to happen once
        // prepared, and the field to return to 0 so it is used only once.
        a.pendingSeekPosition = 30000;
        idle(100);
        assertEquals("1:02:03", a.durationText.getText().toString());
        assertEquals(View.GONE, a.loadingView.getVisibility());
        // The 100 ms delta allows for playback that runs after the seek.
        assertEquals(30000, a.player.getCurrentPosition(), 100);
        assertEquals(0, a.pendingSeekPosition);
    }

    @Test
    public void playingUpdatesProgressAndPauseShowsControls() {
        MvPlayerActivity a = open(0, "A");
        // 100 ms covers preparation, after which playback starts. Both buttons should then show
        // the pause icon, and a progress task should be scheduled.
        idle(100);
        assertEquals(R.drawable.ic_pause, icon(a.playButton));
        assertEquals(R.drawable.ic_pause, icon(a.overlayPlayButton));
        assertTrue(a.progressRunnable instanceof ActivityRunnable);
        // After 2.5 s more of playing, the position text reads 0:02.
        idle(2500);
        assertEquals("0:02", a.positionText.getText().toString());
        // Hides the controls by hand, so the pause click can be seen bringing them back.
        a.controlsVisible = false;
        a.bottomBar.setVisibility(View.GONE);
        a.playButton.performClick();
        assertEquals(R.drawable.ic_play, icon(a.playButton));
        assertEquals(R.drawable.ic_play, icon(a.overlayPlayButton));
        assertTrue(a.controlsVisible);
        assertEquals(View.VISIBLE, a.bottomBar.getVisibility());
        // Pausing must drop the progress task.
        assertNull(a.progressRunnable);
    }

    @Test
    public void endPlaysNextThenStopsAtLast() {
        MvPlayerActivity a = open(0, "A", "B");
        // 5200 ms covers the 100 ms preparation plus the 5000 ms track, so completion moves to
        // item 1.
        idle(5200);
        assertEquals(1, a.currentIndex);
        assertEquals("B", a.titleView.getText().toString());
        // Reset so the last completion has to show the controls again.
        a.controlsVisible = false;
        // At the last item, completion stops instead of wrapping: the index stays 1, playback
        // stops and the play icon returns.
        idle(5200);
        assertEquals(1, a.currentIndex);
        assertFalse(a.player.isPlaying());
        assertEquals(R.drawable.ic_play, icon(a.playButton));
        assertTrue(a.controlsVisible);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeHidesControlsWhilePlayingOnly() {
        MvPlayerActivity a = open(0, "A");
        // In landscape, the controls hide within about 3 s of playing.
        idle(3100);
        assertFalse(a.controlsVisible);
        // Pause, play, then pause again after 1 s. The 4 s spent paused must leave the controls
        // shown, so hiding applies only while playing.
        a.playButton.performClick();
        a.playButton.performClick();
        idle(1000);
        a.playButton.performClick();
        idle(4000);
        assertTrue(a.controlsVisible);
        assertEquals(View.VISIBLE, a.topBar.getVisibility());
    }

    @Test
    public void failingSourceMovesOnThenShowsError() {
        // Both sources fail. The screen should move from source 0 to source 1, then show the last
        // error's text and hide the loading view.
        ShadowMediaPlayer.addException(DataSource.toDataSource(A0), new IOException("a0 gone"));
        ShadowMediaPlayer.addException(DataSource.toDataSource(A1), new IOException("a1 gone"));
        MvPlayerActivity a = open(0, "A");
        idle(100);
        assertEquals(1, a.sourceIndex);
        assertEquals("a1 gone", a.errorText.getText().toString());
        assertEquals(View.VISIBLE, a.errorText.getVisibility());
        assertEquals(View.GONE, a.loadingView.getVisibility());
    }

    /**
     * Sends a down, one move and an up at y 10 with a single time stamp; x0 and x1 decide whether
     * it is a tap or a horizontal drag.
     */
    private static void touch(View v, float x0, float x1) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x1, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x1, 10, 0));
    }

    @Test
    public void videoDrawsInAreaWhoseTapsToggleControlsAndList() {
        MvPlayerActivity a = open(0, "A", "B");
        SurfaceView video = a.findViewById(R.id.mv_video);
        // Calls each registered surface callback by hand so the screen receives the surface.
        for (SurfaceHolder.Callback callback : shadowOf(video).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(video.getHolder());
        }
        Object mediaPlayer = ReflectionHelpers.getField(a.player, "mediaPlayer");
        // Reads the wrapped MediaPlayer's private holder field by reflection.
        assertSame(video.getHolder(), ReflectionHelpers.getField(mediaPlayer, "mSurfaceHolder"));
        float w = video.getWidth();
        // A 5 px move on the left still counts as a tap and hides the shown controls; a second tap
        // shows them again.
        touch(video, 10, 15);
        assertFalse(a.controlsVisible);
        assertEquals(View.GONE, a.topBar.getVisibility());
        touch(video, 10, 10);
        assertTrue(a.controlsVisible);
        // A tap near the right edge opens the list panel instead.
        touch(video, w - 10, w - 10);
        assertTrue(a.listVisible);
        assertEquals(View.VISIBLE, a.listPanel.getVisibility());
        // 30 px drags on either side are not taps, so both controls and list keep their state.
        touch(video, 10, 40);
        touch(video, w - 10, w - 40);
        assertTrue(a.controlsVisible);
        assertTrue(a.listVisible);
    }

    @Test
    public void choosingSourceResumesThereAndCurrentOnlyCloses() {
        MvPlayerActivity a = open(0, "A");
        // Plays for about 2 s before switching.
        idle(2100);
        a.findViewById(R.id.mv_source).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Choosing source 1 closes the dialog, shows the source name SD in the title while
        // loading, and hides the controls.
        shadowOf(dialog).clickOnItem(1);
        assertFalse(dialog.isShowing());
        assertEquals("SD", a.titleView.getText().toString());
        assertEquals(View.VISIBLE, a.loadingView.getVisibility());
        assertEquals(View.GONE, a.controlsView.getVisibility());
        idle(100);
        assertEquals(1, a.sourceIndex);
        // After preparing, SD resumes near the 2000 ms reached on HD.
        assertEquals(2000, a.player.getCurrentPosition(), 100);
        a.findViewById(R.id.mv_source).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Choosing the source already playing only closes the dialog: playback continues and the
        // loading view stays hidden.
        shadowOf(dialog).clickOnItem(1);
        assertFalse(dialog.isShowing());
        assertTrue(a.player.isPlaying());
        assertEquals(View.GONE, a.loadingView.getVisibility());
    }

    @Test
    public void mediaSessionCommandsReachScreen() {
        MvPlayerActivity a = open(0, "A", "B");
        idle(100);
        // Built with null and never given the activity; the asserts still expect pause, play, next
        // and previous to act on the open screen.
        MediaSessionCallback callback = new MediaSessionCallback(null);
        callback.onPause();
        assertFalse(a.player.isPlaying());
        callback.onPlay();
        assertTrue(a.player.isPlaying());
        callback.onSkipToNext();
        assertEquals(1, a.currentIndex);
        callback.onSkipToPrevious();
        assertEquals(0, a.currentIndex);
        assertEquals("A", a.titleView.getText().toString());
    }
}
