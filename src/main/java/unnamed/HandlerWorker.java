package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A background thread with a handler that runs work posted to it.
 */
public final class HandlerWorker {
    public final Handler handler;

    public HandlerWorker(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
    }
}
