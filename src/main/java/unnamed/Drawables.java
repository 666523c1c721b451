package unnamed;

import com.muye.ecells.music.R;

/** The player's drawables. */
public final class Drawables {
    public static final int ic_play = R.drawable.ic_play;
    public static final int ic_pause = R.drawable.ic_pause;
}
