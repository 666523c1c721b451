/*
 * Holds the application context, an "updates" directory under the cache directory, a single-thread
 * executor and a running flag for update work. The constructor creates the directory when it is
 * missing.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 应用更新管理器
 */
public final class UpdateManager {
    public static UpdateManager instance;

    public final Context appContext;

    public NativeAudioBridge audioBridge;

    public final File updatesDir;

    public Future updateTask;

    /**
     * A single worker thread runs submitted tasks one at a time, in the order they were submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Declared volatile so that a write on one thread is seen by reads on other threads.
     */
    public volatile boolean running = false;

    public UpdateManager(Context context) {
        // Keeping the application context, rather than the passed context, avoids holding on to a
        // shorter-lived context such as an activity.
        this.appContext = context.getApplicationContext();
        updatesDir = new File(context.getCacheDir(), "updates");
        if (!updatesDir.exists()) {
            // The boolean result of mkdirs() is not checked, so a failure to create the directory
            // goes unnoticed at this point.
            updatesDir.mkdirs();
        }
    }
}
