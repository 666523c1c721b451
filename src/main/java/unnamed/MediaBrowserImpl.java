/*
 * Builds a platform MediaBrowser for a given service component and links a connection-callback
 * registry to this object. It also holds fields for the session token, service messenger and
 * controller holder, which this constructor leaves unset.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat$Token;

// MediaBrowser适配器类，用于连接到 MediaBrowserService。
public final class MediaBrowserImpl implements MediaBrowserConnector {
    public final ConnectionCallbackHandler callbackHandler = new ConnectionCallbackHandler(this);
    public final MediaBrowser browser;
    public final Context context;
    public final Bundle extras;
    public final SubscriptionMap subscriptions = new SubscriptionMap(0);
    public MediaControllerHolder connection;
    public Messenger serviceMessenger;
    public MediaSessionCompat$Token sessionToken;

    public MediaBrowserImpl(Context context, ComponentName componentName, ConnectionCallbackRegistry callback) {
        this.context = context;
        this.extras = new Bundle();
        // The bundle carries client version 1 and this process's id, and the same bundle is passed
        // to the MediaBrowser as its root hints.
        this.extras.putInt("extra_client_version", 1);
        this.extras.putInt("extra_calling_pid", android.os.Process.myPid());
        // This object is registered with the registry before the registry's framework callback is
        // read and handed to the browser.
        callback.setInternalConnectionCallback(this);
        this.browser = new MediaBrowser(context, componentName, callback.mConnectionCallbackFwk, this.extras);
    }
}
