package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Cached tracks, one file per key in the "audio" folder of the app's cache dir. Set up by
 * {@link #init} before {@link #getInstance} is used.
 */
public final class PlaybackCache {
    public static PlaybackCache instance;

    public final File dir;

    public PlaybackCache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new PlaybackCache(new File(context.getCacheDir(), "audio"));
        }
    }

    public static PlaybackCache getInstance() {
        return instance;
    }

    /** The cached file for key, or null when there is none. */
    public File get(String key) {
        File file = new File(dir, key);
        return file.isFile() ? file : null;
    }

    public boolean remove(String key) {
        return new File(dir, key).delete();
    }
}
