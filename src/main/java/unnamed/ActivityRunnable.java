package unnamed;

import com.muye.ecells.music.MvPlayerActivity;

/** A task of the player screen; kind 12 is the progress updater. */
public final class ActivityRunnable implements Runnable {
    public final MvPlayerActivity activity;
    public final int kind;

    public ActivityRunnable(MvPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            // Shows the position and runs again in half a second.
            activity.positionText.setText(MvPlayerActivity.formatTime(activity.player.getCurrentPosition()));
            activity.handler.postDelayed(this, 500);
        }
    }
}
