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
        MvPlayerActivity a = activity;
        switch (code) {
            case 0:
                if (a.currentIndex > 0) {
                    a.playAt(a.currentIndex - 1);
                }
                break;
            case 1:
                a.player.play();
                break;
            case 2:
                a.player.pause();
                break;
            case 3:
                if (a.currentIndex < a.playlistSize - 1) {
                    a.playAt(a.currentIndex + 1);
                }
                break;
        }
    }
}
