package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/** Handler on the main thread for a media browser's callbacks; holds the browser weakly. */
public final class ConnectionCallbackHandler extends Handler {
    public final WeakReference<MediaBrowserConnector> browser;

    public ConnectionCallbackHandler(MediaBrowserConnector browser) {
        super(Looper.getMainLooper());
        this.browser = new WeakReference<>(browser);
    }
}
