package unnamed;

import android.media.browse.MediaBrowser;

/** The connection callback of a media browser: the framework's, and the browser it is bound to. */
public class ConnectionCallbackRegistry {
    public final MediaBrowser.ConnectionCallback mConnectionCallbackFwk = new MediaBrowser.ConnectionCallback();
    public MediaBrowserConnector internalCallback;

    public void setInternalConnectionCallback(MediaBrowserConnector connector) {
        this.internalCallback = connector;
    }
}
