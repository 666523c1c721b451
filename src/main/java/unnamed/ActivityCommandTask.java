/*
 * Runs one playlist command on MvPlayerActivity when posted. Previous and next step currentIndex
 * through playAt, and play and pause go straight to the ExoPlayer.
 */
package unnamed;

import com.muye.ecells.music.MvPlayerActivity;

/** A media-session command for the player screen: 0 previous, 1 play, 2 pause, 3 next. */
public final class ActivityCommandTask implements Runnable {
    public final MvPlayerActivity activity;
    public final int code;

    public ActivityCommandTask(MvPlayerActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 0:
                // On the first item, previous does nothing; there is no wrap-around.
                if (activity.currentIndex > 0) {
                    activity.playAt(activity.currentIndex - 1);
                }
                break;
            case 1:
                activity.player.play();
                break;
            case 2:
                activity.player.pause();
                break;
            case 3:
                // For example, with playlistSize 3 and currentIndex 2 the last item is playing and
                // next does nothing. Any code outside 0 to 3 also does nothing.
                if (activity.currentIndex < activity.playlistSize - 1) {
                    activity.playAt(activity.currentIndex + 1);
                }
                break;
        }
    }
}
